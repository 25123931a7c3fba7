// Stand-in for the third platform's login model: what its login hands on to the JiMi backend.
package com.cy.model;

public class CyLoginMessageinfo {
    private String gametoken, time, uid, sessid;

    public String getGametoken() { return gametoken; }
    public void setGametoken(String gametoken) { this.gametoken = gametoken; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getSessid() { return sessid; }
    public void setSessid(String sessid) { this.sessid = sessid; }
}

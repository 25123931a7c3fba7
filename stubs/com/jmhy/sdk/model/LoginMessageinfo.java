// Stand-in for the JiMi SDK: the login result handed to the caller's listener.
package com.jmhy.sdk.model;

public class LoginMessageinfo {
    private String result, msg, gametoken, uname, openid;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getGametoken() { return gametoken; }
    public void setGametoken(String gametoken) { this.gametoken = gametoken; }
    public String getUname() { return uname; }
    public void setUname(String uname) { this.uname = uname; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
}

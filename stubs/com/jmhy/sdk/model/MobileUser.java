// Stand-in for the JiMi SDK: the backend's answer to a login.
package com.jmhy.sdk.model;

public class MobileUser {
    private final String code, message, unname, openid, login_token, game_token;

    public MobileUser(String code, String message, String unname, String openid, String login_token, String game_token) {
        this.code = code;
        this.message = message;
        this.unname = unname;
        this.openid = openid;
        this.login_token = login_token;
        this.game_token = game_token;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getUnname() { return unname; }
    public String getOpenid() { return openid; }
    public String getLogin_token() { return login_token; }
    public String getGame_token() { return game_token; }

    @Override
    public String toString() { return "MobileUser{code=" + code + ", message=" + message + ", unname=" + unname + ", openid=" + openid + "}"; }
}

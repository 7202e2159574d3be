/*
 * Login result handed to the game; GouxlSDK.login fills every field after a code "0" reply.
 */
package com.jalrirel.model;

/**
 * 登录结果，传给游戏的登录回调
 */
public class GXLLoginMessageinfo {
    private String msg;
    private String result;
    /**
     * gametoken copies MobileUser.game_token, and uname copies its unname field; result is set to
     * "success".
     */
    private String gametoken;
    private String uname;
    private String openid;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getGametoken() {
        return gametoken;
    }

    public void setGametoken(String gametoken) {
        this.gametoken = gametoken;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}

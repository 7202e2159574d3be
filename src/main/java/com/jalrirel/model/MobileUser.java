/*
 * Login reply parsed by Gson, which fills the private fields by matching JSON keys to field names.
 * The class has only getters, so its values come from the parsed reply.
 */
package com.jalrirel.model;

/**
 * 登录接口的返回，字段名即服务器 JSON 的键
 */
public class MobileUser {
    /**
     * "0" means success; both ApiAsyncTask and GouxlSDK.login test for this value.
     */
    private String code;
    private String message;
    private String unname;
    private String openid;
    private String login_token;
    private String game_token;
    private String channel_user_info;
    /**
     * Base64url-encoded and passed to BusinessUtils.turnToNotice after a successful login.
     */
    private String show_url_after_login;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUnname() {
        return unname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getGame_token() {
        return game_token;
    }

    public String getChannel_user_info() {
        return channel_user_info;
    }

    public String getShow_url_after_login() {
        return show_url_after_login;
    }
}

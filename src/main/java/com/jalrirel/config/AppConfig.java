/*
 * Static settings shared across the SDK, filled from the config file and the init reply and read
 * by requests and pages.
 */
package com.jalrirel.config;

import java.util.HashMap;

/**
 * SDK 全局配置：配置文件（gxl_config.json）和初始化接口的返回
 */
public class AppConfig {
    /** 配置文件中的 appkey，用于请求签名 */
    public static String appKey;
    /** 配置文件中的服务器地址 */
    public static String server_url;
    /** 初始化接口返回的 access_token */
    public static String Token;
    /** 当前登录用户的 openid */
    public static String openid;
    /** "1" 时使用平台自己的账号登录 */
    public static String switch_login;
    /** "1" 时登录后显示悬浮按钮 */
    public static String is_sdk_float_on;
    /**
     * Opened by openCommunity; an empty or null value makes isshowCommunity false.
     */
    public static String community_url;
    /**
     * Opened by the float button.
     */
    public static String float_url;
    /** 已登录过的账号：用户名 -> {密码, token} */
    public static HashMap<String, String[]> accounts = new HashMap<String, String[]>();

    /**
     * A second login with the same name replaces the stored password and token.
     */
    public static void saveMap(String name, String pwd, String token) {
        accounts.put(name, new String[]{pwd, token});
    }
}

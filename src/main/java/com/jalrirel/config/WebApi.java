/*
 * Builds and starts each server request. The URL is server_url plus the action name, the body is
 * the params plus a sign field, and MODELS picks the class the reply is parsed into. The listener
 * is then called on ApiAsyncTask's own thread.
 */
package com.jalrirel.config;

import com.jalrirel.http.ApiAsyncTask;
import com.jalrirel.http.ApiRequestListener;
import com.jalrirel.model.MobileUser;
import com.jalrirel.model.OrderData;
import com.jalrirel.model.PayData;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 服务器接口：接口名即服务器地址后的路径
 */
public class WebApi {
    public static final String ACTION_INIT = "init";
    public static final String ACTION_LOGIN = "login";
    public static final String THIRD_PLATFORM_LOGIN = "third_login";
    public static final String ACTION_CREATE = "create_order";
    public static final String ACTION_VERIFY_ORDER = "verify_order";
    public static final String ACTION_ROLE = "role";
    public static final String ACTION_STATISTICS = "statistics";

    /** 各接口返回映射的 model，不在表中的接口返回 JSON 文本 */
    private static final HashMap<String, Class<?>> MODELS = new HashMap<String, Class<?>>();

    static {
        MODELS.put(ACTION_LOGIN, MobileUser.class);
        MODELS.put(THIRD_PLATFORM_LOGIN, MobileUser.class);
        MODELS.put(ACTION_CREATE, PayData.class);
        MODELS.put(ACTION_VERIFY_ORDER, OrderData.class);
    }

    /**
     * 在新线程上 POST 参数和签名，结果在该线程上交给 listener
     */
    public static ApiAsyncTask startThreadRequest(String action, ApiRequestListener listener,
                                                  HashMap<String, Object> params, String appKey) {
        // The copy leaves the caller's map unchanged, and the sign is computed over params alone,
        // so sign is not part of its own input.
        HashMap<String, Object> body = new HashMap<String, Object>(params);
        body.put("sign", sign(params, appKey));
        // No separator is added, so server_url supplies its own trailing slash: a server_url
        // ending in "/api/" with action "login" gives ".../api/login".
        ApiAsyncTask task = new ApiAsyncTask(AppConfig.server_url + action, body, MODELS.get(action), listener);
        task.start();
        return task;
    }

    /**
     * 按键名排序拼成 k1=v1&k2=v2，末尾加 appKey，取 MD5（32 位小写）
     */
    public static String sign(HashMap<String, Object> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap orders keys by name; for example, {uname=a, password=b} with key K signs
        // "password=b&uname=a&K", and a null value is written as "null".
        for (Map.Entry<String, Object> e : new TreeMap<String, Object>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append(appKey);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            // %032x pads with leading zeros, so a digest with a small value still prints as 32 hex
            // characters.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

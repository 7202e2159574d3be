/*
 * Runs one HTTP request per thread. post() sends the params as a URL-encoded form and returns the
 * reply text, and run() maps that text to the model class or keeps it as text. The listener is
 * called on this same thread, so callers that touch the UI must move to the main thread
 * themselves.
 */
package com.jalrirel.http;

import android.util.Log;

import com.google.gson.Gson;
import com.jalrirel.config.AppConfig;
import com.jalrirel.model.MobileUser;
import com.jalrirel.utils.Utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 一次请求：在自己的线程上 POST 表单，把返回映射为 model 后在该线程上回调 listener
 */
public class ApiAsyncTask extends Thread {
    private static final String TAG = "ApiAsyncTask";
    /** 连接失败或返回无法解析 */
    public static final int ERROR_NETWORK = -1;

    private final String mUrl;
    private final Map<String, Object> mParams;
    private final Class<?> mModel;
    private final ApiRequestListener mListener;

    public ApiAsyncTask(String url, Map<String, Object> params, Class<?> model, ApiRequestListener listener) {
        mUrl = url;
        mParams = params;
        mModel = model;
        mListener = listener;
    }

    @Override
    public void run() {
        Object result;
        try {
            String body = post();
            // A null model passes the text through unchanged; Gson errors and I/O errors alike end
            // in ERROR_NETWORK.
            result = mModel == null ? body : new Gson().fromJson(body, mModel);
        } catch (Exception e) {
            Log.e(TAG, mUrl + " " + e);
            mListener.onError(ERROR_NETWORK);
            return;
        }
        // A successful login reply sets AppConfig.openid here, before the listener runs, so
        // listeners already see the new openid.
        if (result instanceof MobileUser && "0".equals(((MobileUser) result).getCode())) {
            AppConfig.openid = ((MobileUser) result).getOpenid();
        }
        mListener.onSuccess(result);
    }

    private String post() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : mParams.entrySet()) {
            // The ampersand goes only between pairs. Values are URL-encoded, keys are written as
            // they are, and a null value is sent as "null".
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
        // Ten-second limits on connect and read; a timeout throws into run()'s catch and becomes
        // ERROR_NETWORK.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = conn.getOutputStream();
        out.write(form.toString().getBytes("UTF-8"));
        out.close();
        // An HTTP error status of 400 or above makes getInputStream throw, which also reports
        // ERROR_NETWORK.
        return Utils.readText(conn.getInputStream());
    }
}

/*
 * Singleton entry point for platform server calls. Each method packs its arguments into a map and
 * turns them into request parameters with RequestUtils. It then passes them, with
 * AppConfig.appKey, to WebApi.startThreadRequest and returns the running task to the caller.
 */
package com.jalrirel.sdk;

import android.app.Activity;

import com.jalrirel.config.AppConfig;
import com.jalrirel.config.WebApi;
import com.jalrirel.http.ApiAsyncTask;
import com.jalrirel.http.ApiRequestListener;
import com.solnotor.sdk.utils.RequestUtils;

import java.util.HashMap;

public class JmhyApi {
    /**
     * Created eagerly when the class loads, so get() never returns null.
     */
    private static final JmhyApi sInstance = new JmhyApi();

    public static JmhyApi get() {
        return sInstance;
    }

    /**
     * 查询订单，listener 在请求线程上收到 OrderData
     */
    public ApiAsyncTask VerifyOrderid(Activity activity, String orderId, ApiRequestListener listener) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("order_id", orderId);
        return WebApi.startThreadRequest(WebApi.ACTION_VERIFY_ORDER, listener,
                RequestUtils.toRequestParams(data), AppConfig.appKey);
    }
}

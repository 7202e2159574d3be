/*
 * Builds request parameter maps in layers. A payload map is turned into JSON by HashmapToJson and
 * placed under "context", next to access_token and the current Unix time in seconds. The login
 * overload first wraps the session string as "sid" in a JSON login_data object. The payment
 * overload turns GXLPaymentInfo fields into strings.
 */
package com.solnotor.sdk.utils;

import com.jalrirel.config.AppConfig;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.sdk.HashmapToJson;

import java.util.HashMap;

public class RequestUtils {

    public static HashMap<String, Object> toRequestParams(String messageinfo) {
        HashMap<String, Object> paramsdata = new HashMap<String, Object>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        paramsdata.put("sid", messageinfo);
        // The login payload ends up JSON-encoded twice: login_data is already a JSON string when
        // the whole map is serialized again under context.
        params.put("login_data", new HashmapToJson().toJson(paramsdata));
        return toRequestParams(params);
    }

    public static HashMap<String, Object> toRequestParams(GXLPaymentInfo paymentInfo) {
        HashMap<String, Object> paramsdata = new HashMap<String, Object>();
        // Prefixing with "" turns every value into a string, so a null field is sent as the text
        // "null".
        paramsdata.put("openid", "" + AppConfig.openid);
        paramsdata.put("cp_order_id", "" + paymentInfo.getCporderid());
        paramsdata.put("order_name", "" + paymentInfo.getOrdername());
        paramsdata.put("amount", "" + paymentInfo.getAmount());
        paramsdata.put("role_id", "" + paymentInfo.getRoleid());
        paramsdata.put("role_name", "" + paymentInfo.getRolename());
        paramsdata.put("level", "" + paymentInfo.getLevel());
        paramsdata.put("gender", "" + paymentInfo.getGender());
        paramsdata.put("server_no", "" + paymentInfo.getServerno());
        // server_name is added without the "" prefix, so a null zone name stays null in the map.
        paramsdata.put("server_name", paymentInfo.getZoneName());
        paramsdata.put("balance", "" + paymentInfo.getBalance());
        paramsdata.put("power", "" + paymentInfo.getPower());
        paramsdata.put("vip_level", "" + paymentInfo.getViplevel());
        paramsdata.put("ext", "" + paymentInfo.getExt());

        return toRequestParams(paramsdata);
    }

    public static HashMap<String, Object> toRequestParams(HashMap<String, Object> data) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("access_token", "" + AppConfig.Token);
        // Integer division drops the milliseconds. For example, 12345678 ms becomes 12345 s.
        params.put("time", "" + System.currentTimeMillis() / 1000l);
        params.put("context", new HashmapToJson().toJson(data));

        return params;
    }

}

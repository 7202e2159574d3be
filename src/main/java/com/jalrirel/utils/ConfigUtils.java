package com.jalrirel.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ConfigUtils {
    /** assets 中的配置文件：gameid、appkey、channelid、server_url */
    public static final String CONFIG_FILE = "gxl_config.json";

    /**
     * 读取配置文件，缺失或格式错误时返回 null
     */
    public static JSONObject getConfigData(Context context) {
        try {
            InputStream in = context.getAssets().open(CONFIG_FILE);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return new JSONObject(buf.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("ConfigUtils", "getConfigData: " + e);
            return null;
        }
    }
}

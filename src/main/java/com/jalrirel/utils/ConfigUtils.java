/*
 * Loads the JSON config bundled in the app's assets. Utils.readText reads the asset as UTF-8 and
 * closes the stream, and the parsed object goes back to the caller.
 */
package com.jalrirel.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ConfigUtils {
    /** assets 中的配置文件：gameid、appkey、channelid、server_url */
    public static final String CONFIG_FILE = "gxl_config.json";

    /**
     * 读取配置文件，缺失或格式错误时返回 null
     */
    public static JSONObject getConfigData(Context context) {
        try {
            return new JSONObject(Utils.readText(context.getAssets().open(CONFIG_FILE)));
        } catch (Exception e) {
            // The exception is logged here, not rethrown.
            Log.e("ConfigUtils", "getConfigData: " + e);
            return null;
        }
    }
}

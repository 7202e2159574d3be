/*
 * Static I/O helpers. One writes AppConfig's account table as JSON into the app's external files
 * directory. Another decodes base64 text to a UTF-8 string. A third drains a stream into UTF-8
 * text, which ConfigUtils uses to read the config asset.
 */
package com.jalrirel.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jalrirel.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Utils {

    /**
     * 把 AppConfig 中的账号表写到外部存储的 gxl_user.json
     */
    public static void saveUserToSd(Context context) {
        try {
            FileOutputStream out = new FileOutputStream(new File(context.getExternalFilesDir(null), "gxl_user.json"));
            // Gson serializes whatever AppConfig.accounts holds at call time, and each save
            // overwrites the whole file.
            out.write(new Gson().toJson(AppConfig.accounts).getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (Exception e) {
            Log.e("Utils", "saveUserToSd: " + e);
        }
    }

    /**
     * 解码服务器返回的 base64 地址，空时返回 ""
     */
    public static String toBase64url(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return "";
        }
        // Base64.DEFAULT takes the standard alphabet with padding; for example "aGk=" decodes to
        // the bytes of "hi".
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * 读完并关闭输入流，按 UTF-8 返回文本
     */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // read blocks until it gets at least one byte or reaches end of stream, so with a
        // 4096-byte buffer the loop ends only when read returns -1.
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        return buf.toString("UTF-8");
    }
}

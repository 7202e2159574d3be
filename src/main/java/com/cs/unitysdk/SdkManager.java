/*
 * Holds the log tag read by the Unity host and a static slot for an activity.
 */
package com.cs.unitysdk;

import android.app.Activity;

/**
 * Unity 游戏的主 Activity 基类，保存当前 Activity 供静态接口使用
 */
public class SdkManager extends Activity {
    public static String TAG = "SdkManager";
    public static Activity activity;
}

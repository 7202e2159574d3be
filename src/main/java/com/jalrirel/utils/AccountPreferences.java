/*
 * Wraps the private "gxl_account" preferences file. saveAccount writes name, password and token in
 * one apply, which commits asynchronously. The getters read values back and give an empty string
 * when nothing was saved.
 */
package com.jalrirel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存最近登录的账号
 */
public class AccountPreferences {
    private final SharedPreferences mPreferences;

    public AccountPreferences(Context context) {
        mPreferences = context.getSharedPreferences("gxl_account", Context.MODE_PRIVATE);
    }

    public void saveAccount(String name, String pwd, String token) {
        mPreferences.edit().putString("name", name).putString("pwd", pwd).putString("token", token).apply();
    }

    public String getName() {
        return mPreferences.getString("name", "");
    }

    public String getPwd() {
        return mPreferences.getString("pwd", "");
    }
}

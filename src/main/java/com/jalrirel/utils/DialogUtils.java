/*
 * Shows a one-button alert; the button has no listener, so it only dismisses the dialog.
 */
package com.jalrirel.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {

    public static void showTip(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("确定", null).show();
    }
}

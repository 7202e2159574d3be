/*
 * Connects the game to the platform. initInterface loads the config file and fetches server
 * settings into AppConfig, and login shows an account dialog and posts the credentials. Later
 * calls use those settings to show the float button, report the role, open the cashier or
 * community page, and send a login event. All state is static, and onCreate must run first because
 * showFloat and the login success path read mActivity and mContext. Server replies arrive on
 * request threads: init's listener runs there, while login moves back to the UI thread before
 * touching views.
 */
package com.jalrirel.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jalrirel.activity.GxlUserinfoActivity;
import com.jalrirel.config.AppConfig;
import com.jalrirel.config.WebApi;
import com.jalrirel.http.ApiRequestListener;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLRoleParam;
import com.jalrirel.model.MobileUser;
import com.jalrirel.model.OrderData;
import com.jalrirel.model.PayData;
import com.jalrirel.sdk.JmhyApi;
import com.jalrirel.utils.AccountPreferences;
import com.jalrirel.utils.ConfigUtils;
import com.jalrirel.utils.DialogUtils;
import com.jalrirel.utils.Utils;
import com.solnotor.sdk.utils.BusinessUtils;
import com.solnotor.sdk.utils.RequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 平台 SDK 核心：初始化、平台账号登录、悬浮按钮、角色上报、收银台支付、社区
 */
public class GouxlSDK {
    private static final String TAG = "GouxlSDK";
    /** 收银台页面的 requestCode，页面关闭后查询订单 */
    private static final int REQUEST_PAY = 1001;

    /**
     * Set by onCreate; read by showFloat and by the float button's click.
     */
    private static Activity mActivity;
    /**
     * Application context from onCreate, used to save the user after login.
     */
    public static Context mContext;
    public static Handler handler;
    /**
     * Notified by switchAccount; until setUserListener is called it stays null and logout notifies
     * no one.
     */
    private static GXLLogoutListenerInfo mUserListener;
    /**
     * The float button currently on screen, or null; lets showFloat replace the button instead of
     * adding a second one.
     */
    private static View mFloatView;
    /**
     * Order of the last payment call; a second payment before the first page closes overwrites it
     * and mPayListener.
     */
    private static PayData mPayData;
    private static GXLApiListenerInfo mPayListener;
    private static final StatisticsSDK sStatisticsSDK = new StatisticsSDK();

    /** 只记录日志的请求回调（角色上报、统计） */
    private static final ApiRequestListener LOG_LISTENER = new ApiRequestListener() {
        @Override
        public void onSuccess(Object response) {
            Log.d(TAG, "response: " + response);
        }

        @Override
        public void onError(int errorCode) {
            Log.e(TAG, "onError = " + errorCode);
        }
    };

    /**
     * Must be called before any UI call; it records the activity and builds a main-looper handler.
     */
    public static void onCreate(Activity activity) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The lifecycle hooks from here through onNewIntent have empty bodies.
     */
    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Intent intent) {
    }

    /**
     * 收银台页面关闭后查询订单：status 为 "0" 回调 "success"，否则 "close"
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. The result code is not checked, so a cancelled cashier
        // page still triggers the order query.
        if (requestCode != REQUEST_PAY) {
            return;
        }
        // The listener is captured now, so a later payment call that replaces mPayListener does
        // not redirect this answer.
        final GXLApiListenerInfo listener = mPayListener;
        JmhyApi.get().VerifyOrderid(activity, mPayData.getOrderid(), new ApiRequestListener() {
            @Override
            public void onSuccess(Object response) {
                // Runs on the request thread, with the reply already parsed into OrderData; for
                // example, status "0" gives "success", while status "2" or a null status gives
                // "close".
                listener.onSuccess("0".equals(((OrderData) response).getStatus()) ? "success" : "close");
            }

            @Override
            public void onError(int errorCode) {
                // A failed query is reported as "close", the same as an unpaid order, so the game
                // sees only these two answers.
                listener.onSuccess("close");
            }
        });
    }

    /**
     * 读取配置文件后请求初始化接口，结果在请求线程上交给 listener
     */
    public static void initInterface(Context context, final GXLInitListener listener) {
        JSONObject config = ConfigUtils.getConfigData(context);
        // A missing config file fails at once on the caller's thread, and no request is sent.
        if (config == null) {
            listener.fail("no " + ConfigUtils.CONFIG_FILE);
            return;
        }
        // appKey and server_url are set before the request below, because startThreadRequest
        // builds the URL from server_url and the signing key argument is read after this
        // assignment.
        AppConfig.appKey = config.optString("appkey");
        AppConfig.server_url = config.optString("server_url");
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("gameid", config.optString("gameid"));
        data.put("channelid", config.optString("channelid"));
        // The init action has no model in WebApi, so the response is raw JSON text parsed here.
        WebApi.startThreadRequest(WebApi.ACTION_INIT, new ApiRequestListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject json = new JSONObject((String) response);
                    // Only code "0" succeeds; a missing code reads as an empty string and fails
                    // with the message field.
                    if (!"0".equals(json.optString("code"))) {
                        listener.fail(json.optString("message"));
                        return;
                    }
                    // The settings are stored before Success is called, so the game can read them
                    // inside its callback.
                    AppConfig.Token = json.optString("access_token");
                    AppConfig.switch_login = json.optString("switch_login");
                    AppConfig.is_sdk_float_on = json.optString("is_sdk_float_on");
                    AppConfig.community_url = json.optString("community_url");
                    AppConfig.float_url = json.optString("float_url");
                    listener.Success("success");
                } catch (JSONException e) {
                    listener.fail(e.toString());
                }
            }

            @Override
            public void onError(int errorCode) {
                listener.fail("init onError = " + errorCode);
            }
        }, RequestUtils.toRequestParams(data), AppConfig.appKey);
    }

    /**
     * 平台账号登录框：成功回调 GXLLoginMessageinfo，关闭登录框回调 null
     */
    public static void login(final Activity activity, final GXLApiListenerInfo listener) {
        // The saved name and password prefill the fields, so a returning player can just press the
        // button.
        final AccountPreferences accountPreferences = new AccountPreferences(activity);
        final EditText account = new EditText(activity);
        account.setHint("账号");
        account.setText(accountPreferences.getName());
        final EditText password = new EditText(activity);
        password.setHint("密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText(accountPreferences.getPwd());
        Button submit = new Button(activity);
        submit.setText("登录");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(password);
        layout.addView(submit);

        final Dialog dialog = new Dialog(activity);
        dialog.setTitle("账号登录");
        dialog.setContentView(layout);
        // Closing the dialog with back or an outside touch reports null; the dismiss after a
        // successful login does not fire this listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onSuccess(null);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = account.getText().toString();
                final String pwd = password.getText().toString();
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("uname", name);
                data.put("password", pwd);
                // Each press sends a new request; a failed request is only logged and the dialog
                // stays open.
                WebApi.startThreadRequest(WebApi.ACTION_LOGIN, new ApiRequestListener() {
                    @Override
                    public void onSuccess(final Object response) {
                        // The response comes on the request thread, so dialogs and views are
                        // touched only after moving to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                MobileUser user = (MobileUser) response;
                                // A refused login shows the server message as a tip and keeps the
                                // dialog open for another try.
                                if (!"0".equals(user.getCode())) {
                                    DialogUtils.showTip(activity, user.getMessage());
                                    return;
                                }
                                // On success the account is saved to preferences, the in-memory
                                // map and storage, the login event is sent, and the after-login
                                // page is requested before the game's listener runs.
                                dialog.dismiss();
                                accountPreferences.saveAccount(name, pwd, user.getLogin_token());
                                AppConfig.saveMap(name, pwd, user.getLogin_token());
                                Utils.saveUserToSd(mContext);
                                // This openid equals AppConfig.openid, which ApiAsyncTask already
                                // set for a code "0" reply.
                                getStatisticsSDK().onLogin(user.getOpenid());
                                // The after-login URL is base64url-encoded before it is handed to
                                // BusinessUtils.turnToNotice.
                                BusinessUtils.turnToNotice(Utils.toBase64url(user.getShow_url_after_login()));
                                GXLLoginMessageinfo messageinfo = new GXLLoginMessageinfo();
                                messageinfo.setMsg(user.getMessage());
                                messageinfo.setResult("success");
                                messageinfo.setUname(user.getUnname());
                                messageinfo.setOpenid(user.getOpenid());
                                messageinfo.setGametoken(user.getGame_token());
                                listener.onSuccess(messageinfo);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.e(TAG, "login onError = " + errorCode);
                    }
                }, RequestUtils.toRequestParams(data), AppConfig.appKey);
            }
        });
        dialog.show();
    }

    /**
     * 游戏界面上的悬浮按钮，点击打开用户中心页面
     */
    public static void showFloat() {
        // Any earlier button is removed first, so repeated calls leave exactly one button.
        removeFloat();
        Button button = new Button(mActivity);
        button.setText("账号");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at click time, so whatever float_url holds then is used.
                openPage(mActivity, AppConfig.float_url);
            }
        });
        // The button is added over the existing content at the left edge, centred vertically.
        mActivity.addContentView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mFloatView = button;
    }

    /**
     * Detaches the tracked button from its parent and forgets it; does nothing when no button is
     * shown.
     */
    private static void removeFloat() {
        if (mFloatView != null) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
            mFloatView = null;
        }
    }

    public static void setUserListener(GXLLogoutListenerInfo listener) {
        mUserListener = listener;
    }

    /**
     * 退出当前账号：清除登录、移除悬浮按钮并通知游戏
     */
    public static void switchAccount(Context context) {
        // With openid cleared, role reports carry a null openid until the next successful login.
        AppConfig.openid = null;
        removeFloat();
        if (mUserListener != null) {
            mUserListener.onLogout("logout");
        }
    }

    /**
     * 角色上报，请求带上角色的全部字段
     */
    @SuppressWarnings("unchecked")
    public static void setExtData(Context context, GXLRoleParam roleParam) {
        // A Gson round trip turns each non-null field of the role into a map entry keyed by field
        // name; Gson leaves null fields out by default, so unset fields are not sent.
        Gson gson = new Gson();
        HashMap<String, Object> data = gson.fromJson(gson.toJson(roleParam), HashMap.class);
        // openid comes from the last successful login and is null if there has been none.
        data.put("openid", AppConfig.openid);
        WebApi.startThreadRequest(WebApi.ACTION_ROLE, LOG_LISTENER, RequestUtils.toRequestParams(data), AppConfig.appKey);
    }

    /**
     * 收银台支付：打开订单 ext 中的收银台地址，页面关闭后在 onActivityResult 中查询订单
     */
    public static void payment(Activity activity, PayData payData, GXLApiListenerInfo listener) {
        // Stored before the page opens so onActivityResult can find the order and listener.
        mPayData = payData;
        mPayListener = listener;
        // The order's ext field is used as the cashier URL.
        activity.startActivityForResult(pageIntent(activity, payData.getExt()), REQUEST_PAY);
    }

    public static void openCommunity(Activity activity) {
        openPage(activity, AppConfig.community_url);
    }

    /**
     * True only when init returned a non-empty community_url; false before init.
     */
    public static boolean isshowCommunity() {
        return !TextUtils.isEmpty(AppConfig.community_url);
    }

    /**
     * Reads the config file again on each call; returns null when the file can't be read, and an
     * empty string when it has no channelid.
     */
    public static String getChannelid(Context context) {
        JSONObject config = ConfigUtils.getConfigData(context);
        return config == null ? null : config.optString("channelid");
    }

    public static StatisticsSDK getStatisticsSDK() {
        return sStatisticsSDK;
    }

    private static void openPage(Activity activity, String url) {
        activity.startActivity(pageIntent(activity, url));
    }

    /**
     * Every page goes to GxlUserinfoActivity, with the URL in the url extra.
     */
    private static Intent pageIntent(Context context, String url) {
        Intent intent = new Intent(context, GxlUserinfoActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 统计：登录上报
     */
    public static class StatisticsSDK {
        /**
         * Sent after each successful login; the reply only reaches the log.
         */
        public void onLogin(String openid) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("event", "login");
            data.put("openid", openid);
            WebApi.startThreadRequest(WebApi.ACTION_STATISTICS, LOG_LISTENER,
                    RequestUtils.toRequestParams(data), AppConfig.appKey);
        }
    }
}

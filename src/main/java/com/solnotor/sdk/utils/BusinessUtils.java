/*
 * Sends two kinds of server requests, third-party login and order creation, on a background thread
 * through WebApi.startThreadRequest, then moves each reply to a UI thread before acting on it.
 * Both requests build their parameters with RequestUtils and pass AppConfig.appKey. A login reply
 * with code "0" reads the account id from channel_user_info, stores the account through
 * AccountPreferences, AppConfig and Utils.saveUserToSd, reports the login to statistics and
 * schedules an optional notice page before calling the listener. An order reply with code "0"
 * chooses the payment route by otype.
 */
package com.solnotor.sdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jalrirel.activity.GxlUserinfoActivity;
import com.jalrirel.common.GXLAPI;
import com.jalrirel.common.GXLApiListenerInfo;
import com.jalrirel.common.GXLLoginListener;
import com.jalrirel.common.GouxlSDK;
import com.jalrirel.config.AppConfig;
import com.jalrirel.config.WebApi;
import com.jalrirel.http.ApiRequestListener;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.MobileUser;
import com.jalrirel.model.PayData;
import com.jalrirel.sdk.PayDataRequest;
import com.jalrirel.utils.AccountPreferences;
import com.jalrirel.utils.DialogUtils;
import com.jalrirel.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Business utils, implement business partial of SDK
 */
public class BusinessUtils {

    private static final String TAG = BusinessUtils.class.getSimpleName();

    /**
     * Handler() binds to the Looper of the thread that first loads this class, so login results
     * and listener calls run on that thread.
     */
    private static Handler handler = new Handler();


    /**
     * The messageinfo string is sent as "sid" inside login_data. The listener gets exactly one
     * callback: onSuccess only when the code is "0" and channel_user_info parses as JSON,
     * otherwise onCancel.
     */
    public static void thirdPlatformLogin(final String messageinfo, final GXLLoginListener listener) {
        WebApi.startThreadRequest(WebApi.THIRD_PLATFORM_LOGIN,
                new ApiRequestListener() {
                    @Override
                    public void onSuccess(final Object response) {
                        handler.post(new Runnable() {
                            public void run() {
                                // The response for this action is cast to MobileUser; any other
                                // type would throw ClassCastException on the handler thread.
                                MobileUser retUser = (MobileUser) response;
                                GXLLoginMessageinfo messageinfo = new GXLLoginMessageinfo();
                                messageinfo.setMsg(retUser.getMessage());
                                if (TextUtils.equals(retUser.getCode(), "0")) {
                                    messageinfo.setResult("success");
                                    try {
                                        // Malformed channel_user_info fails the login: nothing is
                                        // saved and the listener gets onCancel. A missing
                                        // "accountId" key leaves maccountId as "".
                                        JSONObject jsonObject = new JSONObject(retUser.getChannel_user_info());
                                        GXLAPI.maccountId = jsonObject.optString("accountId");
                                    } catch (JSONException e) {
                                        messageinfo.setResult("fail");
                                        listener.onCancel();
                                        return;
                                    }

                                    // The account is stored in preferences, the AppConfig map and
                                    // on SD before the listener fires, so the game's onSuccess
                                    // already finds the saved credentials.
                                    AccountPreferences accountPreferences = new AccountPreferences(GXLAPI.context);
                                    accountPreferences.saveAccount(retUser.getUnname(), "~~test", retUser.getLogin_token());
                                    AppConfig.saveMap(retUser.getUnname(), "~~test", retUser.getLogin_token());
                                    Utils.saveUserToSd(GXLAPI.context);
                                    messageinfo.setGametoken(retUser.getGame_token());
                                    messageinfo.setUname(retUser.getUnname());
                                    messageinfo.setOpenid(retUser.getOpenid());
                                    GouxlSDK.getStatisticsSDK().onLogin(retUser.getOpenid());

                                    // turnToNotice returns at once if the converted URL is empty.
                                    // Otherwise it only schedules the notice page, so
                                    // listener.onSuccess runs about one second before that page
                                    // starts.
                                    String url = Utils.toBase64url(retUser.getShow_url_after_login());
                                    turnToNotice(url);
                                    listener.onSuccess(messageinfo);
                                } else {
                                    // Any code other than "0" ends in onCancel. The server message
                                    // set above is not passed to the listener.
                                    messageinfo.setResult("fail");
                                    listener.onCancel();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(int errorCode) {
                        // A network error is reported the same way as a refused login: onCancel,
                        // posted to the same handler thread.
                        Log.e(TAG, "login onError = " + errorCode);
                        handler.post(new Runnable() {
                            public void run() {
                                listener.onCancel();
                            }
                        });
                    }
                }, RequestUtils.toRequestParams(messageinfo),
                AppConfig.appKey);
    }

    /**
     * The reply is handled on the activity's UI thread. Code "0" with otype "1" goes to
     * GXLAPI.payWithThirdPlatform. Code "0" with any other otype stores payInfo in PayDataRequest
     * and then calls GouxlSDK.payment. A non-zero code shows the server message in a tip dialog.
     */
    public static void createOrder(final Activity activity, final GXLPaymentInfo payInfo,
                                   final GXLApiListenerInfo listener) {
        WebApi.startThreadRequest(WebApi.ACTION_CREATE,
                new ApiRequestListener() {
                    @Override
                    public void onSuccess(final Object response) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                PayData payData = (PayData) response;
                                Log.d(TAG, "create order onSuccess = " + payData.toString());
                                if (TextUtils.equals(payData.getCode(), "0")) {
                                    if (TextUtils.equals(payData.getOtype(), "1")) {
                                        GXLAPI.payWithThirdPlatform(activity, payInfo, payData, listener);
                                    } else {
                                        PayDataRequest.setmPayInfo(payInfo);
                                        GouxlSDK.payment(activity, payData, listener);
                                    }
                                } else {
                                    DialogUtils.showTip(activity, payData.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode) {
                        // On a network error only a log line is written; the listener gets no
                        // callback and no dialog is shown.
                        Log.e(TAG, "create order onError = " + errorCode);
                    }
                },
                RequestUtils.toRequestParams(payInfo),
                AppConfig.appKey);
    }

    /**
     * A null or empty url does nothing. Otherwise GxlUserinfoActivity is started 1000 ms later on
     * GouxlSDK.handler, with extras url and notice=true.
     */
    public static void turnToNotice(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        GouxlSDK.handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                // Android requires FLAG_ACTIVITY_NEW_TASK when GouxlSDK.mContext is not an
                // Activity. SINGLE_TOP reuses the page if it is already on top of its task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                intent.putExtra("url", url);
                intent.putExtra("notice", true);

                intent.setClass(GouxlSDK.mContext, GxlUserinfoActivity.class);
                GouxlSDK.mContext.startActivity(intent);
            }
        }, 1000);
    }

}

/*
 * Bridges a Unity game and the GXLAPI channel SDK inside the game's main activity. onCreate stores
 * the activity in the shared static field, forwards creation to GXLAPI and then registers the init
 * and logout listeners; the static methods Unity calls (login, pay, submitExtraData, exit and
 * others) act on that stored activity. Results go back to Unity as JSON objects with a
 * callbackType key, sent through CallStaticUnity to OnSDKCallBack on the #main object. login only
 * proceeds after the SDK's init listener has reported success, and each overridden lifecycle
 * callback runs the superclass first and then forwards to GXLAPI.
 */
package com.braderex.d2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.cs.unitysdk.SdkManager;
import com.jalrirel.activity.GxlUserinfoActivity;
import com.jalrirel.common.GXLAPI;
import com.jalrirel.common.GXLApiListenerInfo;
import com.jalrirel.common.GXLExitListener;
import com.jalrirel.common.GXLInitListener;
import com.jalrirel.common.GXLLoginListener;
import com.jalrirel.common.GXLLogoutListenerInfo;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.GXLRoleParam;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏调用sdk必须用 SdkManager 继承Manager Activity
 */

public class GxlManager extends SdkManager {
    /**
     * Written only by the init listener; it is false until that listener reports success, and
     * login refuses to run while it is false.
     */
    private static boolean m_isInitSuccess;

    /**
     * Runs from onCreate after the activity field is set, because both registrations pass that
     * field; the init outcome is reported through the listener, not returned.
     */
    private void init() {
        GXLAPI.initInterface(GxlManager.activity, new GXLInitListener() {

            // 初始化成功回调
            @Override
            public void Success(String result) {
                m_isInitSuccess = true;
                Log.d(TAG, "initInterface Success: ");
            }

            // 初始化失败回调
            @Override
            public void fail(String msg) {
                // A failed init keeps every later login call blocked, since nothing here calls
                // initInterface again.
                m_isInitSuccess = false;
                Log.d(TAG, "initInterface fail: ");
            }
        });

        // Logouts reported by the SDK reach Unity as callbackType gxl_logout; the result object
        // passed in is not read.
        GXLAPI.setUserListener(new GXLLogoutListenerInfo() {
            @Override
            public void onLogout(Object result) {
                // 账号退出结果回调
                Log.d(TAG, "onLogout: ");
                try {

                    JSONObject data = new JSONObject();
                    data.put("callbackType", "gxl_logout");
                    CallStaticUnity(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void login() {
        Log.d(TAG, "call login: ");
        // Without a successful init the call only logs an error and Unity gets no callback, so the
        // game sees nothing rather than a failure.
        if (!m_isInitSuccess) {
            Log.e(TAG, "login: m_isInitSuccess == false");
            return;
        }
        GXLAPI.login(GxlManager.activity, new GXLLoginListener() {
            @Override
            public void onSuccess(Object result) {
                // 登录成功事件处理逻辑
                // 登录成功获取用户id,用户名，用户token，传给Unity
                GXLLoginMessageinfo gxlLoginMessageinfo = (GXLLoginMessageinfo) result;
                String openid = gxlLoginMessageinfo.getOpenid();
                String name = gxlLoginMessageinfo.getUname();
                String token = gxlLoginMessageinfo.getGametoken();
                Log.d(SdkManager.TAG, "name:" + name + "\nopenid：" + openid + "\ntoken:" + token);
                // Unity's OnSDKCallBack receives callbackType gxl_login_success with the name,
                // openid and token keys; if put throws, Unity is not told of the login at all.
                JSONObject data = new JSONObject();
                try {
                    data.put("callbackType", "gxl_login_success");
                    data.put("name", name);
                    data.put("openid", openid);
                    data.put("token", token);
                    CallStaticUnity(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Closing the login UI shows a long toast and sends gxl_login_cancel to Unity.
            @Override
            public void onCancel() {
                // 关闭登录界面事件处理
                Toast.makeText(SdkManager.activity, "登录取消", Toast.LENGTH_LONG).show();
                JSONObject data = new JSONObject();
                try {
                    data.put("callbackType", "gxl_login_cancel");
                    CallStaticUnity(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static String get_channel() {
        // Asks the SDK for the channel id on every call and logs it at error level before
        // returning it unchanged.
        String channel_id = GXLAPI.getChannelid(GxlManager.activity);
        Log.e(TAG, "get_channel: " + channel_id);
        return channel_id;
    }

    // 显示basewebview
    public static void ShowWebview(final String msg) {
        // The intent is built and started on the UI thread; SINGLE_TOP means an already-topmost
        // GxlUserinfoActivity gets it through onNewIntent instead of a new instance, and the page
        // address travels in the url extra with notice set to true.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent in = new Intent();
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                in.putExtra("url", msg);
                in.putExtra("notice", true);
                in.setClass(activity, GxlUserinfoActivity.class);
                GxlManager.activity.startActivity(in);
            }
        });

    }

    // 调用静态接口
    static public boolean CallStaticUnity(JSONObject data) {
        try {
            // Unity is reached by reflection, so this class compiles without the Unity player
            // library; if the class or method is missing at run time, the exception is caught and
            // false is returned.
            Class<?> uPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = uPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            // UnitySendMessage is static, so the receiver argument is ignored; a null data object
            // is sent as an empty string rather than skipped.
            if (data == null)
                method.invoke(uPlayer, "#main", "OnSDKCallBack", "");
            else
                method.invoke(uPlayer, "#main", "OnSDKCallBack", data.toString());

            // True only means the message was handed to UnitySendMessage, not that the game object
            // handled it.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void logout() {
        // Delegates to the SDK's account switch and reports nothing to Unity directly; logouts
        // reach Unity through the listener registered in init.
        GXLAPI.switchAccount(GxlManager.activity);
    }

    // 退出
    public static void exit() {
        // On success the activity finishes and the process is killed; on failure the game keeps
        // running and Unity is not told.
        GXLAPI.exit(GxlManager.activity, new GXLExitListener() {
            @Override
            public void ExitSuccess(String s) {
                // 退出成功
                SdkManager.activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void fail(String msg) {
                // 退出失败
            }
        });
    }

    // 返回键交给Unity处理
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back presses are consumed here and forwarded as gxl_keyup_back, so the superclass's back
        // handling is skipped and Unity decides what happens, for example calling exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                JSONObject data = new JSONObject();
                data.put("callbackType", "gxl_keyup_back");
                CallStaticUnity(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    public static void pay(String msg) {

        // Every key read below must be present in msg: getString throws JSONException for a
        // missing key, and then no payment starts and only a log line records it.
        Log.d("Unity pay sdk", msg);
        try {
            JSONObject m_JSONObject = new JSONObject(msg);
            String price = m_JSONObject.getString("price");
            String gold = m_JSONObject.getString("balance"); // 角色身上的拥有元宝数
            String order = m_JSONObject.getString("order_id");// 游戏客户定义的订单号
            String roleLevel = m_JSONObject.getString("role_level");
            String orderName = m_JSONObject.getString("name");// 商品名称。
            String roleid = m_JSONObject.getString("role_id");// 游戏客户角色id
            String roleName = m_JSONObject.getString("role_name"); // 游戏客户角色名字
            String serverno = m_JSONObject.getString("server_id");// 游戏服务id
            String servername = m_JSONObject.getString("server_name");// 游戏服务名字
            String ext = m_JSONObject.getString("ext");// 扩展字段（透传）

            GXLPaymentInfo gwsPaymentInfo = new GXLPaymentInfo();
            gwsPaymentInfo.setAmount(price);
            gwsPaymentInfo.setBalance(gold);
            gwsPaymentInfo.setCporderid(order);// CP订单号
            gwsPaymentInfo.setExt(ext);
            // Gender, power and VIP level are not taken from msg; they are always sent as "0".
            gwsPaymentInfo.setGender("0");
            gwsPaymentInfo.setLevel(roleLevel);
            gwsPaymentInfo.setOrdername(orderName);
            gwsPaymentInfo.setPower("0");
            gwsPaymentInfo.setRoleid(roleid); // 游戏角色id
            gwsPaymentInfo.setRolename(roleName); // 游戏角色name
            gwsPaymentInfo.setServerno(serverno);// 游戏服id
            gwsPaymentInfo.setZoneName(servername);// 游戏服name
            gwsPaymentInfo.setViplevel("0");
            GXLAPI.payment(GxlManager.activity, gwsPaymentInfo, new GXLApiListenerInfo() {
                @Override
                public void onSuccess(Object result) {
                    // 支付结果回调
                    Log.i("kk", "支付" + result);
                    // Only String results are inspected: text containing "success", such as "pay
                    // success", sends nothing to Unity; any other string, such as "cancel", sends
                    // gxl_pay_failed; a non-String result is only printed.
                    if (result instanceof String) {
                        String resultInfo = (String) result;
                        if (resultInfo.contains("success")) {
                            // 支付成功，无需通知
                        } else {
                            // 支付失败或取消
                            JSONObject data = new JSONObject();
                            try {
                                data.put("callbackType", "gxl_pay_failed");
                                CallStaticUnity(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        System.out.println("此类型无法强转");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed or incomplete msg ends here, and Unity receives no pay callback of any
            // kind.
            Log.d("unity", "SubmitRoleInfo，参数错误");
        }

    }

    public static void submitExtraData(String msg) {

        Log.d("Unity trigger_submitExtraData sdk", msg);
        try {
            // All eighteen keys are read with getString, so each must exist even where its value
            // is later replaced; one missing key throws and nothing is reported to the SDK.
            JSONObject m_JSONObject = new JSONObject(msg);
            // 上报类型
            String type = m_JSONObject.getString("type");
            // 角色id
            String roleid = m_JSONObject.getString("role_id");
            // 角色name
            String roleName = m_JSONObject.getString("role_name");
            String roleLevel = m_JSONObject.getString("role_level");
            // 服务器id
            String serverno = m_JSONObject.getString("server_id");
            // 服务器名称
            String servername = m_JSONObject.getString("server_name");
            // 性别
            String gender = m_JSONObject.getString("gender");
            // 该角色的玩家所拥有的货币数量
            String balance = m_JSONObject.getString("balance");
            // 该角色的VIP等级（读取但未使用）
            String viplevel = m_JSONObject.getString("vip");
            // 角色创建时间
            String RoleCTime = m_JSONObject.getString("roleCTime");
            // 角色等级变化时间
            String RoleLevelMTime = m_JSONObject.getString("levelUPTime");
            // 职业ID（读取但未使用）
            String ProfessionId = m_JSONObject.getString("professionId");
            // 职业名称（读取但未使用）
            String Profession = m_JSONObject.getString("profession");
            // 角色职业等级（读取但未使用）
            String RoleOtherLevel = m_JSONObject.getString("roleOtherLevel");
            // 公会名称
            String PartyName = m_JSONObject.getString("partyName");
            // 公会ID
            String PartyId = m_JSONObject.getString("partyId");
            // 公会职位ID（读取但未使用）
            String PartyProfessionId = m_JSONObject.getString("partyProfessionId");
            // 公会职位名称
            String PartyProfessionName = m_JSONObject.getString("partyProfessionName");

            GXLRoleParam roleParam = new GXLRoleParam();
            roleParam.setType(type);
            roleParam.setRoleId(roleid);
            roleParam.setRoleName(roleName);
            roleParam.setRoleLevel(roleLevel);
            roleParam.setServerNo(serverno);// 游戏服id
            roleParam.setZoneName(servername);// 游戏服name
            roleParam.setGender(gender);
            roleParam.setBalance(balance);// 角色拥有的货币数量，元宝
            // Power, VIP level ("1"), profession id, profession name, other level and party
            // profession id are fixed, so the report ignores whatever Unity sent for them.
            roleParam.setPower("0");
            roleParam.setVipLevel("1");
            roleParam.setRoleCTime(RoleCTime);
            roleParam.setRoleLevelMTime(RoleLevelMTime);
            roleParam.setProfessionId("0");
            roleParam.setProfession("无");
            roleParam.setRoleOtherLevel("0");
            roleParam.setPartyName(PartyName);
            roleParam.setPartyId(PartyId);
            roleParam.setPartyProfessionId("0");
            roleParam.setPartyProfessionName(PartyProfessionName);

            roleParam.setExt("");// 扩展字段
            // Logged before setExtData runs, so it only confirms that parsing and filling the role
            // parameters finished.
            Log.d("Unity", "trigger_submitExtraData sdk success");
            GXLAPI.setExtData(GxlManager.activity, roleParam);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("unity", "SubmitRoleInfo，参数错误");
        }
    }

    public static void Share(String input) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before GXLAPI.onCreate and init so that every SDK call made from here on sees
        // this instance.
        GxlManager.activity = this;
        GXLAPI.onCreate(this);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the stored static activity rather than this; they are the same object while this
        // instance is the one onCreate last stored.
        GXLAPI.onActivityResult(GxlManager.activity,requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GXLAPI.onDestroy(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GXLAPI.onStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GXLAPI.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GXLAPI.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GXLAPI.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GXLAPI.onStop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the other lifecycle forwards, only the intent is passed to the SDK, without the
        // activity.
        GXLAPI.onNewIntent(intent);
    }

    public static void openGamecentre() {
        // Opens the SDK's community screen on the stored activity; no result is sent back to
        // Unity.
        GXLAPI.openCommunity(GxlManager.activity);
    }

    public static void fetchProducts(String input) {

    }
}

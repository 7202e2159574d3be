/*
 * Bridges a game's SDK calls onto GouxlSDK and UCGameSdk, keeping all state in static fields.
 * onCreate loads the game id, initialises UCGameSdk on the UI thread and registers an event
 * receiver whose handlers report to the listeners that initInterface, login and exit store.
 * useJiMiSDK, driven by AppConfig.switch_login, decides whether login goes through GouxlSDK or
 * UCGameSdk, and whether init success is reported at once or waits for UCGameSdk. Payment creates
 * an order through BusinessUtils, and payWithThirdPlatform passes a PayData on to UCGameSdk.pay.
 * onCreate must run first, because it creates the polling manager that the receiver and onDestroy
 * use.
 */
package com.jalrirel.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.solnotor.sdk.utils.BusinessUtils;
import com.solnotor.sdk.utils.UcOrderPollingManager;
import com.jalrirel.config.AppConfig;
import com.jalrirel.model.GXLLoginMessageinfo;
import com.jalrirel.model.GXLPaymentInfo;
import com.jalrirel.model.GXLRoleParam;
import com.jalrirel.model.PayData;
import com.jalrirel.utils.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GXLAPI {
	private static final String TAG = "kk";
	/**
	 * Set when UCGameSdk reports init success before initlistener exists, so that initInterface
	 * can report the success itself later; nothing resets it.
	 */
	public static boolean initone = false;
	/**
	 * Assigned only in the UCGameSdk branch of initInterface; once set, onInitSucc reports through
	 * it directly.
	 */
	public static GXLInitListener initlistener;
	public static SDKEventReceiver receiver;
	public static GXLApiListenerInfo pylistener;
	public static String msid = null;
	public static GXLLoginListener mloginListener;
	public static GXLExitListener mexitlistener;
	public static String maccountId;
	/**
	 * Stays 0 until getConfig finds a config object.
	 */
	private static int gameid;
	/**
	 * Cleared by the account-switch request handler, so the next switchAccount call skips the
	 * UCGameSdk logout once and sets this back to true.
	 */
	public static boolean isswitch = true;
	public static Context context;

	/**
	 * 游戏生命周期，启动SDK
	 * 
	 * @param activity
	 */
	public static void onCreate(final Activity activity) {
		orderPollingManager = new UcOrderPollingManager(activity);
		GouxlSDK.onCreate(activity);
		// -- 游戏生命周期，启动SDK --//
		getConfig(activity);
		Log.i(TAG, "onCreate");
		ParamInfo gameParamInfo = new ParamInfo();
		gameParamInfo.setGameId(gameid);// SDK内部对应的游戏标识
		Configuration mConfiguration = activity.getResources()
				.getConfiguration();
		int ori = mConfiguration.orientation; // 获取屏幕方向
		// Any orientation other than landscape or portrait leaves the ParamInfo orientation unset.
		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
		} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
			gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
		}
		final SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		// initSdk runs on the UI thread; if onCreate is already on that thread, runOnUiThread runs
		// it immediately.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// activity为游戏Activity
				// 调用初始化
				try {
					UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				}
			}
		});
		// UCGameSdk finds these private handlers through @Subscribe and calls each one for its
		// event id.
		receiver = new SDKEventReceiver() {
			@Subscribe(event = 1)
			private void onInitSucc() {
				// -- 初始化成功 --//
				Log.i(TAG, "--初始化成功--");
				// A success that arrives before initInterface has stored a listener is remembered
				// in initone instead of being lost.
				if (initlistener != null) {
					initlistener.Success("success");
				} else {
					initone = true;
				}
			}

			@Subscribe(event = 2)
			private void onInitFailed(String data) {
				// -- 初始化失败 --//
			}

			// The sid is handed to BusinessUtils.thirdPlatformLogin together with mloginListener,
			// which then receives the login result.
			@Subscribe(event = 4)
			private void onLoginSucc(String sid) {
				// -- 登录成功 --//
				BusinessUtils.thirdPlatformLogin(sid, mloginListener);
			}

			@Subscribe(event = 5)
			private void onLoginFailed(String desc) {
				mloginListener.onCancel();
				// -- 登录失败 --//
			}

			@Subscribe(event = 13)
			private void onLogoutSucc() {
				// -- 登出成功 --//
				Log.i(TAG, "退出账号onLogoutSucc2");
				GouxlSDK.switchAccount(activity);
			}

			@Subscribe(event = 14)
			private void onLogoutFailed() {
				// -- 登出失败 --//
			}

			// Order polling stops before the exit listener hears of the exit; mexitlistener is the
			// listener stored by exit().
			@Subscribe(event = 15)
			private void onExit(String desc) {
				// -- 退出游戏 --//
				orderPollingManager.stopPolling();
				mexitlistener.ExitSuccess("exit");
			}

			@Subscribe(event = 16)
			private void onExitCanceled(String desc) {
				// -- 退出游戏操作取消 --//
			}

			@Subscribe(event = 7)
			private void onCreateOrderSucc(OrderInfo orderInfo) {
				// -- 创建订单成功 --//
				Log.i(TAG, "paySucc" + orderInfo.getOrderId());
			}

			@Subscribe(event = 8)
			private void onPayUserExit(OrderInfo orderInfo) {
				// -- 支付界面关闭，用户退出支付 --//
				StringBuilder sb = new StringBuilder();
				// The concatenated pairs have no separator between them and are used only for the
				// log line below.
				sb.append(String.format("'orderId':'%s'",
						orderInfo.getOrderId()));
				sb.append(String.format("'orderAmount':'%s'",
						orderInfo.getOrderAmount()));
				sb.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
				sb.append(String.format("'payWayName':'%s'",
						orderInfo.getPayWayName()));
				// The closed order's id goes to the polling manager, so its status can still be
				// checked after the payment screen closes.
				orderPollingManager.addNewOrder(orderInfo.getOrderId());
				Log.i(TAG, "⽀付界⾯关闭: callback orderInfo = " + sb);
			}

			@Subscribe(event = 23)
			private void onAccountSwitchRequest(String sid) {
				// -- 账户切换请求 --//
				Log.i(TAG, "切换登录");
				GouxlSDK.switchAccount(activity);
				// Cleared after the switch call, so the next GXLAPI.switchAccount skips the
				// logout.
				isswitch = false;
			}
		};
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
	}

	public static void onStop(Activity activity) {
		GouxlSDK.onStop(activity);
		Log.i(TAG, "onStop");
	}

	public static void onStart(Activity activity) {
		GouxlSDK.onStart(activity);
		Log.i(TAG, "onStart");
	}

	public static void onDestroy(Activity activity) {
		GouxlSDK.onDestroy(activity);
		Log.i(TAG, "onDestroy");
		// Polling stops and the receiver is unregistered, so no handler fires after the activity
		// is destroyed.
		orderPollingManager.stopPolling();
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
	}

	public static void onResume(Activity activity) {
		GouxlSDK.onResume(activity);
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		GouxlSDK.onPause(activity);
		Log.i(TAG, "onPause");
	}

	public static void onRestart(Activity activity) {
		GouxlSDK.onRestart(activity);
		Log.i(TAG, "onRestart");
	}

	public static void onNewIntent(Intent intent) {
		GouxlSDK.onNewIntent(intent);
		Log.i(TAG, "onNewIntent");
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		GouxlSDK.onActivityResult(activity, requestCode, resultCode, data);
		Log.i(TAG, "onActivityResult");
	}

	/**
	 * 调用渠道跳转评论区接口
	 * 
	 * @param activity
	 */
	public static void openReviewInChannel(Activity activity) {
		Log.i(TAG, "调用了渠道跳转评论区接口");

	}

	private static UcOrderPollingManager orderPollingManager;
	private static Handler handler;
	public static void initInterface(final Context context,
			final GXLInitListener listener) {
		// new Handler() binds to the calling thread's Looper, so initInterface must run on a
		// thread that has one. It must also run before login, whose GouxlSDK callback posts to
		// this handler.
		handler = new Handler();
		GXLAPI.context = context.getApplicationContext();
		Log.i("kk", "initInterface");
		GouxlSDK.initInterface(context, new GXLInitListener() {

			@Override
			public void Success(final String event) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// In GouxlSDK login mode, success is passed on at once. Otherwise it is
						// passed on only if UCGameSdk init already succeeded (initone); if not,
						// onInitSucc reports later through initlistener.
						if(useJiMiSDK()){
							listener.Success(event);
						}else{
							initlistener = listener;
							getConfig(context);
							if(initone){
								listener.Success(event);
							}
						}		
					}

				});
			}

			@Override
			public void fail(String event) {
				// Failures are passed on directly on the callback's thread, without going through
				// the handler.
				listener.fail(event);
			}

		});
	}

	public static void login(final Activity activity,
			final GXLLoginListener loginListener) {
		Log.i("kk", "login");
		mloginListener = loginListener;
		if(useJiMiSDK()){
			GouxlSDK.login(activity, new GXLApiListenerInfo() {
				
				@Override
				public void onSuccess(final Object obj) {
					handler.post(new Runnable() {
						@Override
						public void run() { 
							// Only a GXLLoginMessageinfo whose result is "success" counts as a
							// login; null or any other result becomes onCancel. The float is shown
							// only when is_sdk_float_on is "1".
							if (obj != null) {
								GXLLoginMessageinfo res = (GXLLoginMessageinfo) obj;
								if (TextUtils.equals(res.getResult(), "success")) {
									loginListener.onSuccess(obj);
									if (TextUtils.equals(AppConfig.is_sdk_float_on,"1")) {
										GouxlSDK.showFloat();
									}
								} else {
									loginListener.onCancel();
								}
							} else {
								loginListener.onCancel();
							}
						}

					});
				}
			});
		}else{
			try {
				// The UCGameSdk result arrives later at the receiver: login success goes on to
				// thirdPlatformLogin, and failure calls mloginListener.onCancel.
				UCGameSdk.defaultSdk().login(activity, null);
			} catch (AliLackActivityException e1) {
				e1.printStackTrace();
			} catch (AliNotInitException e) {
				e.printStackTrace();
			}
			activity.runOnUiThread(new Runnable() {   
				@Override
				public void run() { 
					
				}
			});
		}
	}

	public static void payment(Activity activity, GXLPaymentInfo paymentinfo, GXLApiListenerInfo apilistener) {
		Log.i("kk", "payment");
		// The listener is kept in pylistener and also given to BusinessUtils.createOrder.
		pylistener = apilistener;
		BusinessUtils.createOrder(activity,paymentinfo,apilistener);
	}

	public static void exit(final Activity activity,
			final GXLExitListener exitlistener) {
		Log.i("kk", "exit");
		// Stored before exit is shown, because the onExit handler reads it.
		mexitlistener = exitlistener;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSdk.defaultSdk().exit(activity, null);
				} catch (AliNotInitException e) {
				} catch (AliLackActivityException e) {
				} 
				
			}
		});
	}

	public static void setUserListener(final GXLLogoutListenerInfo listener) {
		GouxlSDK.setUserListener(listener);
	}

	public static void switchAccount(Context context) {
		Log.i("kk", "switchAccount");
		// context is cast to Activity, so callers must pass an Activity here.
		if(isswitch){
			Log.i("kk", "退出账号switchAccount");
			try {
				UCGameSdk.defaultSdk().logout((Activity) context, null);
			} catch (AliNotInitException e) {
			} catch (AliLackActivityException e) {
			} 
		}else{
			isswitch = true;
			Log.i("kk", "无需重复退出账号switchAccount");
		}
	}

	public static void setExtData(Context mContext, GXLRoleParam extdata) {
		Log.i("kk", "setExtData "+extdata.toString());
		GouxlSDK.setExtData(mContext, extdata);
		// Role level and creation time must be decimal strings: Long.parseLong throws
		// NumberFormatException, which is not caught here, after GouxlSDK.setExtData has already
		// run.
		long roleLevel = Long.parseLong(extdata.getRoleLevel());
		long roleCTime = Long.parseLong(extdata.getRoleCTime());
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("roleId", extdata.getRoleId());
		sdkParams.put("roleName", extdata.getRoleName());
		sdkParams.put("roleLevel", roleLevel);
		sdkParams.put("roleCTime", roleCTime);
		// zoneId takes the server number from the role data.
		sdkParams.put("zoneId", extdata.getServerNo());
		sdkParams.put("zoneName", extdata.getZoneName());
		try {
			UCGameSdk.defaultSdk().submitRoleData((Activity)mContext, sdkParams);
		} catch (IllegalArgumentException e) {
		} catch (AliNotInitException e) {
		} catch (AliLackActivityException e) {
		}
		
	}

	private static void getConfig(Context context){
		JSONObject jsonObject = ConfigUtils.getConfigData(context);
		if(jsonObject!=null){
			// optInt gives 0 when "gameid" is absent or not numeric; a null config keeps the
			// previous value.
			gameid= jsonObject.optInt("gameid");
		}		
	}



	private static boolean useJiMiSDK(){
		// "1" selects the GouxlSDK login path; any other value, null included, selects UCGameSdk.
		return TextUtils.equals(AppConfig.switch_login, "1");
	}
	
	public static void payWithThirdPlatform(final Activity activity,
			GXLPaymentInfo payInfo, PayData payData,final GXLApiListenerInfo listenerInfo) {
		Log.i("kk", "payWithThirdPlatform payInfo = " + payInfo.toString()+ "\npayData = " + payData);
		String callbackinfo = "";
		String url = "";
		String Amount = "";
		String veraccountid = "";
		String versignType = "";
		String versign = "";
		try {
			// The payment fields come from the JSON in payData's ext. A missing key gives ""
			// through optString. On a parse error every field keeps its "" default, and the
			// payment is still submitted.
			JSONObject json = new JSONObject(payData.getExt());
			veraccountid = json.optString("accountId");
			versignType = json.optString("signType");
			versign = json.optString("sign");
			url = json.optString("notifyUrl");
			Amount = json.optString("amount");
			callbackinfo = json.optString("callbackInfo");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final SDKParams sdkParams = new SDKParams(); 
		sdkParams.put("callbackInfo", callbackinfo);//回调信息
	  	sdkParams.put("notifyUrl", url);//服务器回调地址
	  	sdkParams.put("amount", Amount);//充值金额
	  	// The game order id comes from PayData itself, not from the ext JSON.
	  	sdkParams.put("cpOrderId", payData.getOrderid());//游戏方订单ID
	  	sdkParams.put("accountId", veraccountid);
	  	sdkParams.put("signType", versignType);//签名方式
	  	sdkParams.put("sign", versign);//对参数的签名
		activity.runOnUiThread(new Runnable() { 
			@Override 
			public void run() { 
				try {
					Log.i("kk", sdkParams.toString());
					UCGameSdk.defaultSdk().pay(activity, sdkParams);
				} catch (IllegalArgumentException e) {
				} catch (AliNotInitException e) {
				} catch (AliLackActivityException e) {
				} 
			}
		});
	}
	
	public static String subZeroAndDot(String s){
	       // Trims only when a dot exists past index 0. "12.500" becomes "12.5", and "12.000"
	       // becomes "12." and then "12". "100" and ".50" are returned unchanged. The anchored
	       // "0+?$" still strips every trailing zero.
	       if(s.indexOf(".") > 0){
	           s = s.replaceAll("0+?$", "");//去掉多余的0
	           s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
	       }
	       return s;
	}
	
	/**
	 * 打开社区
	 * 
	 * @param activity
	 *            游戏Activity
	 */
	public static void openCommunity(Activity activity) {
		// Forwarded to GouxlSDK only; UCGameSdk is not involved here.
		Log.i("kk", "openCommunity打开社区");
		GouxlSDK.openCommunity(activity);

	}

	/**
	 * 是否显示社区
	 */

	public static boolean isshowCommunity() {

		return GouxlSDK.isshowCommunity();

	}

	/** 用来获取channelid */
	public static String getChannelid(Context context) {

		// The channel id comes from GouxlSDK, not from the UCGameSdk config.
		return GouxlSDK.getChannelid(context);

	}
    
}

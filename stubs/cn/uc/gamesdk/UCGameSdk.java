/*
 * Stand-in for the channel SDK (not the real one; a sign-in and billing service, not rebuilt).
 * Each call prints one line, keeps it in calls, and posts its event to the main looper, where
 * dispatch hands it to the registered receiver's @Subscribe(event = N) method, if one is still
 * registered. It never pays.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class UCGameSdk {
    private static final UCGameSdk SDK = new UCGameSdk();
    /** Every call made, one line each, as printed. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private SDKEventReceiver receiver;
    private boolean inited;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        this.receiver = receiver;
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        if (this.receiver == receiver) {
            this.receiver = null;
        }
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        call(activity, "initSdk " + params);
        inited = true;
        post(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkInit(activity, "login");
        // Login here posts a made-up sid as soon as it is called, with no sign-in step, unlike the
        // real service, which signs the user in before it reports a sid.
        post(4, "sid-" + UUID.randomUUID());
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkInit(activity, "logout");
        post(13, null);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkInit(activity, "exit");
        post(15, "exit");
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkInit(activity, "pay " + params);
        OrderInfo order = new OrderInfo((String) params.get("cpOrderId"), (String) params.get("amount"));
        post(7, order);
        post(8, order);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkInit(activity, "submitRoleData " + params);
    }

    /** Hands event to the receiver method subscribed to it, with arg when that method takes one. */
    public void dispatch(int event, Object arg) {
        if (receiver == null) {
            return;
        }
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || subscribe.event() != event) {
                continue;
            }
            method.setAccessible(true);
            try {
                if (method.getParameterTypes().length == 0) {
                    method.invoke(receiver);
                } else {
                    method.invoke(receiver, arg);
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void post(final int event, final Object arg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dispatch(event, arg);
            }
        });
    }

    private void checkInit(Activity activity, String line) throws AliLackActivityException, AliNotInitException {
        call(activity, line);
        if (!inited) {
            throw new AliNotInitException();
        }
    }

    private void call(Activity activity, String line) throws AliLackActivityException {
        System.out.println("[UCGameSdk] " + line);
        calls.add(line);
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }
}

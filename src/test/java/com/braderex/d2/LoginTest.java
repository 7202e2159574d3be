/*
 * Checks the channel login path after openGame. A successful login sends the server's user to
 * Unity and then opens the notice page. A refused sign, user info that is not JSON, or a channel
 * close event ends in gxl_login_cancel.
 */
package com.braderex.d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.jalrirel.config.AppConfig;
import com.unity3d.player.UnityPlayer;

import cn.uc.gamesdk.UCGameSdk;
import server.PlatformServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends GameTest {

    @Before
    public void open() {
        openGame();
    }

    @Test
    public void channelLoginGivesTheServersUserThenTheNotice() throws Exception {
        login();
        // Index 0 is the user only because opening the game sent nothing to Unity.
        JSONObject user = new JSONObject(UnityPlayer.messages.get(0));
        assertEquals(AppConfig.openid, user.getString("openid"));
        assertFalse(user.getString("name").isEmpty());
        assertFalse(user.getString("token").isEmpty());
        // The notice page starts after the success message, so the test waits for it before
        // reading its URL.
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1:18090/pages/notice", nextPage());
    }

    @Test
    public void refusedLoginCancels() {
        // PlatformServer checks each request's sign with the config's appkey, so requests signed
        // with this key are refused.
        AppConfig.appKey = "not-the-app-key";
        GxlManager.login();
        runUntil(() -> heard("gxl_login_cancel"));
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertFalse(heard("gxl_login_success"));
    }

    @Test
    public void channelUserInfoNotJsonCancels() {
        // The server returns this text as channel_user_info. Login must cancel when it cannot
        // parse it as JSON.
        PlatformServer.settings.put("channel_user_info", "not json");
        GxlManager.login();
        runUntil(() -> heard("gxl_login_cancel"));
        assertFalse(heard("gxl_login_success"));
    }

    @Test
    public void channelEvent5Cancels() {
        GxlManager.login();
        // dispatch runs the receiver at once, so the cancel message is first, with no looper run.
        UCGameSdk.defaultSdk().dispatch(5, "closed");
        assertEquals("{\"callbackType\":\"gxl_login_cancel\"}", UnityPlayer.messages.get(0));
    }
}

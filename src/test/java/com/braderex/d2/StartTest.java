/*
 * Checks start-up. Opening the game lets login reach the channel only after both inits succeed.
 * With the server down, login is dropped. The tests also cover the config channel, the WebView
 * page and the back key going to Unity. openGame is called in each test, not in @Before, so one
 * test can build the activity with the server stopped.
 */
package com.braderex.d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.jalrirel.common.GXLAPI;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;


import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.PlatformServer;

public class StartTest extends GameTest {

    @Test
    public void bothInitsLetLoginThrough() {
        openGame();
        GxlManager.login();
        runUntil(() -> UCGameSdk.calls.contains("login"));
    }

    @Test
    public void unreachableServerDropsLogin() throws Exception {
        // a new process: the channel's init has not been reported yet
        GXLAPI.initlistener = null;
        // Resets GXLAPI's static state to what a new process would have, since statics outlive one
        // test.
        GXLAPI.initone = false;
        // Stops the server so the init request fails.
        PlatformServer.stop();
        try {
            // openGame is not used here, because it waits for the success log.
            Robolectric.buildActivity(GxlManager.class).setup();
            runUntil(() -> logged("initInterface fail"));
            GxlManager.login();
            // Advances the looper clock by two seconds, with no real wait, to give a held login
            // time to show up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The message shows the recorded calls if the assertion fails.
            assertTrue(UCGameSdk.calls.toString(), !UCGameSdk.calls.contains("login"));
            assertTrue(UnityPlayer.messages.isEmpty());
        } finally {
            // Restarted even on failure, so later tests find the server running.
            PlatformServer.start();
        }
    }

    @Test
    public void getChannelReadsTheConfigAsset() {
        openGame();
        // "uc" is expected to come from the config asset.
        assertEquals("uc", GxlManager.get_channel());
    }

    @Test
    public void showWebviewLoadsTheUrl() {
        openGame();
        GxlManager.ShowWebview("http://127.0.0.1:18090/pages/news");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18090/pages/news", nextPage());
    }

    @Test
    public void backKeyGoesToUnity() {
        openGame();
        // true means the activity handled the key itself, and sent it to Unity as gxl_keyup_back.
        assertTrue(game.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("{\"callbackType\":\"gxl_keyup_back\"}", UnityPlayer.messages.get(0));
    }
}

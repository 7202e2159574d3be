/*
 * Base for the Robolectric game tests. JUnit runs this class's @Before before a subclass's, so the
 * server is up and both record lists are empty before a subclass calls openGame and login.
 * runUntil drives the paused main looper, together with real time for HTTP threads, until a
 * condition holds. heard and count search the messages sent to Unity, and nextPage builds the page
 * activity that was started last and reads its WebView URL.
 */
package com.braderex.d2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cs.unitysdk.SdkManager;
import com.jalrirel.activity.GxlUserinfoActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.PlatformServer;

/** Opens GxlManager as Unity does, with the server stand-in running, and waits on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * Format string for a pay request; %s takes the game's order id. The price "6" is what the
     * channel amount is checked against.
     */
    static final String PAY = "{\"price\":\"6\",\"balance\":\"100\",\"order_id\":\"%s\",\"role_level\":\"12\","
            + "\"name\":\"60 gems\",\"role_id\":\"r1\",\"role_name\":\"Hero\",\"server_id\":\"s1\","
            + "\"server_name\":\"Server 1\",\"ext\":\"x\"}";

    /**
     * Set by openGame; it stays null in a test that builds the activity itself.
     */
    GxlManager game;

    @Before
    public void startServer() throws Exception {
        // start rereads server.json every time, which undoes setting changes left by an earlier
        // test. It does not open a second server while one is running.
        PlatformServer.start();
        UnityPlayer.messages.clear();
        UCGameSdk.calls.clear();
    }

    /** Opens the game and waits until both inits are reported. */
    void openGame() {
        // setup() runs create, start and resume on the activity.
        game = Robolectric.buildActivity(GxlManager.class).setup().get();
        runUntil(() -> logged("initInterface Success"));
    }

    static boolean logged(String prefix) {
        // Matches by prefix, so a log line with extra text after "initInterface Success" still
        // counts.
        return ShadowLog.getLogsForTag(SdkManager.TAG).stream().anyMatch(log -> log.msg.startsWith(prefix));
    }

    void login() {
        GxlManager.login();
        runUntil(() -> heard("gxl_login_success"));
    }

    /** Runs the main looper, its clock with it, until done holds; fails after five seconds. */
    static void runUntil(BooleanSupplier done) {
        // Up to 100 rounds. Each round advances the main looper's clock by 50 ms and runs due
        // tasks, then sleeps 50 ms so request threads off the looper get real time to answer.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a timeout fails here as an assertion and not later
        // with a confusing error.
        assertTrue(done.getAsBoolean());
    }

    static boolean heard(String callbackType) {
        // Matches only the callbackType field; for example, heard("gxl_logout") matches
        // {"callbackType":"gxl_logout"}.
        return UnityPlayer.messages.stream().anyMatch(m -> m.contains("\"callbackType\":\"" + callbackType + "\""));
    }

    static long count(String callbackType) {
        // Counts any message that holds the quoted name anywhere, not only in callbackType.
        return UnityPlayer.messages.stream().filter(m -> m.contains("\"" + callbackType + "\"")).count();
    }

    /** Opens the next page that was started and returns the url its WebView loaded. */
    static String nextPage() {
        // getNextStartedActivity removes the intent it returns, so each call opens the next page
        // started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GxlUserinfoActivity page = Robolectric.buildActivity(GxlUserinfoActivity.class, intent).setup().get();
        // Takes the first child of the page's content view to be its WebView.
        return shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }
}

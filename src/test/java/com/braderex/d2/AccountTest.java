/*
 * Checks the account calls GxlManager makes after login: a role report, logout, a channel event
 * before logout, and exit. Each test first opens the game and logs in, then clears the channel
 * call list. The assertions read UCGameSdk.calls for what reached the channel SDK,
 * UnityPlayer.messages for what came back to the game, and PlatformServer.roles for what reached
 * the server.
 */
package com.braderex.d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import server.PlatformServer;

public class AccountTest extends GameTest {
    /**
     * A levelUp report whose field values (r7, 12, Server 1, Guild) are the ones the assertions
     * look for.
     */
    private static final String ROLE = "{\"type\":\"levelUp\",\"role_id\":\"r7\",\"role_name\":\"Hero\","
            + "\"role_level\":\"12\",\"server_id\":\"s1\",\"server_name\":\"Server 1\",\"gender\":\"0\","
            + "\"balance\":\"100\",\"vip\":\"3\",\"roleCTime\":\"1700000000\",\"levelUPTime\":\"1700000600\","
            + "\"professionId\":\"0\",\"profession\":\"-\",\"roleOtherLevel\":\"0\",\"partyName\":\"Guild\","
            + "\"partyId\":\"g1\",\"partyProfessionId\":\"0\",\"partyProfessionName\":\"member\"}";

    @Before
    public void open() {
        openGame();
        login();
        // Cleared after login, so index 0 and the exact list in the tests below hold only calls
        // made by the test itself.
        UCGameSdk.calls.clear();
    }

    @Test
    public void roleGoesToServerAndChannel() {
        GxlManager.submitExtraData(ROLE);
        // Read at once, without waiting, so the test expects the channel call to happen
        // synchronously inside submitExtraData.
        String channel = UCGameSdk.calls.get(0);
        // The channel parameters use renamed keys: role_id arrives as roleId, role_level as
        // roleLevel and server_name as zoneName.
        assertTrue(channel, channel.contains("roleId=r7") && channel.contains("roleLevel=12")
                && channel.contains("roleCTime=1700000000") && channel.contains("zoneName=Server 1"));
        // The server report goes over HTTP on another thread, so it is polled for. It must keep
        // the JSON keys roleId and partyName.
        runUntil(() -> PlatformServer.roles.stream().anyMatch(r -> r.contains("\"roleId\":\"r7\"")
                && r.contains("\"partyName\":\"Guild\"")));
    }

    @Test
    public void logoutGivesGxlLogout() {
        GxlManager.logout();
        runUntil(() -> heard("gxl_logout"));
        // The whole call list must be exactly one logout, made after the callback came back.
        assertEquals("[logout]", UCGameSdk.calls.toString());
    }

    @Test
    public void channelSwitchSkipsTheNextLogout() {
        // dispatch calls the receiver directly, not through the looper, so event 23 is handled
        // before logout is called.
        UCGameSdk.defaultSdk().dispatch(23, "sid");
        GxlManager.logout();
        // idle is enough here, because the assertions check what must not happen, so there is
        // nothing to wait for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("gxl_logout"));
        // Only one gxl_logout in all, and the channel never got a logout call.
        assertFalse(UCGameSdk.calls.contains("logout"));
    }

    @Test
    public void exitFinishesTheGame() {
        GxlManager.exit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        // Shows that the game killed its own process as well as finishing the activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

/*
 * Checks the pay flow after openGame and login. The server's otype setting picks either the
 * channel SDK or a cashier page started for result. Then the verify reply decides whether
 * gxl_pay_failed is sent. PlatformServer.markPaid and settings choose each branch.
 */
package com.braderex.d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.uc.gamesdk.UCGameSdk;
import server.PlatformServer;

public class PayTest extends GameTest {

    @Before
    public void open() {
        openGame();
        login();
    }

    @Test
    public void unpaidChannelOrderFails() {
        GxlManager.pay(String.format(PAY, "cp-unpaid"));
        runUntil(() -> heard("gxl_pay_failed"));
        // The channel gets the price as amount=6 and the server's GXL order id as cpOrderId, not
        // the game's own order_id.
        String pay = UCGameSdk.calls.stream().filter(c -> c.startsWith("pay ")).findFirst().get();
        assertTrue(pay, pay.contains("amount=6") && pay.contains("cpOrderId=GXL"));
    }

    @Test
    public void paidOrderSendsNothing() {
        // Marked before pay, so the verify request answers that this order is paid.
        PlatformServer.markPaid("cp-paid");
        GxlManager.pay(String.format(PAY, "cp-paid"));
        runUntil(() -> UCGameSdk.calls.stream().anyMatch(c -> c.startsWith("pay ")));
        // idle runs only tasks that are already due, then the test checks that no failure was
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(heard("gxl_pay_failed"));
    }

    @Test
    public void refusedOrderShowsItsMessage() {
        // An empty price leaves the order without an amount, so the server refuses it and its
        // message is shown in an alert.
        GxlManager.pay(String.format(PAY, "cp-refused").replace("\"price\":\"6\"", "\"price\":\"\""));
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("缺少 openid 或 amount", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void cashierPageClosedUnpaidFails() {
        // Any otype other than "1" makes the server answer with a cashier URL instead of channel
        // pay parameters.
        PlatformServer.settings.put("otype", "2");
        GxlManager.pay(String.format(PAY, "cp-cashier"));
        runUntil(() -> shadowOf(game).peekNextStartedActivityForResult() != null);
        IntentForResult page = shadowOf(game).getNextStartedActivityForResult();
        // The cashier URL carries the server's order id as its orderid query.
        assertTrue(page.intent.getStringExtra("url").startsWith("http://127.0.0.1:18090/pages/cashier?orderid=GXL"));
        // There is no failure while the page is still open.
        assertFalse(heard("gxl_pay_failed"));
        // Closing the page with RESULT_CANCELED and no data must lead to gxl_pay_failed.
        shadowOf(game).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        runUntil(() -> heard("gxl_pay_failed"));
    }
}

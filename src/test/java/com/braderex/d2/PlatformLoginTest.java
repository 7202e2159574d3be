/*
 * Checks the platform's own login, turned on by setting switch_login to "1" before the game opens.
 * submit fills the account dialog. A first success sends the user to Unity and adds a float button
 * that opens the user page. A wrong password keeps the dialog open and shows the server's message.
 */
package com.braderex.d2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.PlatformServer;

public class PlatformLoginTest extends GameTest {
    /**
     * nanoTime gives each test a name the running server has not seen. PlatformServer keeps
     * accounts across tests and creates one on its first login with the password given.
     */
    private final String name = "player" + System.nanoTime();

    @Before
    public void open() {
        // Set before openGame, so init reads it from the server.
        PlatformServer.settings.put("switch_login", "1");
        openGame();
    }

    @Test
    public void platformLoginShowsTheFloatThatOpensItsPage() {
        submit("secret");
        runUntil(() -> heard("gxl_login_success"));
        assertTrue(UnityPlayer.messages.get(0).contains("\"name\":\"" + name + "\""));
        ViewGroup content = game.findViewById(android.R.id.content);
        // The test expects the float button to be the last view added to the content.
        Button floatButton = (Button) content.getChildAt(content.getChildCount() - 1);
        assertEquals("账号", floatButton.getText().toString());
        floatButton.performClick();
        assertEquals("http://127.0.0.1:18090/pages/user", nextPage());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit("secret");
        runUntil(() -> heard("gxl_login_success"));
        UnityPlayer.messages.clear();
        // The same name with another password, so the server refuses it.
        Dialog dialog = submit("wrong");
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(dialog.isShowing());
        // A refused login sends nothing to Unity.
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void openGamecentreOpensTheCommunity() {
        GxlManager.openGamecentre();
        // No wait is needed; the page is expected to start synchronously.
        assertEquals("http://127.0.0.1:18090/pages/community", nextPage());
    }

    /** Calls login and sends the account dialog with this test's name and the given password. */
    private Dialog submit(String password) {
        GxlManager.login();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The form is the first child of the dialog's content, with name, password and the submit
        // button as children 0, 1 and 2.
        ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(password);
        form.getChildAt(2).performClick();
        return dialog;
    }
}

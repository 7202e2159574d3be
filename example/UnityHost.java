/*
 * Drives GxlManager under Robolectric the way Unity would. After the platform server starts and
 * the GxlManager activity is set up, each line of the calls file becomes either a static call
 * looked up by name or a back-key press. report() then runs the main looper and prints the pages,
 * dialogs, log lines and toast that appeared since the last report. The dialogs and logs counters
 * and the last toast carry state between reports, so each item is printed once. Calls run strictly
 * in file order, and each report waits for the work the previous call queued.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.braderex.d2.GxlManager;
import com.cs.unitysdk.SdkManager;
import com.jalrirel.activity.GxlUserinfoActivity;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import server.PlatformServer;

/**
 * The start: does Unity's part under Robolectric. It starts the server stand-in, opens GxlManager,
 * then calls GxlManager's static methods by name as Unity does, one line of the calls file each
 * ("name [argument]", or "back" for the back key), and prints what opened and GxlManager's log
 * after each call; the stand-ins print what Unity, the channel and the server got.
 * Run: mvn -B -q test -Dtest=UnityHost -Dcalls=example/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * The activity under test; report() also takes the activities it started for a result.
     */
    private GxlManager game;
    /**
     * Number of shown dialogs already printed; report() resumes from this index so earlier dialogs
     * are not printed again.
     */
    private int dialogs;
    /**
     * Number of SdkManager log lines already printed, used the same way as dialogs.
     */
    private int logs;
    /**
     * Last toast text printed, compared by reference so the same toast is not printed twice.
     */
    private CharSequence toast;

    @Test
    public void run() throws Exception {
        // Started before the activity is built, so the server is already running when setup and
        // every later call happen.
        PlatformServer.start();
        game = Robolectric.buildActivity(GxlManager.class).setup().get();
        // This first report prints what setup alone opened or logged.
        report();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            // The line splits into the method name and at most one argument, so "pay a b" passes
            // the single argument "a b".
            String[] call = line.trim().split(" ", 2);
            // Blank lines and lines starting with # are skipped without a report.
            if (call[0].isEmpty() || call[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (call[0].equals("back")) {
                // Only the key-up event is sent, straight to onKeyUp.
                game.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // Every public method with this name is invoked with a null receiver, so the name
                // must be a static method. A line with an argument calls the one-String form; a
                // line without one calls the no-argument form.
                for (Method method : GxlManager.class.getMethods()) {
                    if (method.getName().equals(call[0])) {
                        Object result = call.length > 1 ? method.invoke(null, call[1]) : method.invoke(null);
                        if (result != null) {
                            System.out.println("[return] " + result);
                        }
                    }
                }
            }
            report();
        }
        System.out.println("[game] finishing: " + game.isFinishing()
                + ", process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Lets the main looper run for three seconds, then prints the pages, dialogs and toasts that opened. */
    private void report() throws InterruptedException {
        // Sixty steps of 50 ms advance the main looper's clock by 60 × 50 = 3000 ms, while the
        // real sleeps give request threads time to finish and post back.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Each plainly started activity is built as GxlUserinfoActivity from its intent, and the
        // URL loaded by its WebView (child 0 of the content view) is printed.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Activity page = Robolectric.buildActivity(GxlUserinfoActivity.class, intent).setup().get();
            WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("[page] " + page.getClass().getSimpleName() + " " + shadowOf(web).getLastLoadedUrl());
        }
        // A page opened for a result (the cashier) is closed, as a player would.
        for (IntentForResult page; (page = shadowOf(game).getNextStartedActivityForResult()) != null; ) {
            // A negative request code expects no result, so only codes of zero or more get
            // RESULT_CANCELED delivered back to the game.
            if (page.requestCode >= 0) {
                System.out.println("[page] closed");
                shadowOf(game).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
            }
        }
        // Log lines are read by SdkManager's tag and printed from the index reached last time.
        List<LogItem> logs = ShadowLog.getLogsForTag(SdkManager.TAG);
        for (; this.logs < logs.size(); this.logs++) {
            System.out.println("[log] " + logs.get(this.logs).msg);
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogs < shown.size(); dialogs++) {
            Dialog dialog = shown.get(dialogs);
            // Alert dialogs print their message; other dialogs print their title.
            System.out.println("[dialog] " + (dialog instanceof AlertDialog
                    ? shadowOf((AlertDialog) dialog).getMessage() : shadowOf(dialog).getTitle()));
        }
        if (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != toast) {
            toast = ShadowToast.getTextOfLatestToast();
            System.out.println("[toast] " + toast);
        }
    }
}

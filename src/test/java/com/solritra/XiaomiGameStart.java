/*
 * A single Robolectric test that drives a first launch end to end and prints what each step
 * produced instead of asserting, so its value lies in reading the output. The steps share one
 * splash, one game activity and one SolriTraXiaoMi. Delays are run by advancing the paused main
 * looper, and captured log lines are printed and cleared step by step.
 */
package com.solritra;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app as a player meets it (README: mvn -B -q test -Dtest=XiaomiGameStart). Unity is
 * not here: step 3 on plays its part, calling SolriTra as the game does.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaomiGameStart {

    /**
     * Moves the main looper's fake clock forward by ms, running each task posted or delayed up to
     * that time; delayed work does not run without it.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * ShadowLog.clear drops the captured lines of every tag, so each printLog shows only what was
     * logged since the previous call.
     */
    private static void printLog(String tag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            System.out.println("   [" + tag + "] " + item.msg);
        }
        ShadowLog.clear();
    }

    @Test
    public void play() {
        System.out.println("1. Android starts SplashActivity; XiaomiApplication was made first:");
        // Robolectric creates the application before the test body runs, so its Umeng start-up
        // lines are already captured here.
        printLog("Umeng");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("   dialog: " + shadowOf(privacy).getTitle() + " - " + shadowOf(privacy).getMessage());

        System.out.println("2. The player taps " + privacy.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The game is only started 300 ms after the tap, so the clock must pass that before the
        // next started activity is asked for.
        wait(300);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("   started " + next.getComponent().getClassName() + ", splash finished: " + splash.isFinishing());
        // getNextStartedActivity only records the intent and launches nothing, so the game
        // activity is built by hand from that intent.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();

        System.out.println("3. The game calls: SolriTra sdk = new SolriTraXiaoMi(); sdk.onCreate(gameActivity);");
        SolriTra sdk = new SolriTraXiaoMi();
        sdk.onCreate(game);
        // 2000 ms covers the 1500 ms delay before the login toast appears.
        wait(2000);
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        printLog("log_ddz");

        System.out.println("4. The game asks for a rewarded video: ishaveVideo() = " + sdk.ishaveVideo());
        sdk.ShowVideo();
        // wait(0) runs tasks that are already due, such as the ad dialog's show, without moving
        // the clock.
        wait(0);
        Dialog ad = ShadowDialog.getLatestDialog();
        System.out.println("   ad showing: " + ad.isShowing() + "; the player closes it");
        // Closing the ad dialog is what sends the Unity message printed next.
        ad.onBackPressed();
        wait(0);
        printLog("Unity");

        System.out.println("5. The game exits: sdk.exitgame();");
        sdk.exitgame();
        printLog("Umeng");
        System.out.println("   game activity finished: " + game.isFinishing());
    }
}

/*
 * Robolectric tests for the Xiaomi flavour, each starting from a freshly built game activity. They
 * cover the app start, where full analytics and Mi ad SDK start-up depend on a stored consent
 * flag, and the privacy page, which asks only until agreed. They also cover the delayed login, the
 * rewarded video round trip, exit, and the common flavour's empty behaviour. Static SolriTraXiaoMi
 * fields are reset before each test, while delays run only when a test advances the main looper.
 */
package com.solritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;
import com.welvalia.spfan.ISimaoAggregateDelegate;
import com.welvalia.spfan.SimaoAggregate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class XiaomiJobsTest {

    /**
     * Rebuilt before every test and passed to each SolriTraXiaoMi.onCreate.
     */
    private UnityPlayerActivity game;

    @Before
    public void resetProcessState() throws Exception {
        // Robolectric keeps static fields from test to test; a new process would start with these.
        java.lang.reflect.Field once = SolriTraXiaoMi.class.getDeclaredField("isFirstOlickAgre");
        // The field is private, hence reflection; a static field is set with null as its target
        // object.
        once.setAccessible(true);
        once.setBoolean(null, false);
        // True means no ad is on screen; the video test expects false only while the ad dialog is
        // open.
        SolriTraXiaoMi.isShowfinsh = true;
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * The consent store: an int "first" of 0 is written on agreeing, and its absence means the
     * player has never agreed.
     */
    private static SharedPreferences firstLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
    }

    private SolriTraXiaoMi startGame() {
        SolriTraXiaoMi sdk = new SolriTraXiaoMi();
        sdk.onCreate(game);
        return sdk;
    }

    @Test
    public void appStartInitialisesFullyOnlyAfterConsent() {
        // This test's application started without consent, so only the pre-init line appears and
        // the Mi ad SDK was not started.
        assertEquals(List.of("preInit YOUR_UMENG_APP_KEY xiaomi象棋"), logs("Umeng"));
        assertTrue(logs("MiAd").isEmpty());

        // commit writes synchronously, so the application built next reads the flag in its
        // onCreate.
        firstLogin().edit().putInt("first", 0).commit();
        ShadowLog.clear();
        // The next launch's XiaomiApplication, on the same app data.
        new XiaomiApplication() {
            {
                attachBaseContext(RuntimeEnvironment.getApplication());
            }
        }.onCreate();
        // With consent the same start goes further: Umeng init with device type 1, automatic page
        // collection, and the Mi ad SDK started with the package name as app name.
        assertEquals(List.of("preInit YOUR_UMENG_APP_KEY xiaomi象棋", "init YOUR_UMENG_APP_KEY xiaomi象棋 1",
                "setPageCollectionMode AUTO"), logs("Umeng"));
        assertEquals(List.of("init YOUR_XIAOMI_APP_ID " + RuntimeEnvironment.getApplication().getPackageName()), logs("MiAd"));
    }

    @Test
    public void privacyPageAsksOnceThenOpensTheGame() {
        // Declining finishes the splash and stores nothing, so the next launch asks again.
        ActivityController<SplashActivity> declined = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        wait(0);
        assertTrue(declined.get().isFinishing());
        assertFalse(firstLogin().contains("first"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        wait(0);
        assertEquals(0, firstLogin().getInt("first", 1));
        // Agreeing saves the flag at once, but the game starts only after 300 ms of looper time.
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait(300);
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the one from before, so a launch after consent shows no new
        // dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // After consent the splash waits 2100 ms in total: nothing is started at 2000 ms, and the
        // game is started by 2100 ms.
        wait(2000);
        assertNull(shadowOf(again).getNextStartedActivity());
        wait(100);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void gameStartLogsInAndLoadsTheVideoZone() {
        SolriTraXiaoMi sdk = startGame();
        // The login toast is due at exactly 1500 ms: absent at 1499 ms, present one ms later, when
        // the video zone also reports an ad.
        wait(1499);
        assertNull(ShadowToast.getTextOfLatestToast());
        wait(1);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sdk.ishaveVideo());
        assertTrue(SimaoAggregate.instance().isAdAvailable("插屏-图片"));
    }

    @Test
    public void agreementRunsTheStartAgainWithoutASecondAggregatorSetUp() {
        SolriTraXiaoMi sdk = startGame();
        // Kept so the test can check that Agreement installs no new delegate.
        ISimaoAggregateDelegate delegate = SimaoAggregate.instance().delegate;
        sdk.Agreement(true);
        wait(1500);
        // Two toasts, because startGame and Agreement each schedule a login 1500 ms out from the
        // same moment.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertSame(delegate, SimaoAggregate.instance().delegate);
        // Only one aggregator init line is logged in this test, so the rerun skips that set-up.
        assertEquals(1, logs("SimaoAggregate").stream().filter(m -> m.startsWith("init")).count());
    }

    @Test
    public void rewardedVideoShowsAndTellsUnityOnceClosed() {
        SolriTraXiaoMi sdk = startGame();
        // No looper time has passed, so the zone has no ad yet and ShowVideo only shows a toast.
        sdk.ShowVideo();
        assertEquals("无广告，请稍后重试", ShadowToast.getTextOfLatestToast());

        // One second lets the Mi interstitial load finish; it reports received at 1000 ms.
        wait(1000);
        sdk.ShowVideo();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SolriTraXiaoMi.isShowfinsh);
        assertTrue(logs("Unity").isEmpty());
        ShadowDialog.getLatestDialog().onBackPressed();
        wait(0);
        // Closing the ad sends Unity one message, OnVideoComplete on the object Android, and marks
        // showing as finished again.
        assertEquals(List.of("Android.OnVideoComplete()"), logs("Unity"));
        assertTrue(SolriTraXiaoMi.isShowfinsh);
    }

    @Test
    public void exitTellsAnalyticsAndFinishes() {
        SolriTraXiaoMi sdk = startGame();
        sdk.exitgame();
        // exitgame reports the process end to analytics and finishes the activity that was given
        // to onCreate.
        assertTrue(logs("Umeng").contains("onKillProcess"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void commonFlavorDoesNothingAndGivesItsChannel() {
        // Every call is a no-op: ishaveVideo is false, the activity stays open, and only the Umeng
        // channel is non-empty.
        SolriTra common = new SolriTraCommon();
        common.onCreate(game);
        common.Agreement(true);
        common.initsdk();
        common.pay("6");
        common.ShowVideo();
        common.exitgame();
        assertFalse(common.ishaveVideo());
        assertFalse(game.isFinishing());
        assertEquals("YOUR_UMENG_CHANNEL_ID", common.getUmengChannel());
        assertEquals("", common.getUmengKey());
        assertEquals("", common.getZYKey());
    }
}

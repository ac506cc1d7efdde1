/*
 * Robolectric tests that drive the three Mi adapters directly, with no aggregator between them,
 * through a delegate that records each callback as a string. Most tests start the Mi SDK first and
 * then set up an adapter with a two-id config. Load results, clicks and completions are then read
 * off the recorded list after advancing the main looper. ShadowNoFill swaps in an SDK load that
 * returns no ad, for the one test that needs it.
 */
package com.welvalia.simaoaggregate.simaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayerActivity;
import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformAdapter;
import com.welvalia.spfan.SimaoPlatformConfig;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimaoMiAdaptersTest {

    /** The Mi SDK answering a full-screen load with no ad. */
    @Implements(MMAdFullScreenInterstitial.class)
    public static class ShadowNoFill {
        @Implementation
        protected void load(MMAdConfig config, MMAdFullScreenInterstitial.FullScreenInterstitialAdListener listener) {
            // A load that reports success with a null ad; the interstitial adapter reports this as
            // a failure naming MMAdError.LOAD_NO_AD.
            listener.onFullScreenInterstitialAdLoaded(null);
        }
    }

    /**
     * Every callback in arrival order; assertions compare the whole list, so an extra or missing
     * report fails them.
     */
    private final List<String> reports = new ArrayList<>();
    private final SimaoPlatformAdapter.Delegate recorder = new SimaoPlatformAdapter.Delegate() {
        public void onReceiveAd(SimaoPlatformAdapter adapter) {
            reports.add("received");
        }

        public void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType error) {
            reports.add("failed " + error);
        }

        // This form keeps the message, letting tests see how each adapter words the SDK's error
        // text.
        public void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType error, String message) {
            reports.add("failed " + error + " " + message);
        }

        public void onComplete(SimaoPlatformAdapter adapter) {
            reports.add("complete");
        }

        public void onClicked(SimaoPlatformAdapter adapter) {
            reports.add("clicked");
        }

        public void onSkipped(SimaoPlatformAdapter adapter) {
            reports.add("skipped");
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Only appId and zoneId are set, and platform and zone type stay null; setUp hands the adapter
     * its config and delegate, so it comes before loadAd.
     */
    private <T extends SimaoPlatformAdapter> T adapter(T adapter, String appId, String zoneId) {
        SimaoPlatformConfig config = new SimaoPlatformConfig();
        config.appId = appId;
        config.zoneId = zoneId;
        adapter.setUp(activity, config, recorder);
        return adapter;
    }

    /**
     * Starts the Mi SDK first; loads on an adapter set up without this fail with the
     * not-initialized error.
     */
    private <T extends SimaoPlatformAdapter> T ready(T adapter) {
        SimaoPlatformMi.instance().initSdk(activity, "app", activity.getPackageName());
        return adapter(adapter, "app", "zone");
    }

    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bannerShowsItsAdPassesOnTapsAndLoadsAgainOnlyAfterUnload() {
        SimaoMiBannerAdapter banner = ready(new SimaoMiBannerAdapter());
        banner.loadAd();
        // A second loadAd while the first is pending adds no report: only one received.
        banner.loadAd();
        wait(1000);
        assertEquals(List.of("received"), reports);
        // Inside the banner view sits the ad layout; tapping its first child reports clicked, and
        // tapping its second reports skipped.
        ViewGroup ad = (ViewGroup) ((ViewGroup) banner.bannerView).getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals(List.of("received", "clicked", "skipped"), reports);

        // A banner that already holds an ad ignores loadAd until unload is called.
        banner.loadAd();
        wait(1000);
        assertEquals(3, reports.size());
        banner.unload();
        banner.loadAd();
        wait(1000);
        assertEquals("received", reports.get(3));

        banner.unload();
        banner.loadAd();
        // Unloading while a load is pending drops its result, leaving no fifth report and no ad.
        banner.unload();
        wait(1000);
        assertEquals(4, reports.size());
        assertFalse(banner.isAdAvailable());
    }

    @Test
    public void interstitialIsAvailableOnceLoadedAndShowsOnce() {
        SimaoMiInterstitialAdapter interstitial = ready(new SimaoMiInterstitialAdapter());
        interstitial.loadAd();
        // The interstitial load completes at 1000 ms: not available at 900 ms, available 100 ms
        // later.
        wait(900);
        assertFalse(interstitial.isAdAvailable());
        wait(100);
        assertTrue(interstitial.isAdAvailable());
        assertEquals(List.of("received"), reports);

        // Showing uses up the loaded ad, so the adapter is unavailable while the dialog is open;
        // closing the dialog reports complete.
        interstitial.showAd();
        wait(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertFalse(interstitial.isAdAvailable());
        shown.onBackPressed();
        wait(0);
        assertEquals(List.of("received", "complete"), reports);
    }

    @Test
    public void splashLaysItsAdOverTheActivityAndCompletesWhenResumed() {
        SimaoMiSplashAdapter splash = ready(new SimaoMiSplashAdapter());
        // Completion waits for a resumed activity, so resume is reported before the load.
        splash.onResume();
        splash.loadAd();
        // Within 100 ms the ad is added to this container and reported received; it completes by
        // 1100 ms.
        ViewGroup container = activity.findViewById(R.id.splash_ad_container);
        wait(100);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("received"), reports);
        wait(1000);
        assertEquals(List.of("received", "complete"), reports);
    }

    @Test
    public void splashThatEndsWhilePausedCompletesOnTheNextResume() {
        SimaoMiSplashAdapter splash = ready(new SimaoMiSplashAdapter());
        splash.onResume();
        // Paused before loading: the splash ends within 1200 ms, but complete is held until the
        // next onResume, which delivers it at once.
        splash.onPause();
        splash.loadAd();
        wait(1200);
        assertEquals(List.of("received"), reports);
        splash.onResume();
        assertEquals(List.of("received", "complete"), reports);
    }

    @Test
    public void missingIdsFailAtOnceWithAdZoneIdEmpty() {
        // A null or empty appId or zoneId fails at once, with no looper time, as AdZoneIdEmpty and
        // without a message.
        adapter(new SimaoMiBannerAdapter(), null, "zone").loadAd();
        adapter(new SimaoMiInterstitialAdapter(), "app", "").loadAd();
        adapter(new SimaoMiSplashAdapter(), "", "zone").loadAd();
        adapter(new SimaoMiSplashAdapter(), "app", null).loadAd();
        assertEquals(List.of("failed AdZoneIdEmpty", "failed AdZoneIdEmpty", "failed AdZoneIdEmpty", "failed AdZoneIdEmpty"), reports);
    }

    @Test
    public void loadErrorsCarryTheSdkCodeAndMessage() {
        // The Mi SDK was not initialised for this app, so it answers -300 "SDK not initialized".
        adapter(new SimaoMiBannerAdapter(), "app", "zone").loadAd();
        // Each adapter words the same SDK error differently: the banner gives the message alone,
        // the interstitial the code and message run together, and the splash the code, a colon and
        // the message.
        adapter(new SimaoMiInterstitialAdapter(), "app", "zone").loadAd();
        adapter(new SimaoMiSplashAdapter(), "app", "zone").loadAd();
        wait(1000);
        assertEquals(List.of("failed PlatformAdFailed SDK not initialized",
                "failed PlatformAdFailed -300SDK not initialized",
                "failed PlatformAdFailed -300: SDK not initialized"), reports);
    }

    @Test
    @Config(shadows = ShadowNoFill.class)
    public void interstitialWithoutAnAdFailsAndItsShowCompletesAtOnce() {
        SimaoMiInterstitialAdapter interstitial = ready(new SimaoMiInterstitialAdapter());
        // showAd with nothing loaded reports complete at once; the no-fill load that follows fails
        // with the error constant's name as message.
        interstitial.showAd();
        interstitial.loadAd();
        wait(1000);
        assertEquals(List.of("complete", "failed PlatformAdFailed MMAdError.LOAD_NO_AD"), reports);
        assertFalse(interstitial.isAdAvailable());
    }
}

/*
 * Static entry points through which the game reaches the SimaoAggregate singleton.
 * registerPlatforms binds each of four zone types of the "mi" platform to a Mi adapter class. The
 * other methods pass the zone name straight to the aggregator, along with the activity for the
 * init calls, and isVideoAvalible returns the aggregator's answer unchanged.
 */
package com.solritra;

import android.app.Activity;

import com.welvalia.simaoaggregate.simaomi.SimaoMiBannerAdapter;
import com.welvalia.simaoaggregate.simaomi.SimaoMiInterstitialAdapter;
import com.welvalia.simaoaggregate.simaomi.SimaoMiSplashAdapter;
import com.welvalia.spfan.SimaoAggregate;

/**
 * 游戏侧的聚合广告入口：注册小米平台的适配器，其余调用转给 SimaoAggregate。
 */
public class ZYAGInitializer {

    public static void registerPlatforms(Activity activity) {
        SimaoAggregate.instance().registerAdapter("mi", SimaoAggregate.ZoneType.Banner, SimaoMiBannerAdapter.class);
        // The full-screen ad also plays video, so it serves both zone types.
        SimaoAggregate.instance().registerAdapter("mi", SimaoAggregate.ZoneType.Interstitial, SimaoMiInterstitialAdapter.class);
        SimaoAggregate.instance().registerAdapter("mi", SimaoAggregate.ZoneType.Video, SimaoMiInterstitialAdapter.class);
        SimaoAggregate.instance().registerAdapter("mi", SimaoAggregate.ZoneType.Splash, SimaoMiSplashAdapter.class);
    }

    public static void refreshRemoteConfigs() {
        SimaoAggregate.instance().refreshRemoteConfigs();
    }

    /**
     * Does exactly what initVideo does; the two names differ only for the caller.
     */
    public static void initInterstitial(String zone, Activity activity) {
        SimaoAggregate.instance().initZone(zone, activity);
    }

    public static void initVideo(String zone, Activity activity) {
        SimaoAggregate.instance().initZone(zone, activity);
    }

    public static void showVideo(String zone) {
        SimaoAggregate.instance().showAd(zone);
    }

    public static boolean isVideoAvalible(String zone) {
        return SimaoAggregate.instance().isAdAvailable(zone);
    }
}

/*
 * Lazily created singleton over the Xiaomi MMAd SDK. initSdk starts the SDK for an app id and
 * name. The two factory methods build a banner or a full-screen interstitial for a zone id, using
 * the Application as context.
 */
package com.welvalia.simaoaggregate.simaomi;

import android.app.Application;
import android.content.Context;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

/**
 * 小米广告平台：初始化 SDK，并为各广告位创建 SDK 的广告对象。
 */
public class SimaoPlatformMi {

    private static SimaoPlatformMi instance;

    public static SimaoPlatformMi instance() {
        if (instance == null) {
            instance = new SimaoPlatformMi();
        }
        return instance;
    }

    public void initSdk(Context context, String appId, String appName) {
        MMAdSdk.init(context, appId, appName);
    }

    public MMAdBanner initBannerAd(Application application, String zoneId) {
        MMAdBanner banner = new MMAdBanner(application, zoneId);
        // onCreate is called here before the object is handed out, so callers can go straight to
        // loading it.
        banner.onCreate();
        return banner;
    }

    public MMAdFullScreenInterstitial initFullScreenInterstitialAd(Application application, String zoneId) {
        MMAdFullScreenInterstitial interstitial = new MMAdFullScreenInterstitial(application, zoneId);
        interstitial.onCreate();
        return interstitial;
    }
}

// Stand-in for the Xiaomi ad SDK's banner request: a load gives one banner ad.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    private final Context context;

    /**
     * The zone id is ignored in this stub, so every zone gets the same banner; the real SDK
     * requests ads for the placement id it is given.
     */
    public MMAdBanner(Context context, String zoneId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdSdk.answerLoad(context, listener::onBannerAdLoadError,
                () -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.bannerContainer))));
    }
}

// Stand-in for the Xiaomi ad SDK's full-screen request: a load gives one full-screen ad.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdFullScreenInterstitial {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    private final Context context;

    /**
     * The zone id is ignored in this stub, so every zone gets the same ad; the real SDK loads the
     * ad for the placement id it is given.
     */
    public MMAdFullScreenInterstitial(Context context, String zoneId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdSdk.answerLoad(context, listener::onFullScreenInterstitialAdLoadError,
                () -> listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd()));
    }
}

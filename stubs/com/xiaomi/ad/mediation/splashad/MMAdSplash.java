// Stand-in for the Xiaomi ad SDK's splash ad: a load puts the ad into the splash container, which
// ends after splashAdTimeOut ms unless its skip mark is tapped first.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdSplash {

    public interface SplashAdInteractionListener {
        void onError(MMAdError error);

        void onAdSkip();

        void onAdDismissed();

        void onAdClicked();

        void onAdShow();
    }

    private final Context context;

    /**
     * The zone id is ignored in this stub, so any id shows the same splash; the real SDK requests
     * the splash ad for that placement id.
     */
    public MMAdSplash(Context context, String zoneId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdSdk.answerLoad(context, listener::onError, () -> {
            Handler handler = new Handler(Looper.getMainLooper());
            View view = MMAdSdk.adView(context, v -> listener.onAdClicked(), "跳过", mark -> {
                handler.removeCallbacksAndMessages(null);
                config.splashContainer.removeView((View) mark.getParent());
                listener.onAdSkip();
            });
            config.splashContainer.addView(view);
            listener.onAdShow();
            handler.postDelayed(() -> {
                config.splashContainer.removeView(view);
                listener.onAdDismissed();
            }, config.splashAdTimeOut);
        });
    }
}

// Stand-in for the Xiaomi ad SDK's banner ad: shows a small view in the banner container, with a
// close mark.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdSdk;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int errorCode, String errorMessage);

        void onAdDismissed();

        void onAdClicked();
    }

    private final ViewGroup container;
    private View view;

    MMBannerAd(ViewGroup container) {
        this.container = container;
    }

    public void show(AdBannerActionListener listener) {
        view = MMAdSdk.adView(container.getContext(), v -> listener.onAdClicked(), "×", v -> {
            destroy();
            listener.onAdDismissed();
        });
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(view);
    }
}

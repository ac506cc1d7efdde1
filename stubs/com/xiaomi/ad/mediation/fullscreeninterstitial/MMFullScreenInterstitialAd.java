// Stand-in for the Xiaomi ad SDK's full-screen ad: a Dialog holding the ad, closed by its mark or
// by back.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.app.Dialog;

import com.xiaomi.ad.mediation.MMAdSdk;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(MMAdSdk.adView(activity, v -> listener.onAdClicked(this), "×", v -> dialog.dismiss()));
        dialog.setOnShowListener(d -> listener.onAdShown(this));
        dialog.setOnDismissListener(d -> listener.onAdClosed(this));
        dialog.show();
    }
}

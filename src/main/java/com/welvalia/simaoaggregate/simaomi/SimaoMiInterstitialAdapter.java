/*
 * Connects a full-screen interstitial ad from the mediation SDK to the aggregate framework. loadAd
 * checks the config, gets an MMAdFullScreenInterstitial from SimaoPlatformMi and calls
 * initLoadInterstitial one second later. A loaded ad is kept in the mAd LiveData, and
 * isAdAvailable is true exactly while it is held. showAd attaches interaction callbacks and shows
 * the ad. Once the ad appears, mAd is cleared, and closing or a render failure reports onComplete.
 * unload does nothing.
 */
package com.welvalia.simaoaggregate.simaomi;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformInterstitialAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class SimaoMiInterstitialAdapter extends SimaoPlatformInterstitialAdapter {

    private static final String TAG = "Interstitial";


    private MMAdFullScreenInterstitial mInterstitial;
    /**
     * A null value means no ad is ready. LiveData.setValue has to be called on the main thread,
     * which is why onAdShown below goes through runOnUiThread.
     */
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    /**
     * Set only when the SDK reports a load with a null ad.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    @Override
    public void unload() {

    }

    @Override
    public void loadAd() {
        // A missing appId is also reported as AdZoneIdEmpty, and nothing gets loaded.
        if (getConfig() == null || getConfig().appId == null || getConfig().appId.isEmpty() || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            this.getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }

        mInterstitial = SimaoPlatformMi.instance().initFullScreenInterstitialAd(this.getContainerActivity().getApplication(), this.getConfig().zoneId);

        // 延迟1S
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLoadInterstitial(getContainerActivity());
            }
        }, 1000);

    }

    @Override
    public void showAd() {
        try {
            // With nothing loaded, completion is reported at once so the caller moves on instead
            // of waiting for callbacks that will never come.
            if (mAd.getValue() == null) {
                this.getDelegate().onComplete(this);
                return;
            }

            //设置交互回调监听
            mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {
                    getContainerActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the ad once it is shown makes isAdAvailable false, so the
                            // same ad cannot be shown twice.
                            mAd.setValue(null);
                        }
                    });
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {
                    // A render failure is handled like a close, so the caller still gets its
                    // completion.
                    getDelegate().onComplete(SimaoMiInterstitialAdapter.this);
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {
                    getDelegate().onClicked(SimaoMiInterstitialAdapter.this);
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {
                    getDelegate().onComplete(SimaoMiInterstitialAdapter.this);
                }
            });

            // The listener is attached before showAd, so no interaction callback is lost.
            mAd.getValue().showAd(this.getContainerActivity());

        } catch (Exception e) {
            // Exceptions are only printed; the delegate is not told.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAdAvailable() {
        if (this.mAd.getValue() != null) {
            return true;
        } else {
            return false;
        }
    }

    private void initLoadInterstitial(Activity activity) {
        MMAdConfig adConfig = null;
        try {
            adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            // The size is portrait, while the video orientation follows the activity.
            // ORIENTATION_PORTRAIT gives vertical, and any other value, including landscape or
            // undefined, gives horizontal.
            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;
            adConfig.viewWidth = 1080;
            adConfig.viewHeight = 1920;

            if (getContainerActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            } else {
                adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            }

            adConfig.setInsertActivity(activity);
            mInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
                    // Reported as externalErrorCode, then ": ", then errorMessage.
                    getDelegate().onFailToReceiveAd(SimaoMiInterstitialAdapter.this, SimaoAggregate.ErrorType.PlatformAdFailed, (adError.externalErrorCode + ": " + adError.errorMessage));
                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                    // ad 可能为空，此时按无广告填充处理
                    if (ad != null) {
                        // The ad is stored before the delegate hears about it, so isAdAvailable
                        // already returns true if the delegate checks it right away.
                        mAd.setValue(ad);
                        getDelegate().onReceiveAd(SimaoMiInterstitialAdapter.this);
                    } else {
                        // A load that succeeds but brings back no ad is treated as no fill. An
                        // error with code -100 is recorded, and the delegate gets the text
                        // "MMAdError.LOAD_NO_AD".
                        mAdError.setValue(new MMAdError(-100));
                        getDelegate().onFailToReceiveAd(SimaoMiInterstitialAdapter.this, SimaoAggregate.ErrorType.PlatformAdFailed, "MMAdError.LOAD_NO_AD");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

/*
 * Connects a banner ad from the mediation SDK to the aggregate framework's banner slot. loadAd
 * checks the config, gets an MMAdBanner from the SimaoPlatformMi singleton and posts the real load
 * one second later on the main thread. initLoadBannner then builds a FrameLayout as bannerView,
 * loads into it, keeps the first ad returned and shows it, passing dismiss and click events to the
 * delegate. bannerView and mPendingLoad together act as a guard against overlapping loads. unload
 * destroys the ad and clears both fields so that loadAd can start again.
 */
package com.welvalia.simaoaggregate.simaomi;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformBannerAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class SimaoMiBannerAdapter extends SimaoPlatformBannerAdapter {

    private static final String TAG = "MIBannerActivity";

    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd;
    /**
     * Bound to the main looper, so the delayed load runs on the UI thread whatever thread loadAd
     * is called on. It is the same handler that unload uses to cancel the delayed load.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only from the moment loadAd posts the delayed load until that load starts running
     * or unload cancels it.
     */
    private Runnable mPendingLoad;

    @Override
    public boolean autoRefreshStoppable() {
        return true;
    }

    @Override
    public float minAutoRefreshInterval() {
        return 30.0f;
    }

    @Override
    public void loadAd() {
        // A banner view already exists or a load is pending, so another request is not started
        // until unload clears it.
        if (this.bannerView != null || mPendingLoad != null) {
            return;
        }
        // A missing appId is also reported as AdZoneIdEmpty. On this path mAdBanner is not created
        // and nothing is posted.
        if (getConfig() == null || getConfig().appId == null || getConfig().appId.isEmpty() || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            this.getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
        } else {
            mAdBanner = SimaoPlatformMi.instance().initBannerAd(this.getContainerActivity().getApplication(), getConfig().zoneId);
            // 延迟1S
            mPendingLoad = new Runnable() {
                @Override
                public void run() {
                    // Cleared before loading because initLoadBannner sets bannerView at once, and
                    // that keeps the loadAd guard closed from then on.
                    mPendingLoad = null;
                    initLoadBannner();
                }
            };
            mHandler.postDelayed(mPendingLoad, 1000);
        }
    }

    @Override
    public void unload() {
        try {
            if (mBannerAd != null) {
                // Any exception here is only printed, so the cancel and reset steps below still
                // run.
                mBannerAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling the pending load and clearing the view lets the next loadAd start a fresh
        // request.
        mHandler.removeCallbacks(mPendingLoad);
        mPendingLoad = null;
        this.bannerView = null;
    }

    /**
     * banner 加载广告
     */
    private void initLoadBannner() {
        try {
            // The container has to exist before the config refers to it. If anything in the outer
            // try throws, the error is only printed and the delegate is never told.
            this.bannerView = new FrameLayout(this.getContainerActivity());
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            adConfig.imageWidth = 640;       // 广告宽度
            adConfig.imageHeight = 320;       // 广告高度
            adConfig.viewWidth = 300;
            adConfig.viewHeight = 45;
            adConfig.setBannerContainer((ViewGroup) this.bannerView);  // 广告展示容器
            adConfig.setBannerActivity(this.getContainerActivity());

            try {
                // Failures come back by two routes: asynchronously through onBannerAdLoadError, or
                // as an exception thrown by load itself, which the catch below reports.
                mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
                    @Override
                    public void onBannerAdLoaded(List<MMBannerAd> ads) {
                        // Receipt is reported before the ad is stored and shown. Only the first ad
                        // in the list is used.
                        getDelegate().onReceiveAd(SimaoMiBannerAdapter.this);
                        mBannerAd = ads.get(0);
                        showBannerAd();
                    }

                    @Override
                    public void onBannerAdLoadError(MMAdError error) {
                        // The code and the message are joined with no separator, so code 5 with
                        // message "x" gives "5x".
                        getDelegate().onFailToReceiveAd(SimaoMiBannerAdapter.this, SimaoAggregate.ErrorType.PlatformAdFailed, (error.errorCode + error.errorMessage));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed, e.getMessage());
            }

        } catch (Exception re) {
            re.printStackTrace();
        }
    }

    /**
     * banner 显示广告
     */
    private void showBannerAd() {
        // onAdShow and onAdRenderFail do nothing. A dismissal is reported as onSkipped, not
        // onComplete.
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
            }

            @Override
            public void onAdDismissed() {
                // 广告关闭回调
                getDelegate().onSkipped(SimaoMiBannerAdapter.this);
            }

            @Override
            public void onAdClicked() {
                // 广告点击回调
                getDelegate().onClicked(SimaoMiBannerAdapter.this);
            }
        });
    }

}

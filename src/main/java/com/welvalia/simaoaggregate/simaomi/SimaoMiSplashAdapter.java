/*
 * Shows a splash ad from the mediation SDK over the container activity. loadAd checks the config,
 * adds a full-screen splash layout to the activity, creates an MMAdSplash and, after 100 ms, loads
 * into that layout's container. The ad shows itself once loaded, so showAd is empty and receipt is
 * reported only when the ad appears. The canJump flag is shared between the activity lifecycle
 * callbacks and the SDK's skip and dismiss callbacks. It makes sure onComplete is sent only while
 * the activity is in the foreground.
 */
package com.welvalia.simaoaggregate.simaomi;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformSplashAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SimaoMiSplashAdapter extends SimaoPlatformSplashAdapter {

    private MMAdSplash mAdSplash;
    /**
     * True while the activity is resumed, or when the ad ended during a pause and is waiting for
     * the next resume.
     */
    private boolean canJump = false;

    @Override
    public boolean isAdAvailable() {
        // Always true, because this adapter shows the ad as part of loading.
        return true;
    }

    @Override
    public void showAd() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the ad ended while the activity was paused, for example after a click opened another
        // screen, the flag was set by the SDK callback, and this resume finishes the splash. On
        // the first resume the flag is false, so the resume only opens the gate.
        if (canJump) {
            this.getDelegate().onComplete(this);
        }
        canJump = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the gate while paused makes a skip or dismissal during the pause wait for the
        // next resume.
        canJump = false;
    }

    @Override
    public void loadAd() {
        if (getConfig() == null || getConfig().appId == null || getConfig().appId.isEmpty() || getConfig().zoneId == null || getConfig().zoneId.isEmpty()) {
            this.getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContainerActivity());
        View root = inflater.inflate(R.layout.splashad, null);
        // The splash layout covers the whole activity above its content.
        getContainerActivity().addContentView(root,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        final ViewGroup splash_container = root.findViewById(R.id.splash_ad_container);

        // onCreate is called right after construction and before load.
        mAdSplash = new MMAdSplash(getContainerActivity(), getConfig().zoneId);
        mAdSplash.onCreate();

        // 延迟100ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MMAdConfig adConfig = new MMAdConfig();
                adConfig.supportDeeplink = true;
                adConfig.imageWidth = 1920;       // 广告宽度
                adConfig.imageHeight = 1080;       // 广告高度
                adConfig.viewWidth = 1920;         // 广告容器宽度
                adConfig.viewHeight = 1080;
                adConfig.splashAdTimeOut = 1000;
                adConfig.setSplashActivity(getContainerActivity());                // 设置开屏广告的 Activity
                adConfig.setSplashContainer(splash_container);        // 设置开屏广告的容器
                adConfig.sloganColor = 0;
                // Receipt is reported from onAdShow, not when loading finishes.
                mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {

                    @Override
                    public void onError(MMAdError error) {
                        // Only the error message is passed on, with no code.
                        getDelegate().onFailToReceiveAd(SimaoMiSplashAdapter.this, SimaoAggregate.ErrorType.PlatformAdFailed, error.errorMessage);
                    }

                    @Override
                    public void onAdSkip() {
                        // 广告点击跳过
                        if (canJump) {
                            getDelegate().onComplete(SimaoMiSplashAdapter.this);
                        } else {
                            canJump = true;
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        // 广告结束播放后回调
                        if (canJump) {
                            getDelegate().onComplete(SimaoMiSplashAdapter.this);
                        } else {
                            canJump = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // 广告点击事件回调
                        getDelegate().onClicked(SimaoMiSplashAdapter.this);
                    }

                    @Override
                    public void onAdShow() {
                        // 广告展示回调
                        getDelegate().onReceiveAd(SimaoMiSplashAdapter.this);
                    }
                });

            }
        }, 100);
    }

    @Override
    public void unload() {
    }

}

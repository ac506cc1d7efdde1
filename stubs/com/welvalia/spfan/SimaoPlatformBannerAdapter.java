// Stand-in for the ad aggregator's banner adapter base: a banner shows itself in bannerView once
// loaded.
package com.welvalia.spfan;

import android.view.View;

public abstract class SimaoPlatformBannerAdapter extends SimaoPlatformAdapter {

    public View bannerView;

    public abstract boolean autoRefreshStoppable();

    public abstract float minAutoRefreshInterval();

    @Override
    public void showAd() {
    }

    @Override
    public boolean isAdAvailable() {
        return bannerView != null;
    }
}

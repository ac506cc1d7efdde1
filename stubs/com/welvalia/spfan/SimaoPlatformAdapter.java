// Stand-in for the ad aggregator's platform adapter base: what an adapter is handed and must do.
package com.welvalia.spfan;

import android.app.Activity;

public abstract class SimaoPlatformAdapter {

    /** What an adapter reports; the aggregator passes it on to its delegate. */
    public interface Delegate {
        void onReceiveAd(SimaoPlatformAdapter adapter);

        void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType error);

        void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType error, String message);

        void onComplete(SimaoPlatformAdapter adapter);

        void onClicked(SimaoPlatformAdapter adapter);

        void onSkipped(SimaoPlatformAdapter adapter);
    }

    private Activity containerActivity;
    private SimaoPlatformConfig config;
    private Delegate delegate;

    public void setUp(Activity containerActivity, SimaoPlatformConfig config, Delegate delegate) {
        this.containerActivity = containerActivity;
        this.config = config;
        this.delegate = delegate;
    }

    public Activity getContainerActivity() {
        return containerActivity;
    }

    public SimaoPlatformConfig getConfig() {
        return config;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public abstract void loadAd();

    public abstract void showAd();

    public abstract boolean isAdAvailable();

    public abstract void unload();

    public void onResume() {
    }

    public void onPause() {
    }
}

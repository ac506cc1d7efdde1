// Stand-in for the ad aggregator's delegate: what the game hears of configs and ads.
package com.welvalia.spfan;

public interface ISimaoAggregateDelegate {
    void onRefreshRemoteConfigSucccess();

    void onRefreshRemoteConfigFailed(String error);

    void onAdRequest(SimaoPlatformConfig config);

    void onAdReceived(SimaoPlatformConfig config);

    void onFailToReceiveAd(SimaoPlatformConfig config, SimaoAggregate.ErrorType error);

    void onAdDisplay(SimaoPlatformConfig config);

    void onAdComplete(SimaoPlatformConfig config);

    void onAdClick(SimaoPlatformConfig config);

    void onAdSkipped(SimaoPlatformConfig config);
}

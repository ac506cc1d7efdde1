// Stand-in for the ad aggregator's interstitial adapter base.
package com.welvalia.spfan;

public abstract class SimaoPlatformInterstitialAdapter extends SimaoPlatformAdapter {
}

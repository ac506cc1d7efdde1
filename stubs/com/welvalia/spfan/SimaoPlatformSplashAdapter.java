// Stand-in for the ad aggregator's splash adapter base.
package com.welvalia.spfan;

public abstract class SimaoPlatformSplashAdapter extends SimaoPlatformAdapter {
}

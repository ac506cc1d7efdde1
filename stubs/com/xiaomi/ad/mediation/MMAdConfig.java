// Stand-in for the Xiaomi ad SDK's request settings: sizes, orientation and where an ad shows.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public enum Orientation { ORIENTATION_VERTICAL, ORIENTATION_HORIZONTAL }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int sloganColor;
    public Orientation videoOrientation;
    public ViewGroup bannerContainer;
    public ViewGroup splashContainer;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public void setBannerActivity(Activity activity) {
        // The ad shows in its container, so the activity is not needed here.
    }

    public void setInsertActivity(Activity activity) {
    }

    public void setSplashActivity(Activity activity) {
    }
}

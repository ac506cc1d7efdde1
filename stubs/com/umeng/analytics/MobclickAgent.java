// Stand-in for the Umeng analytics SDK's MobclickAgent: each call logs what it was given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Umeng", "setPageCollectionMode " + mode);
    }

    public static void onKillProcess(Context context) {
        Log.i("Umeng", "onKillProcess");
    }
}

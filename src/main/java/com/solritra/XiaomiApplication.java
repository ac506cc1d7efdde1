/*
 * Runs at process start, before any activity, and always pre-initialises Umeng analytics. Only
 * when the stored consent flag shows the user agreed on an earlier run does it fully start Umeng
 * with automatic page collection and start the Simao Mi platform SDK.
 */
package com.solritra;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.welvalia.simaoaggregate.simaomi.SimaoPlatformMi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class XiaomiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "xiaomi象棋");
        // The default of 1 covers a fresh install or one whose privacy dialog was never accepted;
        // SolriTraXiaoMi writes 0 when the user agrees.
        int firstLogin = getIntValue(this, "firstLogin", "first", 1);
        if(firstLogin == 0) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi象棋", UMConfigure.DEVICE_TYPE_PHONE,null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            SimaoPlatformMi.instance().initSdk(this, "YOUR_XIAOMI_APP_ID",getPackageName());
        }
    }

    /**
     * 获取存储的value的值,默认值为defaultValue
     */
    private int getIntValue(Context context, String prefsName, String key, int defaultValue){
        SharedPreferences settings = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }
}

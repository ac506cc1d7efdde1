/*
 * Fills every abstract method of SolriTra and a few lifecycle hooks with empty bodies, so this
 * variant starts no ad, payment, login or analytics channel; the key getters return empty text and
 * the channel getter a fixed string.
 */
package com.solritra;

import android.app.Activity;

public class SolriTraCommon extends SolriTra {

    @Override
    public void initsdk() {
    }

    /**
     * The agreement flag is ignored, so accepting the privacy terms starts nothing in this
     * variant.
     */
    @Override
    public void Agreement(boolean isFirstOlickAgre) {

    }

    @Override
    public void pay(String buyId) {
    }

    @Override
    public void exitgame() {
    }

    @Override
    public String getUmengKey() {
        return "";
    }

    @Override
    public String getUmengChannel() {
        return "YOUR_UMENG_CHANNEL_ID";
    }

    @Override
    public String getZYKey() {
        return "";
    }

    @Override
    public void initZYAGPlatforms(Activity activity) {

    }

    @Override
    public void initZYAG() {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void sdkDoLoign() {

    }
}

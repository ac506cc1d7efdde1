/*
 * Launch screen: onCreate hands the activity to SolriTraXiaoMi.showPrivacyPage, which asks for
 * consent and then opens the game.
 */
package com.solritra;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页：先走隐私协议，同意后进入游戏 (UnityPlayerActivity)。
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SolriTraXiaoMi().showPrivacyPage(this);
    }
}

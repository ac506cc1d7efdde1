// Stand-in for the privacy dialog library: a dialog that can't be cancelled, whose agree button
// stores the acceptance in its own SharedPreferences.
package com.zy.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyAdapter {

    private static PrivacyAdapter instance;

    public static PrivacyAdapter instance() {
        if (instance == null) {
            instance = new PrivacyAdapter();
        }
        return instance;
    }

    private SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("zy_privacy", Context.MODE_PRIVATE);
    }

    public boolean isCheckPrivacy(Activity activity) {
        return prefs(activity).getBoolean("agreed", false);
    }

    public void showPrivacy(Activity activity, IPrivacyDialogDelegate delegate) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs(activity).edit().putBoolean("agreed", true).apply();
                    delegate.onAgreeButtonClicked();
                })
                .setNegativeButton("退出", (dialog, which) -> delegate.onExitButtonClicked())
                .show();
    }
}

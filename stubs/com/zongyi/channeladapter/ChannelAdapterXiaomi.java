// Stand-in for the Xiaomi channel's sign-in service: login succeeds once the user has agreed,
// and exit runs the game's callback, then finishes the activity.
package com.zongyi.channeladapter;

import android.app.Activity;

public class ChannelAdapterXiaomi extends ChannelAdapterMain {

    private boolean userAgreed;

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public void login(Activity activity, LoginCallback callback) {
        if (userAgreed) {
            callback.onSuccess();
        } else {
            callback.onFailure("用户未同意隐私协议");
        }
    }

    public void exitGame(Activity activity, ExitCallback callback) {
        callback.onExit();
        activity.finish();
    }
}

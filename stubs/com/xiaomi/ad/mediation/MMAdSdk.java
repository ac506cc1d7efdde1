// Stand-in for the Xiaomi ad SDK's start-up: it remembers the application it was initialised for.
// A load answers on the main looper: an error while the SDK is not initialised, else one ad.
// Ads are plain views made in code.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class MMAdSdk {

    private static final int ERROR_NOT_INITIALIZED = -300;

    private static Context application;

    public static void init(Context context, String appId, String appName) {
        application = context.getApplicationContext();
        Log.i("MiAd", "init " + appId + " " + appName);
    }

    public static void answerLoad(Context context, Consumer<MMAdError> onError, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (application != context.getApplicationContext()) {
                MMAdError error = new MMAdError(ERROR_NOT_INITIALIZED);
                error.errorMessage = "SDK not initialized";
                onError.accept(error);
            } else {
                onLoaded.run();
            }
        });
    }

    /** The ad: a tap on it goes to onAd; the mark in its corner (close or skip) to onMark. */
    public static View adView(Context context, View.OnClickListener onAd, String mark, View.OnClickListener onMark) {
        FrameLayout frame = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(onAd);
        frame.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView markView = new TextView(context);
        markView.setText(mark);
        markView.setTextColor(Color.BLACK);
        markView.setBackgroundColor(Color.LTGRAY);
        markView.setOnClickListener(onMark);
        frame.addView(markView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return frame;
    }
}

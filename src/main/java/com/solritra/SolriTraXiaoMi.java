/*
 * Connects the game's SDK interface to the Xiaomi channel adapter, the Simao aggregate ad SDK and
 * Unity. The splash screen calls showPrivacyPage, which opens UnityPlayerActivity once the privacy
 * terms are accepted. onCreate, or later Agreement, then tells the adapter the user agreed, starts
 * the Mi platform SDK, schedules a delayed login and, once per process, sets up aggregate ads
 * through ZYADInit. Ad callbacks keep the static isShowfinsh flag current; ShowVideo reads it to
 * decide whether to warn that no video is ready, and a finished video is reported back to Unity.
 */
package com.solritra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.welvalia.simaoaggregate.simaomi.SimaoPlatformMi;
import com.welvalia.spfan.ISimaoAggregateDelegate;
import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformConfig;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zongyi.channeladapter.ChannelAdapterMain;
import com.zongyi.channeladapter.ChannelAdapterXiaomi;
import com.zy.privacy.IPrivacyDialogDelegate;
import com.zy.privacy.PrivacyAdapter;

public class SolriTraXiaoMi extends SolriTra {
    private Activity activity;
    private String buyId;
    private ChannelAdapterXiaomi _channelAdapterXiaoMi;
    /**
     * Static, so it holds across instances in the process; ZYADInit sets it true first, so the
     * guarded calls in onCreate and Agreement start aggregate ads only once per process.
     */
    private static boolean isFirstOlickAgre = false;
    /**
     * Set false only when a Video-zone ad is displayed; completion, skip, click, load results and
     * config results set it back to true, and ShowVideo stays silent while it is false.
     */
    public static boolean isShowfinsh=true;
    int num_click=0;

    private boolean isExit=false;
    @Override
    public void onCreate(Activity activity) {
        // Stored for the delayed login, Agreement, ZYADInit, ShowVideo and exitgame, so onCreate
        // must run before any of them.
        this.activity = activity;

        // Replaces any adapter made by showPrivacyPage; every later call uses the instance created
        // here.
        _channelAdapterXiaoMi = new ChannelAdapterXiaomi();
        _channelAdapterXiaoMi.onUserAgreed(activity);


        SimaoPlatformMi.instance().initSdk(activity, "YOUR_XIAOMI_APP_ID", activity.getPackageName());

        sdkDoLoignmi();
        if (!isFirstOlickAgre) {
            ZYADInit(); //初始化自研广告
        }
    }

    @Override
    public void showPrivacyPage(Activity splash) {
        _channelAdapterXiaoMi = new ChannelAdapterXiaomi();
        if (PrivacyAdapter.instance().isCheckPrivacy(splash)) {
            // new Handler() binds to the calling thread's Looper, so this must run on the main
            // thread or another Looper thread; with consent already given, the splash stays 2.1 s
            // before opening the Unity activity and closing itself.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(splash, UnityPlayerActivity.class);
                    splash.startActivity(intent);
                    splash.finish();
                }
            }, 2100);

        } else {
            PrivacyAdapter.instance().showPrivacy(splash, new IPrivacyDialogDelegate() {
                @Override
                public void onAgreeButtonClicked() {
                    // Consent goes to the adapter and is stored as 0 before the 300 ms delayed
                    // launch, so XiaomiApplication fully initialises analytics on the next process
                    // start.
                    _channelAdapterXiaoMi.onUserAgreed(splash);
                    setIsFirstLogin(splash, false);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            Intent intent = new Intent(splash, UnityPlayerActivity.class);
                            splash.startActivity(intent);
                            splash.finish();
                        }
                    }, 300);

                }

                @Override
                public void onExitButtonClicked() {
                    // Declining only closes the splash; nothing is written to firstLogin, so
                    // XiaomiApplication keeps skipping its full initialisation.
                    splash.finish();

                }
            });
        }
    }

    /**
     * 设置存储的值,记录第一次登陆
     *
     * @param b <p>
     *          true:第一次登陆<br/>
     *          false:不是第一次登陆
     *          </p>
     */
    private void setIsFirstLogin(Activity activity, boolean b) {
        // apply() writes asynchronously; XiaomiApplication reads this same file and key with a
        // default of 1, so only a stored 0 turns on its full init.
        activity.getApplication().getSharedPreferences("firstLogin", Context.MODE_PRIVATE).edit().putInt("first", b ? 1 : 0).apply();
    }

    public void sdkDoLoignmi() {
        // Login fires 1.5 s later on the Handler's thread and reads activity and
        // _channelAdapterXiaoMi only then, so both must be set by that time; each result is shown
        // as a short toast.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                _channelAdapterXiaoMi.login(activity, new ChannelAdapterMain.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(activity, "登录失败：" + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, 1500); //延迟登录
    }

    /**
     * 获取存储的value的值,默认值为defaultValue
     */
    private int getIntValue(Context context, String prefsName, String key, int defaultValue){
        SharedPreferences settings = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }

    @Override
    public void Agreement(boolean isFirstOlickAgre) {
        // Repeats onCreate's consent, SDK start and login steps on the stored activity; the
        // parameter is not read, and the static field of the same name is what guards ZYADInit.
        _channelAdapterXiaoMi.onUserAgreed(this.activity); //统一接收用户的协议操作事件；  同意操作初始化一系列的sdk
        SimaoPlatformMi.instance().initSdk(this.activity, "YOUR_XIAOMI_APP_ID", activity.getPackageName());
        sdkDoLoignmi();
        if(!SolriTraXiaoMi.isFirstOlickAgre) {
            ZYADInit(); //初始化自研广告
        }
    }

    public void ZYADInit() {
        SolriTraXiaoMi.isFirstOlickAgre = true;
        SimaoAggregate.instance().init(this.activity, "YOUR_AGGREGATE_APP_KEY");
        ZYAGInitializer.registerPlatforms(this.activity);
        // The delegate is installed before refreshRemoteConfigs at the end, so the config success
        // or failure callbacks reach it.
        SimaoAggregate.instance().delegate = new ISimaoAggregateDelegate() {
            public void onRefreshRemoteConfigSucccess() {
                Log.e("log_ddz","拉取成功");
                SimaoAggregate.getLogger().log("聚合后台配置拉取成功");
                // Ad zones are created only after the remote config arrives; the video zone name
                // here is the same string ShowVideo and ishaveVideo query.
                ZYAGInitializer.initInterstitial("插屏-图片", activity);
                ZYAGInitializer.initVideo("视频", activity);
                SolriTraXiaoMi.isShowfinsh=true;
            }

            public void onRefreshRemoteConfigFailed(String error) {
                SimaoAggregate.getLogger().log("聚合后台配置拉取失败：" + error);
                SolriTraXiaoMi.isShowfinsh=true;
            }

            @Override
            public void onAdRequest(SimaoPlatformConfig config) {

            }

            public void onAdReceived(SimaoPlatformConfig config) {
                Log.e("log_ddz","请求成功: "+config.zoneType.toString());
                SolriTraXiaoMi.isShowfinsh=true;
            }

            public void onFailToReceiveAd(SimaoPlatformConfig config, SimaoAggregate.ErrorType error) {
                Log.e("log_ddz","加载失败: "+config.zoneType.toString()+"  "+error.toString());
                SolriTraXiaoMi.isShowfinsh=true;
            }

            public void onAdDisplay(SimaoPlatformConfig config) {
                Log.e("log_ddz","展示");
                // Only video displays clear isShowfinsh; interstitial displays leave it unchanged.
                if (config.zoneType== SimaoAggregate.ZoneType.Video){
                     SolriTraXiaoMi.isShowfinsh=false;
                }
            }

            public void onAdComplete(SimaoPlatformConfig config) {
                Log.e("log_ddz","展示完成: "+config.zoneType);
                if (config.zoneType == SimaoAggregate.ZoneType.Video) {
                    // Only Video-zone completions call the Unity GameObject named Android, method
                    // OnVideoComplete, with an empty argument.
                    UnityPlayer.UnitySendMessage("Android", "OnVideoComplete", "");
                    SolriTraXiaoMi.isShowfinsh=true;
                }
            }

            public void onAdClick(SimaoPlatformConfig config) {
                Log.e("log_ddz","onAdClick");
                SolriTraXiaoMi.isShowfinsh=true;
            }

            public void onAdSkipped(SimaoPlatformConfig config) {
                Log.e("log_ddz","跳过");
                SolriTraXiaoMi.isShowfinsh=true;
            }
        };
        ZYAGInitializer.refreshRemoteConfigs();
    }

    @Override
    public void exitgame() {
        // MobclickAgent.onKillProcess runs as the adapter's exit callback, so Umeng can save its
        // statistics before the process ends.
        _channelAdapterXiaoMi.exitGame(activity, () -> MobclickAgent.onKillProcess(activity));
    }

    public void ShowVideo() {
        Runnable runnableShowVideo = new Runnable() {
            public void run() {
                // Runs on the UI thread; when no video is ready, the toast appears only while
                // isShowfinsh is true, so it is held back while a video is still on screen.
                if (ishaveVideo()) {
                    ZYAGInitializer.showVideo("视频");
                } else {
                    if (SolriTraXiaoMi.isShowfinsh) {
                        Toast.makeText(activity, "无广告，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        this.activity.runOnUiThread(runnableShowVideo);

    }

    public boolean ishaveVideo() {
        // Queries the same "视频" zone that ZYADInit creates once the remote config succeeds.
        return ZYAGInitializer.isVideoAvalible("视频");
    }

    public void pay(String s) {
        this.buyId = s;
        int price = Integer.parseInt(buyId);

    }


    @Override
    public String getUmengKey() {
        return "";
    }

    @Override
    public String getUmengChannel() {
        return  "";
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


    /**
     * Interstitial and banner calls do nothing in this channel, even though ZYADInit creates an
     * interstitial zone.
     */
    @Override
    public void showInterstitialAd() {

    }

    @Override
    public void showDelayInterstitialAd() {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showBanner() {

    }

    @Override
    public void sdkDoLoign() {

    }
}

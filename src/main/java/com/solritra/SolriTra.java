package com.solritra;

import android.app.Activity;
import android.content.Intent;

/**
 * 广告sdk统一接口类。新增或者修改接口请一定要都要去子类中重写。
 */

abstract public class SolriTra {
    /**
     * Every flavor must implement the abstract methods. All the others default to no-ops, so a
     * flavor that does not override one silently does nothing for that call.
     */
    public boolean isVideoPlay = false;

    //抽象接口列表
    abstract public void initZYAG(); //初始化自研的广告--content文件夹下的广告类；
    abstract public void initZYAGPlatforms(Activity activity); //初始化自研的给聚合广告新增的平台；(聚合广告中没有的平台)

    abstract public void onCreate(Activity activity); //聚合广告判断是否开启以及调用对应平台
    abstract public void pay(String buyId);//聚合广告sdk支付接口
    abstract public void exitgame();//退出游戏方法
    abstract public String getUmengKey();
    abstract public String getUmengChannel();
    abstract public String getZYKey();//自研广告initid
    //抽象接口列表

    //接口方法列表
    public void initAD(Activity activity){ }
    /**
     * From here on, each method has an empty or constant default. Callers may invoke any of them
     * on any flavor without checking which flavor is active.
     */
    public void initInterstitialAd(){ } //初始化插屏广告
    public void LoadVideo(){ } //外部调用主动加载视频
    public void ShowVideo(){ } //调用视频广告
    /**
     * Defaults to false, so a flavor without video ads always reports that no video is available.
     */
    public boolean ishaveVideo(){ //是否有视频广告
        return false;
    }
    public void GtoRenzhen(){} //能否在插屏及开始场广告位弹出联运的game_show
    public void initOppoAd(){ } //运营分包oppo广告
    public void hideBanner(){} //隐藏底部banner广告
    public void showBanner(){} //显示底部banner广告
    public void showInterstitialAd(){ } //显示插屏广告
    public void showDelayInterstitialAd(){ } //显示延迟插屏广告
    public void cancelTimer() {} //停止定时轮询
    public void  checkLostPay(){} //设置补单的逻辑


    public void moreGame(){}//更多游戏广告接口,主要用于通用化统一调用
    public void showPic(){}//展示游戏裁剪 获取到裁剪链接生成图片
    public void showNativeAd(){}//显示屏幕中间原生广告
     public void hideNativeAd(){}//隐藏屏幕中间原生广告
    public void initNativeAdView(){}//初始化原生广告位
    public void initNativeAdData(){}//生成原生广告对象
    public void loadNativeAd(){}//加载原生广告
    public void periodNativeAd(){}//关联周期性弹屏广告

    public void Agreement(boolean isFirstOlickAgre){} //统一接收用户的协议操作事件
    public void initsdk(){} //对接的第三方sdk的初始化
    public void onPause(){} //聚合广告页面暂停调用
    public void onResume(){} //聚合广告页面恢复调用
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){}
    public void onDestroy() {} //在游戏退出的时候调用 具体接口如onDestroy的时候，请查看子类的实现

    /**
     * Defaults to true; a flavor overrides this only to report false.
     */
    public  boolean isRenZ_CG(){
        return true;
    }

    //接口方法列表

    //业务方法列表
    public void loginWX(){} //微信登陆
    public void loginQQ(){} //QQ登陆
    /**
     * Empty by default; a subclass overrides it when it needs work done at activity creation.
     */
    public void onActivityCreate(Activity activity){}//基类重写函数；防止忘记调用；
    public void showPrivacyPage(Activity activity){} //协议类，存放协议类的接口；
    public void toTiaokuanYYB(){}//应用宝更新协议；针对应用宝主包重写
    public void sdkDoLoign(){}
    //业务方法列表

}

// Stand-in for the ad aggregator. Its config server is not rebuilt: the zones come from the app's
// asset simao_aggregate.json (zone name -> zoneType, platform, appId, zoneId). Each zone gets the
// adapter registered for its platform and type, and what the adapter reports reaches the delegate.
package com.welvalia.spfan;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SimaoAggregate {

    public enum ErrorType { AdZoneIdEmpty, PlatformAdFailed }

    public enum ZoneType { Banner, Interstitial, Splash, Video }

    public static class Logger {
        public void log(String message) {
            Log.i("SimaoAggregate", message);
        }
    }

    private static SimaoAggregate instance;
    private static final Logger logger = new Logger();

    public ISimaoAggregateDelegate delegate;
    private Activity activity;
    private final Map<String, Class<? extends SimaoPlatformAdapter>> registered = new HashMap<>();
    private final Map<String, SimaoPlatformConfig> configs = new HashMap<>();
    private final Map<String, SimaoPlatformAdapter> adapters = new HashMap<>();

    private final SimaoPlatformAdapter.Delegate adapterDelegate = new SimaoPlatformAdapter.Delegate() {
        public void onReceiveAd(SimaoPlatformAdapter adapter) {
            delegate.onAdReceived(adapter.getConfig());
        }

        public void onFailToReceiveAd(SimaoPlatformAdapter adapter, ErrorType error) {
            delegate.onFailToReceiveAd(adapter.getConfig(), error);
        }

        public void onFailToReceiveAd(SimaoPlatformAdapter adapter, ErrorType error, String message) {
            logger.log(adapter.getConfig().zoneId + ": " + message);
            onFailToReceiveAd(adapter, error);
        }

        public void onComplete(SimaoPlatformAdapter adapter) {
            delegate.onAdComplete(adapter.getConfig());
            ZoneType type = adapter.getConfig().zoneType;
            if (type == ZoneType.Interstitial || type == ZoneType.Video) {
                adapter.loadAd();
            }
        }

        public void onClicked(SimaoPlatformAdapter adapter) {
            delegate.onAdClick(adapter.getConfig());
        }

        public void onSkipped(SimaoPlatformAdapter adapter) {
            delegate.onAdSkipped(adapter.getConfig());
        }
    };

    public static SimaoAggregate instance() {
        if (instance == null) {
            instance = new SimaoAggregate();
        }
        return instance;
    }

    public static Logger getLogger() {
        return logger;
    }

    public void init(Activity activity, String appKey) {
        this.activity = activity;
        logger.log("init " + appKey);
    }

    public void registerAdapter(String platform, ZoneType zoneType, Class<? extends SimaoPlatformAdapter> adapterClass) {
        registered.put(platform + "/" + zoneType, adapterClass);
    }

    public void refreshRemoteConfigs() {
        try (InputStream in = activity.getAssets().open("simao_aggregate.json")) {
            JSONObject zones = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            for (Iterator<String> names = zones.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject zone = zones.getJSONObject(name);
                SimaoPlatformConfig config = new SimaoPlatformConfig();
                config.zoneType = ZoneType.valueOf(zone.getString("zoneType"));
                config.platform = zone.getString("platform");
                config.appId = zone.getString("appId");
                config.zoneId = zone.getString("zoneId");
                configs.put(name, config);
            }
        } catch (Exception e) {
            delegate.onRefreshRemoteConfigFailed(e.toString());
            return;
        }
        delegate.onRefreshRemoteConfigSucccess();
    }

    public void initZone(String zone, Activity activity) {
        SimaoPlatformConfig config = configs.get(zone);
        Class<? extends SimaoPlatformAdapter> adapterClass =
                config == null ? null : registered.get(config.platform + "/" + config.zoneType);
        if (adapterClass == null) {
            logger.log("no adapter for zone " + zone);
            return;
        }
        SimaoPlatformAdapter adapter;
        try {
            adapter = adapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            logger.log(zone + ": " + e);
            return;
        }
        adapter.setUp(activity, config, adapterDelegate);
        adapters.put(zone, adapter);
        delegate.onAdRequest(config);
        adapter.loadAd();
    }

    public void showAd(String zone) {
        SimaoPlatformAdapter adapter = adapters.get(zone);
        if (adapter != null && adapter.isAdAvailable()) {
            delegate.onAdDisplay(adapter.getConfig());
            adapter.showAd();
        }
    }

    public boolean isAdAvailable(String zone) {
        SimaoPlatformAdapter adapter = adapters.get(zone);
        return adapter != null && adapter.isAdAvailable();
    }
}

// Stand-in for the ad aggregator's zone config: which platform and ids serve a zone.
package com.welvalia.spfan;

public class SimaoPlatformConfig {

    public String appId;
    public String zoneId;
    public String platform;
    public SimaoAggregate.ZoneType zoneType;
}

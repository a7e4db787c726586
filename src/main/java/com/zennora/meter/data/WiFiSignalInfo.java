package com.zennora.meter.data;

import java.io.Serializable;

/**
 * One network that a scan found.
 */
public class WiFiSignalInfo implements Serializable {
    public String SSID;
    public String BSSID;
    public String security;
    /**
     * Signal level in dBm.
     */
    public int level;
    /**
     * In MHz.
     */
    public int frequency;
    public ChannelInfo channelInfo;
}

/*
 * Turns WifiManager scan results into WiFiSignalInfo lists with a security label and a ChannelInfo
 * for each network. A single instance is kept per application context; the first added listener
 * registers a receiver for SCAN_RESULTS_AVAILABLE_ACTION and starts a scan, each broadcast
 * rebuilds the list and hands it to a copy of the listeners, and removeAllListener drops them all
 * and unregisters the receiver.
 */
package com.zennora.meter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.zennora.meter.data.ChannelInfo;
import com.zennora.meter.data.WiFiSignalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The networks around, from the system's scan results, one manager for the application. Listeners
 * get each fresh list while any is registered.
 */
public class SignalManager {

    public interface WiFiStateChangeListener {
        void setData(List<WiFiSignalInfo> wiFiSignalInfoList, boolean forceRefresh);
    }

    private static SignalManager instance;

    private final Context context;
    private final List<WiFiStateChangeListener> listeners = new ArrayList<>();

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<WiFiSignalInfo> wiFiSignalInfos = getWiFiSignalInfos();
            // Iterating a copy lets a listener add or remove listeners inside setData without a
            // ConcurrentModificationException.
            for (WiFiStateChangeListener listener : new ArrayList<>(listeners)) {
                listener.setData(wiFiSignalInfos, false);
            }
        }
    };

    private SignalManager(Context context) {
        this.context = context;
    }

    public static synchronized SignalManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the kept instance with a new, listener-free
        // one.
        if (instance == null || instance.context != application) {
            instance = new SignalManager(application);
        }
        return instance;
    }

    public List<WiFiSignalInfo> getWiFiSignalInfos() {
        List<ScanResult> scanResults = WiFiUtil.getWifiManager(context).getScanResults();
        if (scanResults == null) {
            // Null from the system is passed on as null, so callers must tell it apart from an
            // empty list.
            return null;
        }
        List<WiFiSignalInfo> wiFiSignalInfos = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            WiFiSignalInfo info = new WiFiSignalInfo();
            info.SSID = scanResult.SSID;
            info.BSSID = scanResult.BSSID;
            info.security = getSecurity(scanResult.capabilities);
            info.level = scanResult.level;
            info.frequency = scanResult.frequency;
            info.channelInfo = new ChannelInfo(scanResult.frequency);
            wiFiSignalInfos.add(info);
        }
        return wiFiSignalInfos;
    }

    public ChannelInfo getConnectedChannelInfo() {
        return new ChannelInfo(WiFiUtil.getConnectedWiFiInfo(context).getFrequency());
    }

    /**
     * Registers the listener; the first one starts listening for scan results and asks for a scan.
     */
    public void addWiFiLevelChangeListener(WiFiStateChangeListener listener) {
        // Registering only when the list is empty keeps the receiver registered once; the same
        // listener added twice is called twice.
        if (listeners.isEmpty()) {
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            WiFiUtil.getWifiManager(context).startScan();
        }
        listeners.add(listener);
    }

    public void removeAllListener() {
        if (!listeners.isEmpty()) {
            listeners.clear();
            // Guarded by the empty check because unregistering a receiver that is not registered
            // throws IllegalArgumentException.
            context.unregisterReceiver(scanReceiver);
        }
    }

    private static String getSecurity(String capabilities) {
        if (capabilities == null) {
            return "Open";
        }
        // WPA2 is tested before WPA because "WPA2" contains "WPA": "[WPA2-PSK-CCMP][ESS]" gives
        // WPA2, "[WPA-PSK-TKIP]" gives WPA, and "[ESS]" falls through to Open.
        if (capabilities.contains("WPA2")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "Open";
    }
}

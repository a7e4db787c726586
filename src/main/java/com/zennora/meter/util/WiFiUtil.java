package com.zennora.meter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the connected Wi-Fi network from the system.
 */
public class WiFiUtil {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                && networkInfo.isConnected();
    }

    /**
     * The SSID without its quotes; empty when Wi-Fi is not connected.
     */
    public static String getConnectedSsid(Context context) {
        if (!isWifiConnected(context)) {
            return "";
        }
        String ssid = getConnectedWiFiInfo(context).getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The connection info as the system gives it; never null.
     */
    public static WifiInfo getConnectedWiFiInfo(Context context) {
        return getWifiManager(context).getConnectionInfo();
    }

    /**
     * The link speed in Mbps.
     */
    public static int getSpeed(Context context) {
        return getConnectedWiFiInfo(context).getLinkSpeed();
    }

    /**
     * 2.4 GHz: 2412 MHz is channel 1, each 5 MHz one more, and 2484 MHz is 14; 5 GHz: (f - 5000) / 5.
     * -1 for any other frequency.
     */
    public static int getChannelByFrequency(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            return (frequency - 2407) / 5;
        }
        if (frequency > 5000 && frequency < 5900) {
            return (frequency - 5000) / 5;
        }
        return -1;
    }

    public static String getWifiIPAddress(Context context) {
        return Utils.long2ip(getConnectedWiFiInfo(context).getIpAddress());
    }

    static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}

package com.zennora.meter.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zennora.meter.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class Utils {

    /**
     * Setting that names the web service answering with the caller's public IP as plain text.
     */
    public static final String NET_IP_URL_PROPERTY = "com.zennora.meter.net_ip_url";

    private static final String DEFAULT_NET_IP_URL = "https://api.ipify.org";

    /**
     * What WifiInfo reports when the device hides its MAC address.
     */
    private static final String HIDDEN_MAC_ADDRESS = "02:00:00:00:00:00";

    /**
     * Dotted form of an address int from WifiInfo or DhcpInfo, which holds the first octet in its
     * lowest byte.
     */
    public static String long2ip(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * Opens the store page of appId, or toasts that no store is installed.
     */
    public static void startGooglePlay(Context context, String appId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toaster.show(R.string.google_play_not_found);
        }
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_friend_text));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_share)));
    }

    /**
     * Asks the public-IP web service; its trimmed answer, or an empty string when it cannot be
     * reached. Blocks, so it runs off the main thread.
     */
    public static String getNetIp() {
        try {
            URL url = new URL(System.getProperty(NET_IP_URL_PROPERTY, DEFAULT_NET_IP_URL));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder answer = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    answer.append(line);
                }
                return answer.toString().trim();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * This device's Wi-Fi MAC address in capitals, or an empty string when it has none to give.
     */
    public static String getMyMacAddress(Context context) {
        String mac = WiFiUtil.getConnectedWiFiInfo(context).getMacAddress();
        if (mac == null || HIDDEN_MAC_ADDRESS.equals(mac)) {
            return "";
        }
        return mac.toUpperCase(Locale.US);
    }
}

/*
 * Sets the Wi-Fi state that the app reads through WifiManager and ConnectivityManager in
 * Robolectric tests, by writing into the shadows of the test application's system services.
 * connect and disconnect change the connection info and the active network together, setRssi edits
 * the current connection in place, dhcp and scan fill the other WifiManager answers, and load
 * chains connect, dhcp and scan from one properties file. The state lives in those shadows rather
 * than in this class, so whatever a test's setup writes carries into the test body.
 */
package com.zennora.meter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The host's part: gives Robolectric's stand-in device its Wi-Fi state.
 */
public class Device {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static WifiManager wifi() {
        return (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Connects to a network; ip is dotted.
     */
    public static void connect(String ssid, String bssid, int rssi, int linkSpeed, int frequency, String ip)
            throws IOException {
        // A fresh WifiInfo is built on each call, so fields from an earlier connect do not carry
        // over.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setFrequency(frequency);
        // A dotted literal is parsed without a name lookup.
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf(wifi()).setConnectionInfo(info);
        // The active network must be of type TYPE_WIFI and connected, or WiFiUtil.isWifiConnected
        // reports false and the SSID reads empty.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static void disconnect() {
        // A null active network is what makes isWifiConnected false; the blank WifiInfo replaces
        // the old one so its values no longer show.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        shadowOf(wifi()).setConnectionInfo(ShadowWifiInfo.newInstance());
    }

    public static void setRssi(int rssi) {
        // Only the signal changes and nothing is broadcast, so a test must send
        // RSSI_CHANGED_ACTION itself or wait for the screen's own refresh.
        WifiInfo info = wifi().getConnectionInfo();
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    public static void dhcp(String ip, String gateway, String netmask, String dns1, String dns2) throws IOException {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = address(ip);
        dhcp.gateway = address(gateway);
        dhcp.netmask = address(netmask);
        dhcp.dns1 = address(dns1);
        dhcp.dns2 = address(dns2);
        shadowOf(wifi()).setDhcpInfo(dhcp);
    }

    /**
     * Scan results, each "SSID,BSSID,capabilities,level,frequency".
     */
    public static void scan(List<String> rows) {
        List<ScanResult> results = new ArrayList<>();
        for (String row : rows) {
            // A plain comma split, so no field may contain a comma; fields 3 and 4 are the level
            // and frequency, and a missing or non-numeric one throws.
            String[] f = row.split(",");
            results.add(ShadowScanResult.newInstance(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4])));
        }
        shadowOf(wifi()).setScanResults(results);
    }

    /**
     * The int form of WifiInfo and DhcpInfo: the first octet in the lowest byte.
     */
    public static int address(String dotted) throws IOException {
        byte[] b = InetAddress.getByName(dotted).getAddress();
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    /**
     * Applies a file like stubs/wifi.properties.
     */
    public static void load(String path) throws IOException {
        Properties p = new Properties();
        try (Reader reader = new FileReader(path)) {
            p.load(reader);
        }
        // connected.ip also serves as the DHCP address below; a missing numeric key makes
        // Integer.parseInt throw.
        connect(p.getProperty("connected.ssid"), p.getProperty("connected.bssid"),
                Integer.parseInt(p.getProperty("connected.rssi")), Integer.parseInt(p.getProperty("connected.link_speed")),
                Integer.parseInt(p.getProperty("connected.frequency")), p.getProperty("connected.ip"));
        dhcp(p.getProperty("connected.ip"), p.getProperty("dhcp.gateway"), p.getProperty("dhcp.netmask"),
                p.getProperty("dhcp.dns1"), p.getProperty("dhcp.dns2"));
        List<String> rows = new ArrayList<>();
        // Rows are read as scan.1, scan.2 and so on up to the first missing index, so a gap ends
        // the list and later rows are ignored.
        for (int i = 1; p.getProperty("scan." + i) != null; i++) {
            rows.add(p.getProperty("scan." + i));
        }
        scan(rows);
    }
}

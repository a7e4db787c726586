package com.zennora.meter.util;

import android.content.Context;
import android.net.DhcpInfo;

import java.io.IOException;
import java.net.InetAddress;

public class NetworkUtils {

    /**
     * The broadcast address of the Wi-Fi network, (ip & netmask) | ~netmask, from the DHCP info;
     * IOException when the system has no DHCP info.
     */
    public static InetAddress getBroadcastAddress(Context context) throws IOException {
        DhcpInfo dhcp = WiFiUtil.getWifiManager(context).getDhcpInfo();
        if (dhcp == null) {
            throw new IOException("No DHCP info");
        }
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        // A dotted literal is parsed, not looked up.
        return InetAddress.getByName(Utils.long2ip(broadcast));
    }
}

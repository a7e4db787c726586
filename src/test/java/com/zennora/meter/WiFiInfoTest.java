/*
 * Tests that WiFiInfoActivity shows the DHCP details, the channel and broadcast address derived
 * from them, the device's IP and MAC, and the public IP. The public IP is fetched from the URL in
 * Utils.NET_IP_URL_PROPERTY. Device sets the shadow Wi-Fi state before each screen is built. The
 * public IP arrives from a background thread, so open() mixes real sleeps with looper idling.
 */
package com.zennora.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennora.meter.activity.WiFiInfoActivity;
import com.zennora.meter.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import publicip.PublicIpServer;

@RunWith(RobolectricTestRunner.class)
public class WiFiInfoTest {

    @After
    public void clearSetting() {
        // System properties are JVM-wide, so a URL left here would leak into the next test.
        System.clearProperty(Utils.NET_IP_URL_PROPERTY);
    }

    private static String text(WiFiInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen and gives the io thread up to 5 s to post the public IP.
     */
    private static WiFiInfoActivity open() throws InterruptedException {
        WiFiInfoActivity screen = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        // Allows up to 100 × 50 ms = 5 s of real time. The sleep lets the io thread answer, and
        // idle() runs what that thread posted to the main thread. The loop stops early once
        // tv_net_ip is visible; if the IP never shows, it waits the full 5 s and returns anyway.
        for (int i = 0; i < 100 && screen.findViewById(R.id.tv_net_ip).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void showsDhcpDetailsAddressesAndPublicIp() throws Exception {
        PublicIpServer publicIp = new PublicIpServer();
        System.setProperty(Utils.NET_IP_URL_PROPERTY, publicIp.getUrl());
        Device.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -60, 72, 5180, "192.168.1.20");
        Device.dhcp("192.168.1.20", "192.168.1.1", "255.255.255.0", "8.8.8.8", "1.1.1.1");
        WiFiInfoActivity screen = open();
        // Stopped only after open() returns, once the answer has been shown.
        publicIp.stop();

        assertEquals("Gateway: 192.168.1.1", text(screen, R.id.tv_wifi_gateway));
        assertEquals("Netmask: 255.255.255.0", text(screen, R.id.tv_wifi_netmask));
        assertEquals("DNS1 : 8.8.8.8", text(screen, R.id.tv_wifi_dns1));
        assertEquals("DNS2 : 1.1.1.1", text(screen, R.id.tv_wifi_dns2));
        assertEquals("MAC: aa:bb:cc:dd:ee:ff", text(screen, R.id.tv_wifi_mac));
        assertEquals("Frequency: 5180 MHz", text(screen, R.id.tv_wifi_frequency));
        // 5180 MHz is 5 GHz channel (5180 − 5000) / 5 = 36.
        assertEquals("Channel: 36", text(screen, R.id.tv_wifi_channel));
        assertEquals("IP: 192.168.1.20", text(screen, R.id.tv_device_ip));
        // No MAC was set on the WifiInfo here, so the device-MAC row stays hidden; the second test
        // sets one and the row shows.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_device_mac).getVisibility());
        assertEquals("Broadcast address: 192.168.1.255", text(screen, R.id.tv_wifi_broadcast_address));
        // PublicIpServer answers with the caller's address, which is loopback.
        assertEquals("Host: 127.0.0.1", text(screen, R.id.tv_net_ip));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreachableServiceHidesPublicIpAndDeviceMacShows() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing it right away leaves a port where
        // connections should be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(Utils.NET_IP_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        Device.connect("Office", "aa:bb:cc:dd:ee:ff", -60, 72, 2437, "10.1.2.3");
        Device.dhcp("10.1.2.3", "10.1.0.1", "255.255.0.0", "8.8.8.8", "1.1.1.1");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setMacAddress("12:34:56:78:9a:bc");
        shadowOf(wifi).setConnectionInfo(info);

        WiFiInfoActivity screen = open();
        // Even after the full 5 s wait, the failed request leaves the public-IP row hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_net_ip).getVisibility());
        // The MAC is shown in upper case even though it was set in lower case.
        assertEquals("MAC: 12:34:56:78:9A:BC", text(screen, R.id.tv_device_mac));
        assertEquals("Broadcast address: 10.1.255.255", text(screen, R.id.tv_wifi_broadcast_address));

        shadowOf(wifi).setDhcpInfo(null);
        screen = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        // With no DHCP info, the broadcast row is left empty rather than failing.
        assertEquals("", text(screen, R.id.tv_wifi_broadcast_address));
    }
}

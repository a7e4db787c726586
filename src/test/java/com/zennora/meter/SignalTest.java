/*
 * Robolectric tests for the Wi-Fi scan list screen, the per-network detail screen and the
 * frequency-to-channel rules in ChannelInfo. @Before connects to HomeNet and loads three scan rows
 * through Device, so SignalStrengthActivity shows one connected network and three list rows;
 * scanned replaces the results and broadcasts SCAN_RESULTS_AVAILABLE_ACTION to drive a refresh.
 * List rows are read through row, which forces a RecyclerView layout before looking up a holder.
 */
package com.zennora.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.meter.activity.SignalInfoActivity;
import com.zennora.meter.activity.SignalStrengthActivity;
import com.zennora.meter.activity.WiFiInfoActivity;
import com.zennora.meter.data.ChannelInfo;
import com.zennora.meter.view.ProgressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignalTest {
    /**
     * Rows in Device.scan order: SSID, BSSID, capabilities, level in dBm, frequency in MHz; CAFE
     * carries only [ESS] and so reads as Open.
     */
    private static final String HOME = "HomeNet,aa:bb:cc:dd:ee:ff,[WPA2-PSK-CCMP][ESS],-60,2437";
    private static final String CAFE = "Cafe,11:22:33:44:55:66,[ESS],-78,2412";
    private static final String OFFICE = "Office5G,22:33:44:55:66:77,[WPA-PSK-TKIP][ESS],-52,5180";

    @Before
    public void connect() throws Exception {
        Device.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -60, 72, 2437, "192.168.1.20");
        Device.scan(Arrays.asList(HOME, CAFE, OFFICE));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Without a measure and layout pass the RecyclerView binds no holders and
     * findViewHolderForAdapterPosition returns null.
     */
    private static View row(SignalStrengthActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_signal_intensity_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void scanned(String... rows) {
        Device.scan(Arrays.asList(rows));
        // The broadcast is what prompts the screen to read the new results; the 10 ms idle lets
        // its receiver run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(10);
    }

    @Test
    public void listsConnectedNetworkCountsAndScannedNetworks() {
        SignalStrengthActivity screen = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        assertEquals("HomeNet", text(screen, R.id.tv_connected_ssid));
        assertEquals("192.168.1.20", text(screen, R.id.tv_intensity_ip));
        assertEquals("6(2437 MHz)", text(screen, R.id.tv_intensity_channel));
        assertEquals("72Mbps", text(screen, R.id.tv_intensity_speed));
        // The count title starts with the number of scanned networks; the band titles put 5180 MHz
        // under 5 GHz and 2437 and 2412 MHz under 2.4 GHz.
        assertTrue(text(screen, R.id.tv__title_ssid_count).startsWith("WiFi 3 "));
        assertEquals("5GHz : 1", text(screen, R.id.tv_title_5g));
        assertEquals("2.4GHz : 2", text(screen, R.id.tv_title_2g));

        // Rows keep scan order. Security comes from the capabilities: WPA2-PSK gives WPA2, WPA-PSK
        // gives WPA and [ESS] alone gives Open. The bar uses the same score as the main screen, so
        // -60 gives 85, -52 gives 95 and -78 gives 28.
        String[][] expected = {
                {"HomeNet[aa:bb:cc:dd:ee:ff]", "Security: WPA2", "-60dBm", "Channel: 6(2437)", "85"},
                {"Cafe[11:22:33:44:55:66]", "Security: Open", "-78dBm", "Channel: 1(2412)", "28"},
                {"Office5G[22:33:44:55:66:77]", "Security: WPA", "-52dBm", "Channel: 36(5180)", "95"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(screen, i);
            assertEquals(expected[i][0], text(row, R.id.activity_signal_intensity_list_item_ssid));
            assertEquals(expected[i][1], text(row, R.id.activity_signal_intensity_list_item_cap));
            assertEquals(expected[i][2], text(row, R.id.activity_signal_intensity_list_item_signal));
            assertEquals(expected[i][3], text(row, R.id.activity_signal_intensity_list_item_channel));
            ProgressView bar = row.findViewById(R.id.activity_signal_intensity_list_item_channel_graphics);
            assertEquals(Integer.parseInt(expected[i][4]), bar.getPercent());
        }
    }

    /**
     * The throttle counts wall-clock time, so Thread.sleep, not looper idling, moves it past five
     * seconds. The first scan after the wait is taken: Cafe's level updates and the new Lab
     * network appends at position 3. An immediate second scan is dropped, leaving -70. After
     * another wait the -90 reading lands, and Lab stays as one of four rows though absent from the
     * last scan, so entries merge by BSSID rather than being replaced.
     */
    @Test
    public void scansRefreshAtMostEveryFiveSecondsMergingByBssid() throws InterruptedException {
        // The screen keeps the wall-clock time of the last accepted scan.
        SignalStrengthActivity screen = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        idle(10);
        Thread.sleep(5100);
        scanned(HOME, CAFE.replace("-78", "-70"), OFFICE, "Lab,33:44:55:66:77:88,[ESS],-80,2462");
        assertEquals("-70dBm", text(row(screen, 1), R.id.activity_signal_intensity_list_item_signal));
        assertEquals("Lab[33:44:55:66:77:88]", text(row(screen, 3), R.id.activity_signal_intensity_list_item_ssid));

        scanned(HOME, CAFE.replace("-78", "-90"), OFFICE);
        assertEquals("-70dBm", text(row(screen, 1), R.id.activity_signal_intensity_list_item_signal));

        Thread.sleep(5100);
        scanned(HOME, CAFE.replace("-78", "-90"), OFFICE);
        assertEquals("-90dBm", text(row(screen, 1), R.id.activity_signal_intensity_list_item_signal));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rv_signal_intensity_list)).getAdapter().getItemCount());
    }

    @Test
    public void rowOpensNetworkDetails() {
        SignalStrengthActivity screen = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        // Position 2 is Office5G; its intent is handed to the detail screen, and a detail screen
        // started without extras shows - in its fields.
        row(screen, 2).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        SignalInfoActivity info = Robolectric.buildActivity(SignalInfoActivity.class, details).setup().get();
        assertEquals("Office5G", text(info, R.id.tv_ssid));
        assertEquals("22:33:44:55:66:77", text(info, R.id.tv_mac));
        assertEquals("WPA", text(info, R.id.tv_security));
        assertEquals("-52 dBm", text(info, R.id.tv_signal_strength));
        assertEquals("36", text(info, R.id.tv_channel));
        assertEquals("5180 MHz", text(info, R.id.tv_frequency));

        SignalInfoActivity empty = Robolectric.buildActivity(SignalInfoActivity.class).setup().get();
        assertEquals("-", text(empty, R.id.tv_ssid));
        assertEquals("-", text(empty, R.id.tv_frequency));
    }

    @Test
    public void menuInfoAndBack() throws Exception {
        SignalStrengthActivity screen = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        // With nothing able to handle it the Wi-Fi list item toasts wifi_list_not_found; once
        // settings resolves it opens them.
        shadowOf(screen).clickMenuItem(R.id.menu_wifi_list);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.wifi_list_not_found), ShadowToast.getTextOfLatestToast());
        MainScreenTest.resolves(new Intent(Settings.ACTION_WIFI_SETTINGS));
        shadowOf(screen).clickMenuItem(R.id.menu_wifi_list);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        ((View) screen.findViewById(R.id.tv_connected_ssid).getParent()).performClick();
        // The header card around the connected SSID opens the Wi-Fi info screen.
        assertEquals(WiFiInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Intent scan = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Exactly one scan receiver is registered while the screen shows, and the back press
        // removes it before finishing, so scans stop reaching a closed screen.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(scan).size());
        screen.onBackPressed();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(scan).isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void channelRules() {
        // Frequency and channel pairs follow the rules in WiFiUtil.getChannelByFrequency: 2472
        // gives (2472 - 2407) / 5 = 13, 5825 gives (5825 - 5000) / 5 = 165, and 2484 is the
        // special case 14.
        int[][] cases = {{2412, 1}, {2472, 13}, {2484, 14}, {5180, 36}, {5825, 165}};
        for (int[] c : cases) {
            ChannelInfo info = new ChannelInfo(c[0]);
            assertEquals(c[1], info.channel);
            assertEquals(c[0] < 3000 ? ChannelInfo.Ranges.Channel_2G : ChannelInfo.Ranges.Channel_5G, info.range);
            // Together these make each channel 20 MHz wide and centred on its frequency, so 2412
            // spans 2402 to 2422.
            assertEquals(c[0], (info.getChannelLeft() + info.getChannelRight()) / 2);
            assertEquals(20, info.getChannelRight() - info.getChannelLeft());
        }
        // 5955 MHz lies outside both bands, so no range is assigned.
        assertNull(new ChannelInfo(5955).range);
    }
}

/*
 * Robolectric tests that drive MainActivity through its lifecycle, broadcasts, dialogs and menu,
 * checking what it shows and which intents it starts. Each test begins from the @Before connection
 * to a 2437 MHz network at -60 dBm with fine location granted, builds the screen through start,
 * and reads results from view text, ShadowToast, ShadowDialog and the activity's queue of started
 * intents. idle advances the main looper's clock, so broadcasts, delayed posts and periodic
 * refreshes run only when a test idles. resolves is also used by SignalTest.
 */
package com.zennora.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zennora.meter.activity.MainActivity;
import com.zennora.meter.activity.SignalStrengthActivity;
import com.zennora.meter.activity.WiFiInfoActivity;
import com.zennora.meter.util.PreferenceHelper;

import devlight.io.library.ArcProgressStackView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void connect() throws Exception {
        Device.connect("HomeNet", "aa:bb:cc:dd:ee:ff", -60, 72, 2437, "192.168.1.20");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup runs create through resume; the 1400 ms idle lets delayed startup work, including the
     * toast the first test checks, run before any assertion.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1400);
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Installs a system activity that handles intents like this one.
     */
    static void resolves(Intent intent) throws Exception {
        // The handler component is named after the action, so each action gets an activity of its
        // own.
        ComponentName handler = new ComponentName("com.android.system", intent.getAction());
        IntentFilter filter = new IntentFilter(intent.getAction());
        // Implicit startActivity only matches filters carrying the DEFAULT category, and a scheme
        // such as market must be declared for data intents to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (intent.getScheme() != null) {
            filter.addDataScheme(intent.getScheme());
        }
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(handler);
        shadowOf(packageManager).addIntentFilterForActivity(handler, filter);
    }

    /**
     * Sets the signal, broadcasts the change and idles briefly so the receiver runs, then parses
     * the percentage label; a non-numeric label makes parseInt throw.
     */
    private int score(MainActivity main, int rssi) {
        Device.setRssi(rssi);
        app.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
        idle(10);
        return Integer.parseInt(text(main.getWindow().getDecorView(), R.id.tv_signal_percent));
    }

    private int arcColor(MainActivity main) {
        ArcProgressStackView arc = main.findViewById(R.id.av_progress_signal);
        // Only the first arc model is read; the tests use its colour to tell the signal bands
        // apart.
        return arc.getModels().get(0).getColor();
    }

    private Intent next(MainActivity main) {
        // Pops the next started intent, so each call sees a new one, and gives null when nothing
        // was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsConnectedNetworkAndLiveSignal() {
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertEquals("HomeNet", text(root, R.id.tv_wifi_ssid));
        // Matches the BSSID given in @Before, in capitals.
        assertEquals("AA:BB:CC:DD:EE:FF", text(root, R.id.tv_mac));
        assertEquals("72 Mbps", text(root, R.id.tv_speed));
        assertEquals("2437 MHz", text(root, R.id.tv_frequency));
        // Channel 6 follows from (2437 - 2407) / 5.
        assertEquals("6", text(root, R.id.tv_channel));
        assertEquals("192.168.1.20", text(root, R.id.tv_ip));
        assertEquals("-60 dbm", text(root, R.id.tv_signal));
        assertEquals("85", text(root, R.id.tv_signal_percent));
        // At a score of 85 the arc is yellow; after dropping to 10 it turns to the origin colour.
        assertEquals(ContextCompat.getColor(app, R.color.yellow), arcColor(main));
        assertEquals(app.getString(R.string.main_move_tip), ShadowToast.getTextOfLatestToast());

        assertEquals(10, score(main, -85));
        assertEquals(ContextCompat.getColor(app, R.color.origin), arcColor(main));

        // No broadcast is sent here, yet the labels change within 2000 ms, so the screen also
        // polls the signal on its own.
        Device.setRssi(-70);
        idle(2000);
        assertEquals("60", text(root, R.id.tv_signal_percent));
        assertEquals("-70 dbm", text(root, R.id.tv_current_signal));
    }

    @Test
    public void scoreFollowsRssiBands() {
        MainActivity main = start();
        int strongest = score(main, -30);
        // Either 99 or 100 is accepted for the strongest reading; the other bands are pinned to
        // exact scores.
        assertTrue(strongest == 99 || strongest == 100);
        assertEquals(95, score(main, -50));
        assertEquals(85, score(main, -60));
        assertEquals(60, score(main, -70));
        assertEquals(10, score(main, -85));
        assertEquals(0, score(main, -95));
    }

    @Test
    public void withoutWifiOffersWifiList() throws Exception {
        Device.disconnect();
        MainActivity main = start();
        assertEquals(View.GONE, main.findViewById(R.id.tv_wifi_ssid).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.wifi_connect_tip), text(dialog.getWindow().getDecorView(), android.R.id.message));

        // The same dialog button is clicked three times and the target depends on what resolves:
        // nothing gives the wifi_list_not_found toast, settings alone opens Wi-Fi settings, and
        // once the network picker resolves too it is chosen over settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertNull(next(main));
        assertEquals(app.getString(R.string.wifi_list_not_found), ShadowToast.getTextOfLatestToast());

        resolves(new Intent(Settings.ACTION_WIFI_SETTINGS));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(main).getAction());

        resolves(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, next(main).getAction());
    }

    @Test
    public void deniedOrEmptyPermissionResultToasts() {
        // Denying before setup makes the activity request fine location as it is created.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        main.onRequestPermissionsResult(0, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.wifi_permission), ShadowToast.getTextOfLatestToast());
        // ShadowToast.reset clears the previous toast so each check sees only the result just
        // delivered; an empty result array counts as denied, and a grant shows no toast.
        ShadowToast.reset();
        main.onRequestPermissionsResult(0, permissions, new int[0]);
        assertEquals(app.getString(R.string.wifi_permission), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        main.onRequestPermissionsResult(0, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
    }

    private View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void menuItemsDoTheirJobsAndHideTheDot() throws Exception {
        MainActivity main = start();
        // The dot shows until the Wi-Fi list item is used, and the final check shows it stays
        // hidden on the next launch.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_dot).getVisibility());
        resolves(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_wifi_list));
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, next(main).getAction());
        assertEquals(View.GONE, main.findViewById(R.id.view_dot).getVisibility());

        shadowOf(main).clickMenuItem(R.id.menu_contact_us);
        Intent mail = next(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        shadowOf(main).clickMenuItem(R.id.menu_privacy_policy);
        Intent policy = next(main);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/privacy_policy.html", policy.getDataString());

        // With no store installed, choosing the good rating still records user_times as 100, which
        // later stops the back-press rate dialog; once the market URI resolves the store page
        // opens, and the complaint choice sends mail.
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        dialogView(R.id.tv_rate_good).performClick();
        assertNull(next(main));
        assertEquals(app.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(100, PreferenceHelper.getInstance().getInt("user_times", 0));
        Uri store = Uri.parse("market://details?id=com.zennora.signal.wifisignalmeter.wifisignal.pro");
        resolves(new Intent(Intent.ACTION_VIEW, store));
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        dialogView(R.id.tv_rate_good).performClick();
        assertEquals(store, next(main).getData());
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        dialogView(R.id.tv_rate_comp).performClick();
        assertEquals(Intent.ACTION_SENDTO, next(main).getAction());

        shadowOf(main).clickMenuItem(R.id.menu_share_us);
        // The share intent is wrapped in a chooser, so the ACTION_SEND intent sits in its
        // EXTRA_INTENT.
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.invite_friend_text), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.menu_about);
        assertEquals("Version 1.0.6", ((TextView) dialogView(R.id.tv_version)).getText().toString());

        assertEquals(View.GONE, start().findViewById(R.id.view_dot).getVisibility());
    }

    @Test
    public void backShowsRateDialogOnFirstThirdAndSixthLaunch() {
        // Index i holds launch i + 1; launch - 1 is saved before each start, and the dialog is
        // expected on launches 1, 3 and 6 while the other launches finish instead.
        boolean[] expectDialog = {true, false, true, false, false, true, false};
        for (int launch = 1; launch <= expectDialog.length; launch++) {
            PreferenceHelper.getInstance().saveInt("user_times", launch - 1);
            MainActivity main = start();
            Dialog before = ShadowDialog.getLatestDialog();
            main.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with the dialog from before the press tells a new dialog from one left by
            // an earlier launch.
            assertEquals("launch " + launch, expectDialog[launch - 1], dialog != before && dialog.isShowing());
            assertEquals("launch " + launch, !expectDialog[launch - 1], main.isFinishing());
        }
        PreferenceHelper.getInstance().saveInt("user_times", 0);
        start().onBackPressed();
        // A good rating from the back-press dialog ends the prompting: the next launch finishes on
        // its first back press.
        dialogView(R.id.tv_rate_good).performClick();
        idle(10);
        MainActivity rated = start();
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
    }

    @Test
    public void cardsOpenInfoAndSignalScreens() {
        MainActivity main = start();
        // The cards have no ids, so they are found as the parent of tv_ip and as the last child of
        // that card's parent.
        View infoCard = (View) main.findViewById(R.id.tv_ip).getParent();
        infoCard.performClick();
        assertEquals(WiFiInfoActivity.class.getName(), next(main).getComponent().getClassName());
        ViewGroup content = (ViewGroup) infoCard.getParent();
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(SignalStrengthActivity.class.getName(), next(main).getComponent().getClassName());
    }
}

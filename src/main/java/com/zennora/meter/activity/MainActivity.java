/*
 * Drives the main meter screen for the connected Wi-Fi network. Each onResume shows the SSID or
 * asks the user to connect, rebuilds the one-arc gauge, fills the link details, plays an intro
 * sweep to 99, and after 1300 ms sets isLoadFinished so live readings can take over. From then on
 * both RSSI_CHANGED broadcasts and a 2-second polling runnable call updateRssi, which turns dBm
 * into a 0 to 100 score through handleRssi; onPause stops both. A launch count in preferences,
 * raised in initControls, decides when Back shows a rating dialog, and the toolbar menu opens the
 * Wi-Fi list, mail, rating, sharing and an about box.
 */
package com.zennora.meter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.databinding.ActivityMainBinding;
import com.zennora.meter.manage.IntentManager;
import com.zennora.meter.util.PreferenceHelper;
import com.zennora.meter.util.Toaster;
import com.zennora.meter.util.Utils;
import com.zennora.meter.util.WiFiUtil;

import devlight.io.library.ArcProgressStackView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Created on first use by handleRssi and used only for the 99/100 jitter at the strongest
     * signals.
     */
    private Random mRandom;
    /**
     * Stays false until 1300 ms after the first onResume; until then the receiver and the poll
     * skip updateRssi, so the intro sweep is not overwritten. It is never set back to false, so on
     * later resumes live updates are not held back.
     */
    private boolean isLoadFinished = false;

    private Handler handler = new Handler();
    /**
     * Current polling task, created in onResume and removed and cleared in onPause, so one poll
     * chain runs while the screen is visible.
     */
    private Runnable runnable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Toolbar getActivityToolBar() {
        return dataBinding.viewTitle.titleBar;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Hides the menu dot once any menu item has been tapped, counts this launch, then asks for
     * fine location if it is not yet granted.
     */
    @Override
    protected void initControls(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        boolean isMenuDot = PreferenceHelper.getInstance().getBoolean("is_menu_dot_show", true);
        if (!isMenuDot) {
            dataBinding.viewDot.setVisibility(View.GONE);
        }

        addUseTimes();

        isGrantPermissions();
    }

    /**
     * Runs on every return to the screen, so the SSID, gauge and details refresh after the user
     * comes back from the Wi-Fi settings.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (WiFiUtil.isWifiConnected(this)) {
            dataBinding.tvWifiSsid.setVisibility(View.VISIBLE);
            dataBinding.tvWifiSsid.setText(WiFiUtil.getConnectedSsid(this));
        } else {
            dataBinding.tvWifiSsid.setVisibility(View.GONE);
            // When not connected, offers to open the Wi-Fi list; the gauge and details are still
            // set up below.
            startWifiTipDialog();
        }

        init();

        initInfo();

        // Paired with unregisterReceiver in onPause, which keeps the two calls balanced across
        // pause and resume.
        registerReceiver(rssiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));

        runnable = new Runnable() {
            @Override
            public void run() {
                if (isLoadFinished) {
                    updateRssi();
                }
                // Reposts itself, so the poll repeats every 2000 ms until onPause removes it.
                handler.postDelayed(this, 2000);
            }
        };

        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterReceiver(rssiReceiver);

        // Removes the pending poll and drops the reference; the next onResume builds a fresh
        // runnable.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Marks the dot as seen before the switch, so this holds for every item, including items
     * passed on to the superclass.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        PreferenceHelper.getInstance().saveBoolean("is_menu_dot_show", false);
        dataBinding.viewDot.setVisibility(View.GONE);

        switch (item.getItemId()) {
            case R.id.menu_wifi_list:
                startWifiList();
                return true;
            case R.id.menu_contact_us:
                contactUs();
                return true;
            case R.id.menu_privacy_policy:
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/privacy_policy.html"));
                startActivity(intent);
                return true;
            case R.id.menu_rate_us:
                // Both rating buttons store 100 as the launch count. That is above the limit of 10
                // in addUseTimes, so the count stops moving and the Back-press dialog, shown only
                // at counts 1, 3 and 6, never appears again. Unlike showRateDialog, closing this
                // dialog does not finish the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_guide1, null);
                builder.setView(view);
                Dialog dialog = builder.create();
                dialog.show();
                view.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tv_rate_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PreferenceHelper.getInstance().saveInt("user_times", 100);
                        Utils.startGooglePlay(MainActivity.this, "com.zennora.signal.wifisignalmeter.wifisignal.pro");
                    }
                });
                view.findViewById(R.id.tv_rate_comp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PreferenceHelper.getInstance().saveInt("user_times", 100);
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:support@example.com"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Signal Meter Pro");
                            intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                            startActivity(intent);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return true;
            case R.id.menu_share_us:
                Utils.shareApp(this);
                return true;
            case R.id.menu_about:
                startAboutDialog();
                return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onBackPressed() {

        // showRateDialog returns true when it showed the dialog; the Back press is then used up
        // and the screen stays open.
        if (!showRateDialog()) {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the gauge models with a single arc at progress 1, coloured from the first entries
     * of the two colour arrays. It is rebuilt on every resume, so setSignalProgress finds a model
     * at index 0.
     */
    private void init() {
        String[] devlightColors = getResources().getStringArray(R.array.devlight);
        String[] medicalExpressColors = getResources().getStringArray(R.array.medical_express);

        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        models.add(new ArcProgressStackView.Model(
                "",
                1.0f,
                Color.parseColor(medicalExpressColors[0]),
                Color.parseColor(devlightColors[0])));

        dataBinding.avProgressSignal.setModels(models);
    }

    /**
     * On API 23 and up, requests fine location with request code 0 when it is missing and returns
     * false; below 23, or when already granted, it returns true.
     */
    private boolean isGrantPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array means the request was cancelled; that and a denial both show the
        // permission toast.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toaster.showMsgLong(this, R.string.wifi_permission);
        }

    }

    /**
     * Tries the system Wi-Fi picker first, falls back to the Wi-Fi settings screen, and shows a
     * toast if neither resolves. Each resolveActivity check avoids an ActivityNotFoundException.
     */
    private void startWifiList() {
        Intent intent = new Intent();//创建Intent对象
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");//为Intent设置Action属性
        if (intent.resolveActivity(getPackageManager()) != null) {
            //通常在startActivity()前调用它，避免启动一个无法找到执行任务的Activity的Intent。
            startActivity(intent);
        } else {

            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toaster.show(R.string.wifi_list_not_found);
            }
        }



    }


    /**
     * Sets every arc to the score and colours the first arc R.color.origin below 55 and
     * R.color.yellow from 55 up, then animates to the new value. For example, -70 dBm gives a
     * score of 60, so the arc turns yellow.
     */
    private void setSignalProgress(int signalScore) {

        for (ArcProgressStackView.Model model : dataBinding.avProgressSignal.getModels()) {
            model.setProgress(signalScore);
        }

        if (signalScore < 55) {
            dataBinding.avProgressSignal.getModels().get(0).setColor(ContextCompat.getColor(this, R.color.origin));
        } else {
            dataBinding.avProgressSignal.getModels().get(0).setColor(ContextCompat.getColor(this, R.color.yellow));
        }
        dataBinding.avProgressSignal.animateProgress();
    }

    /**
     * Posts on its own Handler rather than the polling one, so removing the poll in onPause leaves
     * this call pending.
     */
    private void setSignalProgressDelay(final int signalScore, long delayMillis) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSignalProgress(signalScore);
            }
        }, delayMillis);

    }

    public void onWiFiInfoClick(View view) {
        IntentManager.startWiFiInfoActivity(this);
    }

    public void onSignalStrengthClick(View view) {
        IntentManager.startSignalStrengthActivity(this);
    }

    /**
     * Fills in the BSSID, link speed, frequency, channel and IP once per resume; without
     * connection info these keep their previous text. The gauge then sweeps to 99 at 600 ms, and
     * at 1300 ms the first real reading replaces it.
     */
    private void initInfo() {

        WifiInfo wifiInfo = WiFiUtil.getConnectedWiFiInfo(this);
        if (wifiInfo != null) {

            // Shown only when the BSSID is non-empty; otherwise tvMac keeps its layout visibility.
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                dataBinding.tvMac.setVisibility(View.VISIBLE);
                dataBinding.tvMac.setText(wifiInfo.getBSSID().toUpperCase());
            }

            dataBinding.tvSpeed.setText(String.valueOf(WiFiUtil.getSpeed(this)) + " Mbps");
            dataBinding.tvFrequency.setText(wifiInfo.getFrequency() + " MHz");
            dataBinding.tvChannel.setText(String.valueOf(WiFiUtil.getChannelByFrequency(wifiInfo.getFrequency())));
            dataBinding.tvIp.setText(Utils.long2ip(wifiInfo.getIpAddress()));
        }

        setSignalProgressDelay(99, 600);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The move tip shows only on the first pass, since isLoadFinished is never set
                // back to false.
                if (!isLoadFinished) {
                    Toaster.showMsgLong(MainActivity.this, R.string.main_move_tip);
                }
                isLoadFinished = true;
                updateRssi();
            }
        }, 1300);

    }

    /**
     * Does nothing without connection info, which leaves the last reading on screen. Otherwise it
     * shows the raw dBm in two views and the handleRssi score as text and on the gauge.
     */
    private void updateRssi() {
        WifiInfo wifiInfo = WiFiUtil.getConnectedWiFiInfo(this);
        if (wifiInfo == null) {
            return;
        }
        dataBinding.tvSignal.setText(wifiInfo.getRssi() + " dbm");
        dataBinding.tvCurrentSignal.setText(wifiInfo.getRssi() + " dbm");

        int score = handleRssi(wifiInfo.getRssi());
        dataBinding.tvSignalPercent.setText(String.valueOf(score));
        setSignalProgress(score);
    }

    /**
     * Receives RSSI_CHANGED broadcasts while the screen is resumed and skips updates until the
     * intro has finished.
     */
    public BroadcastReceiver rssiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isLoadFinished) {
                updateRssi();
            }
        }
    };

    /**
     * Maps an RSSI value in dBm to a signal score between 0 and 100.
     */
    private int handleRssi (int rssi) {
        if (mRandom == null) {
            mRandom = new Random();
        }

        // level is the distance from -35 dBm. Bands: -35 and above gives 99 or 100 at random. -36
        // to -55 gives 100 + level / 3, truncated toward zero (-50 gives level -15, so 95). -56 to
        // -65 gives rssi + 145 (-60 gives 85). -66 to -80 gives 80 + (rssi + 65) * 4 (-70 gives
        // 60, -80 gives 20). -81 to -90 gives 20 + (rssi + 80) * 2 (-85 gives 10). Below -90 gives
        // 0.
        int level = rssi + 35;
        if (level >= 0) {
            return 100 - mRandom.nextInt(2);
        } else if (level >= -20){
            return 100 + level / 3;
        } else if (level >= -30) {
            return 100 + rssi + 45;
        } else if (level >= -45) {
            return 80 + (rssi + 65) * 4;
        } else if (level >= -55) {
            return 20 + (rssi + 80) * 2;
        } else {
            return 0;
        }
    }


    private void contactUs() {

        // With no app that handles mailto, startActivity throws ActivityNotFoundException; the
        // catch keeps the screen open and only logs it.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@example.com"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Signal Meter Pro");
            intent.putExtra(Intent.EXTRA_TEXT, "Contact us: ");
            startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts launches up to 11: a stored value above 10 is left alone, so the count stops at 11,
     * or at the 100 written by the rating buttons. If reading or saving preferences throws, it
     * restarts from the splash screen and finishes this one.
     */
    private void addUseTimes() {
        try {
            int userTime = PreferenceHelper.getInstance().getInt("user_times", 0);
            if (userTime > 10) {
                return;
            }
            userTime ++;
            PreferenceHelper.getInstance().saveInt("user_times", userTime);
        }catch (Exception e) {
            e.printStackTrace();
            IntentManager.startSplashActivity(this);
            finish();
        }
    }

    /**
     * Shows the rating dialog only when the count is 1, 3 or 6, and returns true. Any other count,
     * or an exception, returns false so Back proceeds. Dismissing the dialog raises the count, so
     * the next Back press (at count 2, 4 or 7) leaves normally.
     */
    private boolean showRateDialog() {
        try {
            int userTime = PreferenceHelper.getInstance().getInt("user_times", 0);

            if (userTime == 1 || userTime == 3 || userTime == 6) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_guide1, null);
                builder.setView(view);

                final Dialog dialog = builder.create();
                dialog.show();

                // After a rating button stores 100, the count stays 100 whichever of the save and
                // this listener runs first, because addUseTimes ignores values above 10.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        addUseTimes();
                    }
                });

                view.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Closing the dialog here also leaves the screen, completing the Back
                        // press it interrupted.
                        finish();
                    }
                });

                view.findViewById(R.id.tv_rate_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PreferenceHelper.getInstance().saveInt("user_times", 100);
                        Utils.startGooglePlay(MainActivity.this, "com.zennora.signal.wifisignalmeter.wifisignal.pro");
                    }
                });
                view.findViewById(R.id.tv_rate_comp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        PreferenceHelper.getInstance().saveInt("user_times", 100);
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:support@example.com"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "WiFi Signal Meter Pro");
                            intent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                            startActivity(intent);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }



    /**
     * Colours the first occurrence of highlight in content and returns the text unstyled if
     * highlight is absent. For example, content "Wi-Fi on" with highlight "on" gives index 6 and
     * end 8. The inclusive end lets text inserted at the span's end take the colour.
     */
    private SpannableString getSpannableString(String content, String highlight, int color) {
        SpannableString spannableString = new SpannableString(content);
        int index = content.indexOf(highlight);
        if (-1 != index) {
            int length = highlight.length() + index;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)), index, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * The positive button opens the Wi-Fi list; Cancel only closes the dialog.
     */
    private void startWifiTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.wifi_connect_tip);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startWifiList();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Shows the about layout, with its version line built from a string resource plus a fixed
     * suffix.
     */
    private void startAboutDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_about, null);

        TextView tvVersion = view.findViewById(R.id.tv_version);
        tvVersion.setText(getString(R.string.version_info_default) + "1.0.6");

        new AlertDialog.Builder(this).setView(view).show();
    }
}

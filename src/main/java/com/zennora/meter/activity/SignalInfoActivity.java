/*
 * Shows details of one Wi-Fi network passed in by the screen that starts it. onCreate reads a
 * serialized WiFiSignalInfo from the signal_info extra. init then writes its SSID, BSSID,
 * security, level in dBm, channel and frequency into the layout's text views. The base-class hooks
 * are left empty, so nothing else fills or refreshes these views.
 */
package com.zennora.meter.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.data.WiFiSignalInfo;
import com.zennora.meter.databinding.ActivitySingalInfoBinding;

public class SignalInfoActivity extends BaseActivity<ActivitySingalInfoBinding> {

    private WiFiSignalInfo signalInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_singal_info;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.wifi_info);
    }

    @Override
    protected Toolbar getActivityToolBar() {
        return dataBinding.toolbarHelp.titleBar;
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initControls(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns null when the signal_info extra is missing, and init
        // handles that case.
        signalInfo = (WiFiSignalInfo) getIntent().getSerializableExtra("signal_info");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs once from onCreate, so the values are not refreshed on resume.
     */
    private void init() {

        // With no signal info, every view keeps its layout text.
        if (signalInfo != null) {
            ((TextView) findViewById(R.id.tv_ssid)).setText(signalInfo.SSID);
            ((TextView) findViewById(R.id.tv_mac)).setText(signalInfo.BSSID);
            ((TextView) findViewById(R.id.tv_security)).setText(signalInfo.security);

            ((TextView) findViewById(R.id.tv_signal_strength)).setText(signalInfo.level + " dBm");
            ((TextView) findViewById(R.id.tv_channel)).setText(String.valueOf(signalInfo.channelInfo.channel));
            ((TextView) findViewById(R.id.tv_frequency)).setText(signalInfo.frequency + " MHz");

        }
    }
}

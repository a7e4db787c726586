/*
 * Shows the phone's current WiFi connection and a list of scanned WiFi networks, each with a
 * signal bar. refreshInfo reads the connected SSID, IP, channel and link speed plus the scan list
 * from the SignalManager singleton, fills the header views, counts 2.4 GHz and 5 GHz networks,
 * then passes the list to the inner SignalAdapter. It runs once in initControls and again from a
 * SignalManager listener, at most once per five seconds. The adapter keeps its own list and merges
 * later scans into it by BSSID.
 */
package com.zennora.meter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.data.ChannelInfo;
import com.zennora.meter.data.WiFiSignalInfo;
import com.zennora.meter.databinding.ActivitySignalIntensityBinding;
import com.zennora.meter.manage.IntentManager;
import com.zennora.meter.util.SignalManager;
import com.zennora.meter.util.Toaster;
import com.zennora.meter.util.WiFiUtil;
import com.zennora.meter.view.ProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SignalStrengthActivity extends BaseActivity<ActivitySignalIntensityBinding> {

    private SignalAdapter mSignalAdapter;
    /**
     * Time in milliseconds of the last listener callback let through; it starts at 0, so the first
     * callback always passes the five-second check.
     */
    private long lastReceiveTime;
    private Random mRandom;

    @Override
    protected Toolbar getActivityToolBar() {
        return dataBinding.toolbarHelp.titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signal_intensity;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.signal_intensity);
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void initControls(Bundle savedInstanceState) {
        refreshInfo();
        // Each accepted callback reloads everything through refreshInfo, which asks SignalManager
        // for the current list again.
        SignalManager.getInstance(this).addWiFiLevelChangeListener(new SignalManager.WiFiStateChangeListener() {
            @Override
            public void setData(List<WiFiSignalInfo> wiFiSignalInfoList, boolean forceRefresh) {
                // Callbacks within 5000 ms of the last accepted one are dropped: with
                // lastReceiveTime at 10000, a call at 14000 returns here and one at 15001
                // refreshes.
                if (System.currentTimeMillis() - lastReceiveTime <= 5000) {
                    return;
                }
                lastReceiveTime = System.currentTimeMillis();
                refreshInfo();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onBackPressed() {
        // Listeners are cleared on back press, and again in onDestroy for a screen that is
        // destroyed any other way.
        SignalManager.getInstance(this).removeAllListener();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        SignalManager.getInstance(this).removeAllListener();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_signal, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_wifi_list:
                startWifiList();
                return true;
        }
        return super.onMenuItemClick(menuItem);
    }

    private void startWifiList() {
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK"); //直接进入手机中的wifi网络设置界面
        // resolveActivity is checked before each startActivity, so a device without the picker
        // falls back to the general WiFi settings, then to a toast, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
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

    private void refreshInfo() {
        String connectedSsid = WiFiUtil.getConnectedSsid(this);
        if (TextUtils.isEmpty(connectedSsid)) {
            connectedSsid = "-";
        }
        List<WiFiSignalInfo> wiFiSignalInfos = SignalManager.getInstance(this).getWiFiSignalInfos();
        // With no scan list nothing on screen is touched, not even the header fields, which keep
        // their previous text.
        if (wiFiSignalInfos == null) {
            return;
        }
        dataBinding.tvConnectedSsid.setText(connectedSsid);
        dataBinding.tvIntensityIp.setText(WiFiUtil.getWifiIPAddress(this));
        // The result is used without a null check, so getConnectedChannelInfo must return an
        // object whenever the scan list is non-null.
        ChannelInfo connectedChannelInfo = SignalManager.getInstance(this).getConnectedChannelInfo();
        // The figure in parentheses is the integer midpoint of getChannelLeft and getChannelRight:
        // for bounds 2402 and 2422 it is (2402 + 2422) / 2 = 2412.
        dataBinding.tvIntensityChannel.setText(connectedChannelInfo.channel + "("
                + (connectedChannelInfo.getChannelLeft() + connectedChannelInfo.getChannelRight()) / 2 + " MHz)");
        dataBinding.tvIntensitySpeed.setText(WiFiUtil.getSpeed(this) + "Mbps");
        int count2g = 0;
        int count5g = 0;
        for (WiFiSignalInfo wiFiData : wiFiSignalInfos) {
            // Calling equals on the constant keeps a null range from throwing; a network in
            // neither range adds to neither count.
            if (ChannelInfo.Ranges.Channel_2G.equals(wiFiData.channelInfo.range)) {
                count2g++;
            }
            if (ChannelInfo.Ranges.Channel_5G.equals(wiFiData.channelInfo.range)) {
                count5g++;
            }
        }
        dataBinding.tvTitleSsidCount.setText("WiFi " + wiFiSignalInfos.size() + " （ " + count2g + " )");
        dataBinding.tvTitle5g.setText("5GHz : " + count5g);
        dataBinding.tvTitle2g.setText("2.4GHz : " + count2g);
        // The first successful refresh wires the layout manager and adapter once; later refreshes
        // merge into the adapter's list instead of replacing it.
        if (mSignalAdapter == null) {
            mSignalAdapter = new SignalAdapter();
            mSignalAdapter.setData(wiFiSignalInfos);
            dataBinding.rvSignalIntensityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            dataBinding.rvSignalIntensityList.setAdapter(mSignalAdapter);
        } else {
            mSignalAdapter.refreshData(wiFiSignalInfos);
        }
    }

    public void onInfoClick(View view) {
        IntentManager.startWiFiInfoActivity(this);
    }

    /**
     * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to ItemHolder,
     * the only holder onCreateViewHolder makes.
     */
    private class SignalAdapter extends RecyclerView.Adapter {

        private List<WiFiSignalInfo> mInfoList;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(getLayoutInflater().inflate(R.layout.adapter_signal_intensity_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final WiFiSignalInfo wiFiSignalInfo = mInfoList.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.channel.setText(getString(R.string.channel) + ": " + wiFiSignalInfo.channelInfo.channel +
                    "(" + (wiFiSignalInfo.channelInfo.getChannelLeft() + wiFiSignalInfo.channelInfo.getChannelRight()) / 2 + ")");
            itemHolder.ssid.setText(wiFiSignalInfo.SSID + "[" + wiFiSignalInfo.BSSID + "]");
            itemHolder.cap.setText(getString(R.string.security) + ": " + wiFiSignalInfo.security);
            itemHolder.signal.setText(wiFiSignalInfo.level + "dBm");
            itemHolder.channelGraphics.setPercent(handleRssi(wiFiSignalInfo.level));
            // A new listener is set on every bind so a recycled row opens the network it now
            // shows, not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startSignalInfoActivity(SignalStrengthActivity.this, wiFiSignalInfo);
                }
            });
        }

        // Maps an RSSI in dBm to a piecewise display percentage
        private int handleRssi(int rssi) {
            int percent;
            if (mRandom == null) {
                mRandom = new Random();
            }

            int relRssi = rssi + 35; // RSSI relative to -35dBm
            // The bands run from 100 at -35 dBm down to 0 at -90 dBm: -50 dBm gives -15 / 3 + 100
            // = 95, -60 gives 85, and -70 gives (-5) * 4 + 80 = 60.
            if (relRssi >= 0) {
                // nextInt(2) yields 0 or 1, so a strong signal can show a different value each
                // time its row is bound.
                percent = 100 - mRandom.nextInt(2); // 99..100%
            } else if (relRssi >= -20) {
                // Integer division truncates toward zero: -55 dBm gives -20 / 3 = -6, so 94, and
                // -36 dBm gives -1 / 3 = 0, so 100.
                percent = relRssi / 3 + 100;
            } else if (relRssi >= -30) {
                percent = rssi + 145;
            } else if (relRssi >= -45) {
                percent = (rssi + 65) * 4 + 80;
            } else if (relRssi >= -55) {
                // From -81 to -90 dBm each dB is worth 2 points: -85 dBm gives 10, and -90 gives
                // 0, where the range ends.
                percent = (rssi + 80) * 2 + 20;
            } else {
                percent = 0;
            }
            return percent;
        }

        @Override
        public int getItemCount() {
            return mInfoList == null ? 0 : mInfoList.size();
        }

        public void setData(List<WiFiSignalInfo> infoList) {
            mInfoList = infoList;
            notifyDataSetChanged();
        }

        /**
         * Each new entry whose BSSID matches a kept one copies only its level onto that entry, and
         * unmatched entries are appended. Entries missing from the new scan are never removed, and
         * the inner loop does not stop at the first match, so every kept entry with that BSSID is
         * updated.
         */
        public void refreshData(List<WiFiSignalInfo> infoList) {
            if (mInfoList == null) {
                mInfoList = new ArrayList<>();
                // With no list yet, the scan is copied into a fresh ArrayList instead of being
                // kept by reference.
                mInfoList.addAll(infoList);
            } else {
                for (WiFiSignalInfo newInfo : infoList) {
                    boolean isChange = false;
                    for (WiFiSignalInfo oldInfo : mInfoList) {
                        if (oldInfo.BSSID.equals(newInfo.BSSID)) {
                            if (oldInfo.level != newInfo.level) {
                                oldInfo.level = newInfo.level;
                            }
                            isChange = true;
                        }
                    }
                    if (!isChange) {
                        // Appending changes whatever list object setData was given, because
                        // setData keeps the caller's reference.
                        mInfoList.add(newInfo);
                    }
                }
            }
            notifyDataSetChanged();
        }

        private class ItemHolder extends RecyclerView.ViewHolder {

            private TextView ssid;
            private TextView cap;
            private TextView signal;
            private TextView channel;
            private ProgressView channelGraphics;

            public ItemHolder(View view) {
                super(view);
                ssid = view.findViewById(R.id.activity_signal_intensity_list_item_ssid);
                cap = view.findViewById(R.id.activity_signal_intensity_list_item_cap);
                signal = view.findViewById(R.id.activity_signal_intensity_list_item_signal);
                channel = view.findViewById(R.id.activity_signal_intensity_list_item_channel);
                channelGraphics = view.findViewById(R.id.activity_signal_intensity_list_item_channel_graphics);
            }
        }
    }
}

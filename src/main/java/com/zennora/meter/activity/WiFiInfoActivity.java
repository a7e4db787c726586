/*
 * Shows details of the connected WiFi network and of the device: DHCP gateway, netmask and DNS
 * servers, the access point's BSSID, frequency and channel, the device IP and MAC, the broadcast
 * address and the public IP. initControls fills the local values at once through initInfo, then
 * starts a background lookup of the public IP. onDestroy cancels that lookup.
 */
package com.zennora.meter.activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zennora.meter.R;
import com.zennora.meter.activity.base.BaseActivity;
import com.zennora.meter.databinding.ActivityWifiInfoBinding;
import com.zennora.meter.util.NetworkUtils;
import com.zennora.meter.util.Utils;
import com.zennora.meter.util.WiFiUtil;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WiFiInfoActivity extends BaseActivity<ActivityWifiInfoBinding> {

    private Subscription netIpSubscription;

    @Override
    protected Toolbar getActivityToolBar() {
        return dataBinding.toolbarHelp.titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.wifi_info);
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void initControls(Bundle savedInstanceState) {
        initInfo();
        loadAd();
        // The public IP is fetched on an io thread and shown on the main thread. onCompleted and
        // onError are never sent, and the view stays hidden if the result is empty. The
        // subscription is dropped in onDestroy, so a result that comes later is not shown.
        netIpSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(Utils.getNetIp());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String ip) {
                        if (!TextUtils.isEmpty(ip)) {
                            dataBinding.tvNetIp.setVisibility(View.VISIBLE);
                            dataBinding.tvNetIp.setText(getString(R.string.host) + ": " + ip);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // netIpSubscription is assigned in initControls, so this relies on initControls having run
        // before the screen is destroyed.
        netIpSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void setListeners() {

    }

    private void initInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // When DhcpInfo is null, the DNS, gateway and netmask views keep the text the layout gives
        // them.
        if (dhcpInfo != null) {
            // DhcpInfo holds each address as an int, which Utils.long2ip turns into the text
            // shown.
            String gateWayIp = Utils.long2ip(dhcpInfo.gateway);
            String maskIp = Utils.long2ip(dhcpInfo.netmask);
            String dns1 = Utils.long2ip(dhcpInfo.dns1);
            String dns2 = Utils.long2ip(dhcpInfo.dns2);
            dataBinding.tvWifiDns1.setText(getString(R.string.dns) + "1 : " + dns1);
            dataBinding.tvWifiDns2.setText(getString(R.string.dns) + "2 : " + dns2);
            dataBinding.tvWifiGateway.setText(getString(R.string.gate_way) + ": " + gateWayIp);
            dataBinding.tvWifiNetmask.setText(getString(R.string.subnet_mask) + ": " + maskIp);
        }
        WifiInfo connectedWiFiInfo = WiFiUtil.getConnectedWiFiInfo(this);
        if (connectedWiFiInfo != null) {
            // getBSSID is the access point's hardware address, shown under the MAC label; the
            // device's own MAC is shown separately below.
            dataBinding.tvWifiMac.setText(getString(R.string.mac_address) + " " + connectedWiFiInfo.getBSSID());
            dataBinding.tvWifiFrequency.setText(getString(R.string.frequency) + ": " + connectedWiFiInfo.getFrequency() + " MHz");
            // The channel is worked out from the same frequency shown in the line above, through
            // WiFiUtil.getChannelByFrequency.
            dataBinding.tvWifiChannel.setText(getString(R.string.channel) + ": " + WiFiUtil.getChannelByFrequency(connectedWiFiInfo.getFrequency()));
            dataBinding.tvDeviceIp.setText(getString(R.string.ip_address) + " " + Utils.long2ip(connectedWiFiInfo.getIpAddress()));
            String deviceMac = Utils.getMyMacAddress(this);
            // An empty or null device MAC hides its row instead of showing a blank label; without
            // a connection this block is skipped and the row keeps its layout state.
            if (TextUtils.isEmpty(deviceMac)) {
                dataBinding.tvDeviceMac.setVisibility(View.GONE);
            } else {
                dataBinding.tvDeviceMac.setText(getString(R.string.mac_address) + " " + deviceMac);
            }
        }
        // Runs whether or not a connection was found; on IOException the stack trace is printed
        // and the broadcast label keeps its layout text.
        try {
            dataBinding.tvWifiBroadcastAddress.setText(getString(R.string.broadcast_address) + ": " +
                    NetworkUtils.getBroadcastAddress(this).getHostAddress());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
    }
}

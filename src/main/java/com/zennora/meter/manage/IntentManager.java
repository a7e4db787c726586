/*
 * Static helpers that start each screen with an explicit Intent built from the given Context. Only
 * the signal-info screen receives data: the WiFiSignalInfo travels as an extra under the key
 * signal_info.
 */
package com.zennora.meter.manage;

import android.content.Context;
import android.content.Intent;

import com.zennora.meter.activity.MainActivity;
import com.zennora.meter.activity.SignalInfoActivity;
import com.zennora.meter.activity.SignalStrengthActivity;
import com.zennora.meter.activity.SplashActivity;
import com.zennora.meter.activity.WiFiInfoActivity;
import com.zennora.meter.data.WiFiSignalInfo;

public class IntentManager {
    public static void startSplashActivity(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    public static void startMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void startWiFiInfoActivity(Context context) {
        context.startActivity(new Intent(context, WiFiInfoActivity.class));
    }

    public static void startSignalStrengthActivity(Context context) {
        context.startActivity(new Intent(context, SignalStrengthActivity.class));
    }

    public static void startSignalInfoActivity(Context context, WiFiSignalInfo signalInfo) {
        Intent intent = new Intent(context, SignalInfoActivity.class);
        // The putExtra overload is chosen by WiFiSignalInfo's declared type. SignalInfoActivity
        // must read the same key with the matching getter, or it finds no extra rather than
        // failing.
        intent.putExtra("signal_info", signalInfo);
        context.startActivity(intent);
    }
}

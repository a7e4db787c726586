package com.zennora.meter.util;

import android.content.Context;
import android.widget.Toast;

import com.zennora.meter.WiFiSignalApplication;

public class Toaster {
    /**
     * A short toast through the application context, for callers without a screen at hand.
     */
    public static void show(int resId) {
        Toast.makeText(WiFiSignalApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showMsgLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}

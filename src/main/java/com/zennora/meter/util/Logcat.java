package com.zennora.meter.util;

import android.util.Log;

/**
 * The app's log: a switch and a tag, set once at start by WiFiSignalApplication.
 */
public class Logcat {
    private static boolean isShowLog = false;
    private static String tag = "Logcat";

    public static void init(boolean showLog, String logTag) {
        isShowLog = showLog;
        tag = logTag;
    }

    public static void e(String msg, Throwable tr) {
        if (isShowLog) {
            Log.e(tag, msg, tr);
        }
    }
}

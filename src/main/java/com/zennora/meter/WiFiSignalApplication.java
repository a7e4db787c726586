/*
 * On creation, the application stores itself in a static field for getContext, installs a
 * CrashHandler and initializes Logcat.
 */
package com.zennora.meter;

import android.app.Application;

import com.zennora.meter.util.CrashHandler;
import com.zennora.meter.util.Logcat;

public class WiFiSignalApplication extends Application {
  private static WiFiSignalApplication application;

  private int lifeCount = 0;

  private long lastStopTime = -1;

  @Override
  public void onCreate() {
    super.onCreate();
    application = this;
    new CrashHandler().init(this);
    Logcat.init(false, "WiFISignalMeter");
  }

  /**
   * Returns null until onCreate has run.
   */
  public static WiFiSignalApplication getContext() {
    return application;
  }
}

package com.zennora.meter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles on the views of R.layout.activity_splash that the screen uses. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTip;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, ProgressBar progressWheel, TextView tvAppName, TextView tvAppTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.progressWheel = progressWheel;
    this.tvAppName = tvAppName;
    this.tvAppTip = tvAppTip;
  }
}

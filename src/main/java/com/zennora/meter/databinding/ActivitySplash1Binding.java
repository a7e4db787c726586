package com.zennora.meter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles on the views of R.layout.activity_splash1 that the screen uses. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivitySplash1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTip;

  protected ActivitySplash1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, TextView tvAppName, TextView tvAppTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.tvAppName = tvAppName;
    this.tvAppTip = tvAppTip;
  }
}

/*
 * Abstract holder that the layout's concrete binding fills: its constructor takes the found views
 * in a fixed parameter order and passes bindingComponent, root and the local-field count straight
 * to ViewDataBinding. Only viewTitle is itself a binding, for the included toolbar layout, so it
 * carries its own views and pending-binding state.
 */
package com.zennora.meter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import devlight.io.library.ArcProgressStackView;

/**
 * Typed handles on the views of R.layout.activity_main that the screen uses. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressStackView avProgressSignal;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCurrentSignal;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSignalPercent;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWifiSsid;

  @NonNull
  public final View viewDot;

  /**
   * A binding, not a view: reach the toolbar's views through its fields.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * Views arrive by parameter position, so a subclass that swaps two TextViews still compiles but
   * fills the wrong handle.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressStackView avProgressSignal, TextView tvChannel, TextView tvCurrentSignal, TextView tvFrequency, TextView tvIp, TextView tvMac, TextView tvSignal, TextView tvSignalPercent, TextView tvSpeed, TextView tvWifiSsid, View viewDot, ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avProgressSignal = avProgressSignal;
    this.tvChannel = tvChannel;
    this.tvCurrentSignal = tvCurrentSignal;
    this.tvFrequency = tvFrequency;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvSignal = tvSignal;
    this.tvSignalPercent = tvSignalPercent;
    this.tvSpeed = tvSpeed;
    this.tvWifiSsid = tvWifiSsid;
    this.viewDot = viewDot;
    this.viewTitle = viewTitle;
  }
}

/*
 * Exposes typed references to the views of the activity_wifi_info layout, plus static factories
 * that produce them. Every inflate or bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_wifi_info, which inflates or maps the layout and returns the concrete
 * subclass. The constructor fills all fields once and never reassigns them, so the fourteen view
 * references and the included toolbar binding stay fixed for the life of an instance.
 */
package com.zennora.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennora.meter.R;

public abstract class ActivityWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdContainer;

  @NonNull
  public final CardView cvWifiInfo;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * toolbarHelp is a nested binding, not a view; reach the Toolbar itself through
   * toolbarHelp.titleBar.
   */
  @NonNull
  public final ViewTitleBinding toolbarHelp;

  @NonNull
  public final TextView tvDeviceIp;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvNetIp;

  @NonNull
  public final TextView tvWifiBroadcastAddress;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiDns1;

  @NonNull
  public final TextView tvWifiDns2;

  @NonNull
  public final TextView tvWifiFrequency;

  @NonNull
  public final TextView tvWifiGateway;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiNetmask;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields, and the subclass
   * passes 1 for toolbarHelp. The view arguments arrive in alphabetical order of field name, not
   * in layout or slot order.
   */
  protected ActivityWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAdContainer, CardView cvWifiInfo, FrameLayout flAdContainer,
      ViewTitleBinding toolbarHelp, TextView tvDeviceIp, TextView tvDeviceMac, TextView tvNetIp,
      TextView tvWifiBroadcastAddress, TextView tvWifiChannel, TextView tvWifiDns1,
      TextView tvWifiDns2, TextView tvWifiFrequency, TextView tvWifiGateway, TextView tvWifiMac,
      TextView tvWifiNetmask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdContainer = cvAdContainer;
    this.cvWifiInfo = cvWifiInfo;
    this.flAdContainer = flAdContainer;
    this.toolbarHelp = toolbarHelp;
    this.tvDeviceIp = tvDeviceIp;
    this.tvDeviceMac = tvDeviceMac;
    this.tvNetIp = tvNetIp;
    this.tvWifiBroadcastAddress = tvWifiBroadcastAddress;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiDns1 = tvWifiDns1;
    this.tvWifiDns2 = tvWifiDns2;
    this.tvWifiFrequency = tvWifiFrequency;
    this.tvWifiGateway = tvWifiGateway;
    this.tvWifiMac = tvWifiMac;
    this.tvWifiNetmask = tvWifiNetmask;
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() supplied as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityWifiInfoBinding>inflateInternal(inflater, R.layout.activity_wifi_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached, and the caller must
    // place binding.getRoot() into a hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityWifiInfoBinding>inflateInternal(inflater, R.layout.activity_wifi_info, null, false, component);
  }

  public static ActivityWifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated activity_wifi_info tree instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityWifiInfoBinding)bind(component, view, R.layout.activity_wifi_info);
  }
}

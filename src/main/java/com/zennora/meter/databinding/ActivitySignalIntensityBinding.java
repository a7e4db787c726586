/*
 * Abstract holder for this screen's views, filled by the concrete binding through its constructor
 * in a fixed parameter order. The list and text views are plain handles; toolbarHelp alone is a
 * nested binding for the included title layout, with its own pending-binding state.
 */
package com.zennora.meter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handles on the views of R.layout.activity_signal_intensity that the screen uses. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivitySignalIntensityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSignalIntensityList;

  /**
   * Holds the ViewTitleBinding of the included view_title layout, not a view itself.
   */
  @NonNull
  public final ViewTitleBinding toolbarHelp;

  @NonNull
  public final TextView tvConnectedSsid;

  @NonNull
  public final TextView tvIntensityChannel;

  @NonNull
  public final TextView tvIntensityIp;

  @NonNull
  public final TextView tvIntensitySpeed;

  @NonNull
  public final TextView tvTitle2g;

  @NonNull
  public final TextView tvTitle5g;

  @NonNull
  public final TextView tvTitleSsidCount;

  /**
   * Arguments are matched by position, not by view id; the concrete binding must pass them in
   * exactly this order.
   */
  protected ActivitySignalIntensityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSignalIntensityList, ViewTitleBinding toolbarHelp, TextView tvConnectedSsid, TextView tvIntensityChannel, TextView tvIntensityIp, TextView tvIntensitySpeed, TextView tvTitle2g, TextView tvTitle5g, TextView tvTitleSsidCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSignalIntensityList = rvSignalIntensityList;
    this.toolbarHelp = toolbarHelp;
    this.tvConnectedSsid = tvConnectedSsid;
    this.tvIntensityChannel = tvIntensityChannel;
    this.tvIntensityIp = tvIntensityIp;
    this.tvIntensitySpeed = tvIntensitySpeed;
    this.tvTitle2g = tvTitle2g;
    this.tvTitle5g = tvTitle5g;
    this.tvTitleSsidCount = tvTitleSsidCount;
  }
}

package com.zennora.meter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles on the views of R.layout.activity_singal_info that the screen uses. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActivitySingalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding toolbarHelp;

  protected ActivitySingalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding toolbarHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarHelp = toolbarHelp;
  }
}

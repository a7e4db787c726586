/*
 * Concrete binding for activity_main: the constructor finds every id'd view in one pass through
 * mapBindings and hands them to ActivityMainBinding, then only keeps the included toolbar binding
 * in step. The layout binds no expressions, so mDirtyFlags just records that a rebind is due, and
 * executeBindings clears it and runs viewTitle's pending work. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to viewTitle too.
 */
package com.zennora.meter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennora.meter.R;

import devlight.io.library.ArcProgressStackView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and the id'd views follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root, slot 0, includes view_title, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Each id maps to its array slot: tv_ip maps to 12, so bindings[12] becomes tvIp. Every
        // slot must stay below the count 13 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_dot, 2);
        sViewsWithIds.put(R.id.tv_wifi_ssid, 3);
        sViewsWithIds.put(R.id.av_progress_signal, 4);
        sViewsWithIds.put(R.id.tv_signal_percent, 5);
        sViewsWithIds.put(R.id.tv_signal, 6);
        sViewsWithIds.put(R.id.tv_current_signal, 7);
        sViewsWithIds.put(R.id.tv_mac, 8);
        sViewsWithIds.put(R.id.tv_speed, 9);
        sViewsWithIds.put(R.id.tv_frequency, 10);
        sViewsWithIds.put(R.id.tv_channel, 11);
        sViewsWithIds.put(R.id.tv_ip, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (ArcProgressStackView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (ViewTitleBinding) bindings[1]
            );
        // The root is found as slot 0 by its tag; mapBindings has already read it, so the tag is
        // cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes viewTitle a child, so rebinds it requests run through this binding.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Field initializers ran after super(), leaving mDirtyFlags all ones; invalidateAll
        // narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts even when this binding's flags are clear.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change it raises marks a new rebind
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

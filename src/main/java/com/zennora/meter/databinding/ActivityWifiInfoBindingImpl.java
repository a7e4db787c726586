/*
 * Concrete binding for activity_wifi_info. It locates every view once through mapBindings, passes
 * them to the base constructor, and manages the included toolbar binding as a child. Bits in
 * mDirtyFlags, read and written under the object's lock, record pending work: invalidateAll and
 * onFieldChange set them, requestRebind schedules executeBindings, and executeBindings clears them
 * and forwards to toolbarHelp. The layout has no expressions of its own, so a rebind only runs the
 * included binding's pending work.
 */
package com.zennora.meter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennora.meter.R;

public class ActivityWifiInfoBindingImpl extends ActivityWifiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots: slot 0 is the root LinearLayout, slot 1 is the included
        // view_title binding, and slots 2 to 15 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 0 contains an include tagged view_title, whose binding is
        // built from R.layout.view_title and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot; for example, R.id.cv_ad_container lands in bindings[12],
        // which the constructor casts into cvAdContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_wifi_info, 2);
        sViewsWithIds.put(R.id.tv_net_ip, 3);
        sViewsWithIds.put(R.id.tv_wifi_gateway, 4);
        sViewsWithIds.put(R.id.tv_wifi_netmask, 5);
        sViewsWithIds.put(R.id.tv_wifi_mac, 6);
        sViewsWithIds.put(R.id.tv_wifi_dns1, 7);
        sViewsWithIds.put(R.id.tv_wifi_dns2, 8);
        sViewsWithIds.put(R.id.tv_wifi_broadcast_address, 9);
        sViewsWithIds.put(R.id.tv_wifi_frequency, 10);
        sViewsWithIds.put(R.id.tv_wifi_channel, 11);
        sViewsWithIds.put(R.id.cv_ad_container, 12);
        sViewsWithIds.put(R.id.fl_ad_container, 13);
        sViewsWithIds.put(R.id.tv_device_ip, 14);
        sViewsWithIds.put(R.id.tv_device_mac, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the filled array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for toolbarHelp. Each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (CardView) bindings[12]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[13]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, now that the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Registers this binding as toolbarHelp's container, so the child is rebound as part of
        // this layout.
        setContainedBinding(this.toolbarHelp);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general invalidation bit. The child is invalidated as well,
                // so both bindings rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if any bit is set here or if the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        toolbarHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, toolbarHelp, is observed; any other id returns false and
                // causes no rebind.
                return onChangeToolbarHelp((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHelp(ViewTitleBinding ToolbarHelp, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 without touching the other bits; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that run leaves
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHelp
        flag 1 (0x2L): null
    flag mapping end*/
}

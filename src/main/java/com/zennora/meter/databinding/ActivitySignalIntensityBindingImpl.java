/*
 * Concrete binding for activity_signal_intensity: mapBindings fills a 10-slot array in one pass,
 * the constructor casts each slot into the superclass parameters, and from then on the binding
 * only tracks whether a rebind is due. No expressions are bound, so executeBindings clears
 * mDirtyFlags and runs toolbarHelp's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to toolbarHelp.
 */
package com.zennora.meter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.meter.R;

public class ActivitySignalIntensityBindingImpl extends ActivitySignalIntensityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and the id'd views follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 receives the ViewTitleBinding made for the included view_title.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Slots follow the ids: tv__title_ssid_count maps to 6, so bindings[6] is passed last, as
        // tvTitleSsidCount. Adding a view needs a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connected_ssid, 2);
        sViewsWithIds.put(R.id.tv_intensity_ip, 3);
        sViewsWithIds.put(R.id.tv_intensity_channel, 4);
        sViewsWithIds.put(R.id.tv_intensity_speed, 5);
        sViewsWithIds.put(R.id.tv__title_ssid_count, 6);
        sViewsWithIds.put(R.id.tv_title_2g, 7);
        sViewsWithIds.put(R.id.tv_title_5g, 8);
        sViewsWithIds.put(R.id.rv_signal_intensity_list, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignalIntensityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9; a slot at or above it would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignalIntensityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[9]
            , (ViewTitleBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // The root is slot 0; its tag was only needed by mapBindings, so it is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Rebinds requested by toolbarHelp now run through this binding.
        setContainedBinding(this.toolbarHelp);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only toolbarHelp has pending work.
        if (toolbarHelp.hasPendingBindings()) {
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
        toolbarHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHelp((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHelp(ViewTitleBinding ToolbarHelp, int fieldId) {
        // Field id 0 marks flag 0x1 and asks for a rebind; any other id is ignored.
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
            // Clearing first means a change raised while toolbarHelp runs leaves a flag set for
            // the next pass.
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

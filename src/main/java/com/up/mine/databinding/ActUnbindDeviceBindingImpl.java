/*
 * Builds the act_unbind_device binding. mapBindings walks the root once and fills an eight-entry
 * array according to the static table. The private constructor then casts slots 1 to 7 into the
 * two layout and five text fields, and keeps slot 0 as the root LinearLayout. A dirty-flag word,
 * guarded by the instance lock, records a pending rebind until executeBindings clears it.
 */
package com.up.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.up.mine.R;

/**
 * Implementation for act_unbind_device. The layout declares no variables, so executeBindings only
 * resets the dirty flag.
 */
public class ActUnbindDeviceBindingImpl extends ActUnbindDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these calls: the device container is 1, the user id, phone and
        // device texts are 2 to 4, submit is 5, and the info container and time text are 6 and 7.
        sViewsWithIds.put(R.id.id_unbind_dev_ll, 1);
        sViewsWithIds.put(R.id.id_user_id, 2);
        sViewsWithIds.put(R.id.id_user_phone, 3);
        sViewsWithIds.put(R.id.id_user_device, 4);
        sViewsWithIds.put(R.id.id_unbind_submit, 5);
        sViewsWithIds.put(R.id.id_unbind_dev_info, 6);
        sViewsWithIds.put(R.id.id_unbind_dev_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActUnbindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActUnbindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the reordering: info comes from slot 6, the device container from 1, time from
        // 7, submit from 5, device from 4, user id from 2 and phone from 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The layout's root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation comes after all assignments so the first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind; no other bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change notifications are ignored, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word completes the pass; there is nothing else to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

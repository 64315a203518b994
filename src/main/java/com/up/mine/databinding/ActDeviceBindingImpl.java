/*
 * Turns an inflated act_device tree into an ActDeviceBinding. mapBindings places the root and the
 * two ids listed below in slots, and the private constructor casts them, reorders them for the
 * parent, tags the root and invalidates. One synchronized long of flags records a pending rebind:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.up.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.up.mine.R;

/**
 * Implementation for act_device. The layout declares no variables, so executeBindings only resets
 * the dirty flag.
 */
public class ActDeviceBindingImpl extends ActDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar sits in slot 1 and idDevice in slot 2, the opposite of the parent's parameter
        // order.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.idDevice, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the 2 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes idDevice and slot 1 becomes titleBar; a view of the wrong type at either id
     * throws ClassCastException.
     */
    private ActDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; requestRebind queues executeBindings rather than calling it
     * directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

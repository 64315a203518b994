/*
 * Binds item_menu_ues, whose root SettingBar is also its only id'd view, so one slot serves as
 * both the root and idMineVideo. Construction clears the root's tag, stores this binding on it and
 * calls invalidateAll. executeBindings later clears the dirty flag, and hasPendingBindings reports
 * it.
 */
package com.up.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.up.mine.R;

/**
 * Implementation for item_menu_ues. The layout declares no variables, so executeBindings only
 * resets the dirty flag.
 */
public class ItemMenuUesBindingImpl extends ItemMenuUesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view with an id is the root, which is found by its tag.
        sViewsWithIds = null;
    }

    public ItemMenuUesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuUesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed straight through as idMineVideo. A root of another type would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.widget.layout.SettingBar) bindings[0]
            );
        // Clears the root's tag through idMineVideo, since this class has no separate root field.
        this.idMineVideo.setTag(null);
        setRootTag(root);
        // Requests the first rebind after the field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the binding dirty; any nonzero value is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as every write, as a long is not read atomically without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the SettingBar is not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

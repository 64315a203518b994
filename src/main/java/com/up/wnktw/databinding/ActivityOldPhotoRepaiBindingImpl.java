/*
 * Concrete binding for activity_old_photo_repai. The constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to put each view with an id into a fixed slot, then hands the
 * three PAGViews to the parent. The layout has no variables or expressions, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class ActivityOldPhotoRepaiBindingImpl extends ActivityOldPhotoRepaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the ScrollView
        // root; with three ids mapBindings needs an array of 4.
        sViewsWithIds.put(R.id.idPagPortrait, 1);
        sViewsWithIds.put(R.id.idPagColoring, 2);
        sViewsWithIds.put(R.id.idPagCleaning, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOldPhotoRepaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOldPhotoRepaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field-name order, not slot order, so idPagCleaning takes
        // slot 3 and idPagPortrait takes slot 1, matching the map above.
        super(bindingComponent, root, 0
            , (org.libpag.PAGView) bindings[3]
            , (org.libpag.PAGView) bindings[2]
            , (org.libpag.PAGView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // variableId.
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

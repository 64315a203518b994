/*
 * Concrete binding for activity_age_conversion. A static table maps six view ids to slots 1 to 6,
 * and mapBindings fills a 7-slot array whose slot 0 is the root LinearLayout. The private
 * constructor casts each slot to its view type and hands the views to the abstract base. The dirty
 * flag is set in the constructor and cleared by executeBindings, which has no expressions to
 * apply.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class ActivityAgeConversionBindingImpl extends ActivityAgeConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here is the array index at which mapBindings stores that view. For
        // example, R.id.rv_age maps to 5, so bindings[5] becomes the RecyclerView field rvAge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_not_vip, 1);
        sViewsWithIds.put(R.id.ll_ontrial, 2);
        sViewsWithIds.put(R.id.ll_vip, 3);
        sViewsWithIds.put(R.id.ovb, 4);
        sViewsWithIds.put(R.id.rv_age, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgeConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root plus the six mapped ids; adding an id to the table also requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgeConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.up.wnktw.weiget.ComparisonImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view itself; it is kept privately and not exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks everything dirty; requestRebind schedules executeBindings to clear it.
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
        // Accepts any id without storing a value, because this binding has no variable fields.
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

/*
 * Connects the magic filter layout to its binding by locating the root LinearLayout and the one
 * id-marked RecyclerView. The list goes to the superclass constructor and the root is kept here.
 * The dirty flag is raised by invalidateAll, read by hasPendingBindings and lowered by
 * executeBindings, which sets no view values.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class ActivityMagicFilterBindingImpl extends ActivityMagicFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvFilter takes slot 1, and slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.rvFilter, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMagicFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at index 0 and rvFilter at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMagicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means the library never calls back into onFieldChange with
        // real changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag after lookup and then storing this binding with setRootTag lets
        // the library map the view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because field initialisers have already run, the all-ones flag becomes 1 here and a
        // first rebind is scheduled.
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
                // Reports pending work between an invalidateAll call and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id is given, and no field changes.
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
            // Resetting under the object's lock keeps this write ordered with the lock-guarded
            // writes and reads in the other two methods.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

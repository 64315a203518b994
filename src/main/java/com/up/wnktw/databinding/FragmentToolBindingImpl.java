/*
 * Concrete binding for fragment_tool whose root is a ScrollView and which only finds views, since
 * executeBindings evaluates nothing. mapBindings walks the root once into a nineteen-slot array
 * using sViewsWithIds, and the private constructor casts each slot and passes it to the parent
 * constructor. invalidateAll and executeBindings set and clear one dirty flag under the object's
 * lock, and hasPendingBindings reads it.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, not the field order; cl_age is
        // slot 9 and idCleaning slot 18, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idToolVipCl, 1);
        sViewsWithIds.put(R.id.idToolVip, 2);
        sViewsWithIds.put(R.id.idDescribe, 3);
        sViewsWithIds.put(R.id.idDetailsLeft, 4);
        sViewsWithIds.put(R.id.idDetails, 5);
        sViewsWithIds.put(R.id.idDetailsRigth, 6);
        sViewsWithIds.put(R.id.cl_character, 7);
        sViewsWithIds.put(R.id.cl_article, 8);
        sViewsWithIds.put(R.id.cl_age, 9);
        sViewsWithIds.put(R.id.cl_old, 10);
        sViewsWithIds.put(R.id.idCartoonAvatar, 11);
        sViewsWithIds.put(R.id.idHair, 12);
        sViewsWithIds.put(R.id.idMagicFilter, 13);
        sViewsWithIds.put(R.id.idGenderTransition, 14);
        sViewsWithIds.put(R.id.idPhotoSinging, 15);
        sViewsWithIds.put(R.id.idPortrait, 16);
        sViewsWithIds.put(R.id.idColoring, 17);
        sViewsWithIds.put(R.id.idCleaning, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the eighteen views with ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump around;
        // clAge comes first but reads bindings[9], and idCleaning second among the TextViews reads
        // bindings[18].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root tag is cleared first, then setRootTag stores this binding on the root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means rebind everything; the field's initial all-ones value already
                // counts as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports true.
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
            // A rebind has no views to update here, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds ActBuyVipBinding from a single mapBindings pass and keeps one long of dirty flags to mark
 * a pending rebind. Ids are mapped to slots 1 to 14 below. The private constructor casts each slot
 * to its view type and passes it to the parent in that class's parameter order, then tags the root
 * and calls invalidateAll. Nothing is bound into the views, so after the first executeBindings
 * hasPendingBindings reports false until the next invalidateAll.
 */
package com.up.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.up.mine.R;

/**
 * Implementation for act_buy_vip. The layout declares no variables, so executeBindings only resets
 * the dirty flag.
 */
public class ActBuyVipBindingImpl extends ActBuyVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers differ from the parent's parameter order, which runs by field name;
        // the private constructor below does the reordering.
        sViewsWithIds.put(R.id.idVipClose, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.idTvMinute, 3);
        sViewsWithIds.put(R.id.idTvSecond, 4);
        sViewsWithIds.put(R.id.idTvMillisecond, 5);
        sViewsWithIds.put(R.id.idVipRv, 6);
        sViewsWithIds.put(R.id.idWxCl, 7);
        sViewsWithIds.put(R.id.idWxBox, 8);
        sViewsWithIds.put(R.id.idAilCl, 9);
        sViewsWithIds.put(R.id.idAliBox, 10);
        sViewsWithIds.put(R.id.idPriceTv, 11);
        sViewsWithIds.put(R.id.idPriceIv, 12);
        sViewsWithIds.put(R.id.idCheckBox, 13);
        sViewsWithIds.put(R.id.idAgreementTv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings leaves a slot null when its id is not found in the tree, and that null then
     * reaches the matching field.
     */
    public ActBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: banner, the first parameter, comes from slot 2, and
        // idAgreementTv, the second, comes from slot 14; idTvMillisecond, idTvMinute and
        // idTvSecond take slots 5, 3 and 4.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings is true right after construction.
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

    /**
     * Any id and value are accepted, nothing is stored, and true is returned.
     */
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

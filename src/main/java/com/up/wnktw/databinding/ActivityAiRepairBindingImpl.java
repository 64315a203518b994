/*
 * Concrete binding for activity_ai_repair. A static table assigns eighteen view ids to slots 1 to
 * 18, and mapBindings fills a 19-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor casts each slot to its view type and passes them to the base in alphabetical field
 * order. The dirty flag is raised in the constructor and cleared by executeBindings, which has no
 * expressions to apply.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class ActivityAiRepairBindingImpl extends ActivityAiRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of views in the layout. For example, R.id.title_bar is 1
        // and R.id.idGoRepai is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl2, 2);
        sViewsWithIds.put(R.id.ucrop, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.cl3, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.cl4, 7);
        sViewsWithIds.put(R.id.idDistinctLl, 8);
        sViewsWithIds.put(R.id.idDistinctIv, 9);
        sViewsWithIds.put(R.id.idDistinctTv, 10);
        sViewsWithIds.put(R.id.idColoringLl, 11);
        sViewsWithIds.put(R.id.idColoringIv, 12);
        sViewsWithIds.put(R.id.idColoringTv, 13);
        sViewsWithIds.put(R.id.idClearLl, 14);
        sViewsWithIds.put(R.id.idClearIv, 15);
        sViewsWithIds.put(R.id.idClearTv, 16);
        sViewsWithIds.put(R.id.idClearBottomTv, 17);
        sViewsWithIds.put(R.id.idGoRepai, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiRepairBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 slots means the root plus eighteen mapped ids; the count must grow whenever the table
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAiRepairBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot indexes are reordered here to match the base constructor's alphabetical parameters.
        // For example, idClearBottomTv is slot 17 but is the fourth view argument, and titleBar is
        // slot 1 but comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.yalantis.ucrop.view.UCropView) bindings[3]
            );
        // Slot 0 is the root view; it is kept privately and cleared of its layout tag below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks everything dirty; requestRebind schedules executeBindings, which
                // resets the flag to 0.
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
        // Returns true for any id without storing a value; this binding holds no variable fields.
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

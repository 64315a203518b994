/*
 * Binds the matting layout by locating its root LinearLayout and fifteen id-marked children. The
 * children go to the superclass in its parameter order and the root is kept here. A single dirty
 * flag is set by invalidateAll, read by hasPendingBindings and reset by executeBindings, which
 * assigns nothing to any view.
 */
package com.up.wnktw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.R;

public class ActivityMattingBindingImpl extends ActivityMattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Underscore ids map to camelCase fields, for example title_bar to titleBar in slot 1 and
        // rv_bg to rvBg in slot 15. The order of the put calls fixes every slot.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.photo_view, 4);
        sViewsWithIds.put(R.id.iv_theme, 5);
        sViewsWithIds.put(R.id.tv_size, 6);
        sViewsWithIds.put(R.id.ll_matting, 7);
        sViewsWithIds.put(R.id.ll_switch, 8);
        sViewsWithIds.put(R.id.ll_added, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
        sViewsWithIds.put(R.id.ll_bg, 11);
        sViewsWithIds.put(R.id.iv_bg_close, 12);
        sViewsWithIds.put(R.id.iv_sure, 13);
        sViewsWithIds.put(R.id.rv_tab, 14);
        sViewsWithIds.put(R.id.rv_bg, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root at index 0 plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, ivBgClose
        // takes bindings[12], rvBg takes bindings[15] and rvTab takes bindings[14]. A wrong cast
        // type for any id throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.up.wnktw.weiget.MattingFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.up.wnktw.weiget.TransformativeImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every bit, so this reduces the flag to 1 and
        // requests the first rebind.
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
            // The all-ones start value and the value 1 both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, but no state changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under this lock keeps it ordered with the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

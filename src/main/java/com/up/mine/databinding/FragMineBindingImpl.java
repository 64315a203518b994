/*
 * Binds the frag_mine layout, rooted in a NestedScrollView, with no data expressions. The static
 * table gives each of the twenty-two view ids a slot from 1 to 22, and the constructor has
 * mapBindings fill a 23-slot array. The private constructor then reorders those slots into
 * FragMineBinding's alphabetical parameter list. After construction the only state is a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the
 * instance lock.
 */
package com.up.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.up.mine.R;

/**
 * Implementation for frag_mine. The layout declares no variables, so executeBindings only resets
 * the dirty flag.
 */
public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot 0 is the root; each id below maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idTitle, 1);
        sViewsWithIds.put(R.id.idMineVip, 2);
        sViewsWithIds.put(R.id.idVipTime, 3);
        sViewsWithIds.put(R.id.idVipRenew, 4);
        sViewsWithIds.put(R.id.idMineVipTv, 5);
        sViewsWithIds.put(R.id.idMinePhone, 6);
        sViewsWithIds.put(R.id.idMineEmail, 7);
        sViewsWithIds.put(R.id.idMineName, 8);
        sViewsWithIds.put(R.id.idMineVideoTxt, 9);
        sViewsWithIds.put(R.id.idMenuUse, 10);
        sViewsWithIds.put(R.id.idMineOrder, 11);
        sViewsWithIds.put(R.id.idMineSelfService, 12);
        sViewsWithIds.put(R.id.idMineCustomer, 13);
        sViewsWithIds.put(R.id.idMineFeedBack, 14);
        sViewsWithIds.put(R.id.idMineClearCache, 15);
        sViewsWithIds.put(R.id.idMineUpdate, 16);
        sViewsWithIds.put(R.id.idMineService, 17);
        sViewsWithIds.put(R.id.idMinePrivacy, 18);
        sViewsWithIds.put(R.id.idMineUsage, 19);
        sViewsWithIds.put(R.id.idMineAbout, 20);
        sViewsWithIds.put(R.id.idMineLogout, 21);
        sViewsWithIds.put(R.id.idMineLogOff, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. idMenuUse is first in the parameter list but
        // comes from slot 10, and idMineAbout comes from slot 20 because R.id.idMineAbout was put
        // at 20 above. Adding a view means giving it a new slot, raising the count passed to
        // mapBindings and inserting it at its alphabetical place here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.hjq.widget.layout.SettingBar) bindings[20]
            , (com.hjq.widget.layout.SettingBar) bindings[15]
            , (com.hjq.widget.layout.SettingBar) bindings[13]
            , (com.hjq.widget.layout.SettingBar) bindings[7]
            , (com.hjq.widget.layout.SettingBar) bindings[14]
            , (com.hjq.widget.layout.SettingBar) bindings[22]
            , (com.hjq.widget.layout.SettingBar) bindings[21]
            , (com.hjq.widget.layout.SettingBar) bindings[8]
            , (com.hjq.widget.layout.SettingBar) bindings[11]
            , (com.hjq.widget.layout.SettingBar) bindings[6]
            , (com.hjq.widget.layout.SettingBar) bindings[18]
            , (com.hjq.widget.layout.SettingBar) bindings[12]
            , (com.hjq.widget.layout.SettingBar) bindings[17]
            , (com.hjq.widget.layout.SettingBar) bindings[16]
            , (com.hjq.widget.layout.SettingBar) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view kept outside the base-class fields; a layout root of any other
        // type would fail this cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, which does no view work here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to tell
                // apart.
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
            // Always true, whatever the id; the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

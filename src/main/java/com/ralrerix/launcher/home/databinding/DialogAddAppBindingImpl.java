/*
 * Builds the binding for the dialog_add_app layout. Five ids map to slots 1 to 5, mapBindings
 * fills a six-slot array from the inflated root, and the private constructor casts the slots into
 * the superclass fields. The layout declares no variables, so binding work is limited to tracking
 * mDirtyFlags through invalidateAll, executeBindings and hasPendingBindings.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class DialogAddAppBindingImpl extends DialogAddAppBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ConstraintLayout at slot 0. It is found through its layout tag, since it has no id
     * entry.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots do not follow parameter order: thirdTv is slot 1 but the last constructor
        // argument. Edit this table and the casts together.
        sViewsWithIds.put(R.id.dialog_add_app_third_tv, 1);
        sViewsWithIds.put(R.id.dialog_add_app_category_tv, 2);
        sViewsWithIds.put(R.id.dialog_add_app_system_tv, 3);
        sViewsWithIds.put(R.id.dialog_add_app_recycler_view, 4);
        sViewsWithIds.put(R.id.dialog_add_app_page_indicator_ll, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogAddAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAddAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalsaria.palaemon.leanback.VerticalGridView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty (flag 1) and schedules a rebind; executeBindings later resets
        // the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

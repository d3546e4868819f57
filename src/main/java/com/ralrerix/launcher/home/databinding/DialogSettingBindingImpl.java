/*
 * Builds the binding for the dialog_setting layout, whose root is a FrameLayout. Three ids map to
 * slots 1 to 3, mapBindings fills a four-slot array, and the constructor casts slots 2, 3 and 1
 * into the list, the loading view and the title. No variables exist, so executeBindings only
 * clears the dirty flag.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class DialogSettingBindingImpl extends DialogSettingBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The slot 0 root, typed as FrameLayout. A layout root of another type would fail the cast in
     * the private constructor.
     */
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_setting_title_tv, 1);
        sViewsWithIds.put(R.id.dialog_boot_setting_recycler_view, 2);
        sViewsWithIds.put(R.id.dialog_setting_loading_view, 3);
    }

    /**
     * Stays at -1 until invalidateAll sets it to 1. Any nonzero value makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags = -1L;

    public DialogSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsaria.palaemon.leanback.VerticalGridView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsaria.gonzalez.view.GonTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

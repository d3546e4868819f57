/*
 * Builds the binding for the dialog_shortcut_menu layout. One id maps to slot 1, mapBindings fills
 * a two-slot array with the ConstraintLayout root at slot 0, and the constructor casts slot 1 to
 * ImageView for optionIv. With no variables, the binding only moves mDirtyFlags to 1 after
 * invalidateAll and back to 0 after executeBindings.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class DialogShortcutMenuBindingImpl extends DialogShortcutMenuBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_shortcut_menu_option_iv, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogShortcutMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the single id-mapped ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogShortcutMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root reached slot 0 through its layout tag. The tag is cleared once the view is
        // held, before setRootTag attaches this binding.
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
        return false;
    }

    /**
     * No observable fields are registered (count 0), so no change is handled and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

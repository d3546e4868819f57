/*
 * Builds the binding for the dialog_operation_guide layout. Twelve ids map to slots 1 to 12,
 * grouped as left (1 to 4), right (5 to 8) and bottom (9 to 12), and each group holds two arrows,
 * a text view and a Group. mapBindings fills a thirteen-slot array with the root at slot 0, and
 * the private constructor casts the slots into the superclass in its bottom, left, right order. No
 * variables exist, so rebinds only reset mDirtyFlags.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class DialogOperationGuideBindingImpl extends DialogOperationGuideBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_operation_guide_left_arrow_1_view, 1);
        sViewsWithIds.put(R.id.dialog_operation_guide_left_arrow_2_view, 2);
        sViewsWithIds.put(R.id.dialog_operation_guide_left_tv, 3);
        sViewsWithIds.put(R.id.dialog_operation_guide_left_group, 4);
        sViewsWithIds.put(R.id.dialog_operation_guide_right_arrow_1_view, 5);
        sViewsWithIds.put(R.id.dialog_operation_guide_right_arrow_2_view, 6);
        sViewsWithIds.put(R.id.dialog_operation_guide_right_tv, 7);
        sViewsWithIds.put(R.id.dialog_operation_guide_right_group, 8);
        // Bottom entries take the highest slots even though they come first in the superclass
        // constructor, so bindings[9] is its first view argument.
        sViewsWithIds.put(R.id.dialog_operation_guide_bottom_arrow_1_view, 9);
        sViewsWithIds.put(R.id.dialog_operation_guide_bottom_arrow_2_view, 10);
        sViewsWithIds.put(R.id.dialog_operation_guide_bottom_tv, 11);
        sViewsWithIds.put(R.id.dialog_operation_guide_bottom_group, 12);
    }

    private long mDirtyFlags = -1L;

    public DialogOperationGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: index 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogOperationGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each Group slot is cast to the androidx Group and each arrow to plain View. If the
        // layout element at a slot has another type, the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root for slot 0; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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

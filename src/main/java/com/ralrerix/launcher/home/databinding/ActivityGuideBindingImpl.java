/*
 * Builds the binding for the activity_guide layout. The static table maps seven view ids to slots
 * 1 to 7, and the public constructor has ViewDataBinding.mapBindings collect the inflated views
 * into an eight-slot array. The private constructor then casts each slot into the superclass
 * fields. The layout has no variables or observable fields, so the rebind cycle only moves
 * mDirtyFlags between 1 (set by invalidateAll) and 0 (cleared by executeBindings), and
 * hasPendingBindings reports which state it is in.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bound-view array. It has no entry in sViewsWithIds, so mapBindings reaches it
     * through its layout tag rather than its id.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // activity_guide_next_tv maps to 6, so bindings[6] is cast to TextView and becomes nextTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_guide_left_icon_view, 1);
        sViewsWithIds.put(R.id.activity_guide_title_tv, 2);
        sViewsWithIds.put(R.id.activity_guide_subtitle_tv, 3);
        sViewsWithIds.put(R.id.activity_guide_recycler_view, 4);
        sViewsWithIds.put(R.id.activity_guide_loading_iv, 5);
        sViewsWithIds.put(R.id.activity_guide_next_tv, 6);
        sViewsWithIds.put(R.id.activity_guide_skip_tv, 7);
    }

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the value
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 8 gives one slot for the root plus one for each of the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root once the view is held in a field; setRootTag then
        // marks the root with this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked on this because invalidateAll can set the flag from another thread. Clearing the
        // flag is the whole bind pass, since nothing is bound.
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

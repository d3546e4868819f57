/*
 * Binding class for a layout holding a shimmer container, a label, a marquee title and an icon
 * image. It declares no variables and no observable fields, so executeBindings only clears the
 * dirty flag and pushes no values into the views. Its real work is looking the four views up once
 * in the constructor and handing them to the superclass.
 */
package com.ralrerix.launcher.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrerix.launcher.home.R;

public class HomeItemBinding extends ViewHomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is looked up by id; it goes into slot 3 of the four-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.view_home_item_icon_iv, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public HomeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShimmerLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags left on the mapped views are cleared once mapping has finished.
        this.titleView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.labelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this monitor because hasPendingBindings and executeBindings also
        // read or write it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            dirtyFlags = 0x0L;
        }
    }

}

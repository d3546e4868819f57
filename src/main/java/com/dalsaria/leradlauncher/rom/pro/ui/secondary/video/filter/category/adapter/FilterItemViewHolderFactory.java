/*
 * Resolves three theme attributes once, at construction, into resource ids. It then uses them,
 * together with the shared item adapter, to create each FilterItemViewHolder. CategoryViewHolder
 * creates one factory per category row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;
import com.yangqi.rom.launcher.free.R;

public class FilterItemViewHolderFactory extends ViewHolderDelegate {
    private int selectedColorRes;
    private int titleColorRes;
    private int subTitleColorRes;
    private FocusListAdapter itemAdapter;

    public FilterItemViewHolderFactory(Context context, FocusListAdapter itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
        // One TypedValue is reused for all three lookups, so each resourceId has to be read right
        // after its own resolveAttribute call and before the next one.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.secondary_menu_selected_color, value, true);
        selectedColorRes = value.resourceId;

        context.getTheme().resolveAttribute(R.attr.secondary_title_color, value, true);
        titleColorRes = value.resourceId;

        context.getTheme().resolveAttribute(R.attr.secondary_sub_title_color, value, true);
        subTitleColorRes = value.resourceId;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The argument order maps the selected colour to selected, the title colour to focused and
        // the sub-title colour to normal.
        return new FilterItemViewHolder(parent, itemAdapter, selectedColorRes, titleColorRes, subTitleColorRes);
    }

}

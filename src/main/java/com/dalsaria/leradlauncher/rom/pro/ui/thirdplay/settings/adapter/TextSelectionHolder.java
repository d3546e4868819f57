/*
 * Shows one TextOneSelection entry as a title, tag and radio mark in a RadioTextItemView and
 * reports clicks that would select it. Binding stores the item at the source position and copies
 * its selected state and focusability to the view. onClick passes that item and its position to
 * the listener only when the item is not yet selected. This holder sets the radio mark only while
 * binding, so a new selection shows once the rows are bound again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.RadioTextItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Descpription: 操作RadioTextItemView adapter
 *

 */

public class TextSelectionHolder<T extends TextOneSelection> extends b
        implements View.OnClickListener {

    private TextSelectionAdapter.OnSelectionListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    /**
     * The item from the last bind, whether selected or not. It is null before the first bind.
     */
    private T checkedItem;

    public TextSelectionHolder(ViewGroup parent, BaseGridAdapter dataSource, TextSelectionAdapter.OnSelectionListener listener) {
        super(new RadioTextItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition wrapper) {
        // A null position leaves the earlier item and view as they were.
        if (wrapper == null) {
            return;
        }
        // Unchecked cast: the item at wrapper.getSourcePosition() must be a T, otherwise ClassCastException is
        // thrown.
        checkedItem = (T) dataSource.getItemAt(wrapper.getSourcePosition()).getItem();
        ((RadioTextItemView) itemView).setTitle(checkedItem.getTitle());
        ((RadioTextItemView) itemView).setTagText(checkedItem.getTag());
        ((RadioTextItemView) itemView).setRadioChecked(checkedItem.isSelected());
        ((RadioTextItemView) itemView).setItemFocusable(checkedItem.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition wrapper) {

    }

    @Override
    public void onClick(View v) {
        // Clicks before any bind, or with no listener, are dropped.
        if (listener == null || checkedItem == null) {
            return;
        }
        //如果是已选中的item，不通知外层改变
        if (checkedItem.isSelected()){
            return;
        }
        // The holder does not mark the item as selected itself. The listener receives the item and
        // getSeizePosition().getSourcePosition() and must update the selection.
        listener.onSelected(checkedItem, getSeizePosition().getSourcePosition());
    }
}

/*
 * Binds a settings row to a TextTwoSelection entry shown as a RadioItem, and marks the entry
 * selected on click. A bind reads the FunctionFeed at the row's source position, caches its item,
 * and fills in title, subtitle, radio state and focusability. A click sets the cached entry
 * selected, checks the radio at once, then tells the listener. This holder does not touch any
 * other row's selection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext.RadioItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TextTwoSelectionHolder<T extends TextTwoSelection> extends b implements View.OnClickListener {
    private BaseGridAdapter<FunctionFeed> dataSource;
    private TextTwoSelectionAdapter.TextTwoSelectionListener listener;
    private T item;

    public TextTwoSelectionHolder(ViewGroup parent, BaseGridAdapter dataSource, TextTwoSelectionAdapter.TextTwoSelectionListener listener) {
        super(new RadioItem(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener or no bound item, the click is ignored and the entry stays as it was.
        if(null != listener && null != item){
            // Selection is only ever set to true here, so clicking a row that is already selected
            // leaves it checked and still calls onSelected.
            item.setSelected(true);
            ((RadioItem)itemView).setRadioChecked(item.isSelected());
            listener.onSelected(item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition group) {
        // Without a position, the row keeps its last text, radio state and cached entry.
        if(null == group){
            return;
        }
        FunctionFeed functionFeed = dataSource.getItemAt(group.getSourcePosition());
        //noinspection unchecked
        item = (T) functionFeed.getItem();
        ((RadioItem)itemView).setUpText(item.getTitle());
        ((RadioItem)itemView).setDownText(item.getSubTitle());
        ((RadioItem)itemView).setRadioChecked(item.isSelected());
        ((RadioItem)itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition group) {

    }
}

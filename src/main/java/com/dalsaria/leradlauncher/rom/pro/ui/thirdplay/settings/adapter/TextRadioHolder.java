/*
 * Shows one TextOneRadio entry as a title, tag text and switch in a SwitchTextItemView and flips
 * its opened flag on click. Binding stores the item found at the source position and copies its
 * state into the view. A click flips the stored item, moves the switch itself and then tells the
 * listener, which sees the new value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchTextItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Descpription: 开关SwitchTextItemView adapter
 *

 */

public class TextRadioHolder<T extends TextOneRadio> extends b
        implements View.OnClickListener {
    private TextRadioAdapter.OnTextRadioListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    /**
     * The item from the last bind. It is null before the first.
     */
    private T checkedItem;

    public TextRadioHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, TextRadioAdapter.OnTextRadioListener listener) {
        super(new SwitchTextItemView(parent.getContext()));
        this.dataSource = dataSource;
        // The handler may be registered before the listener is stored, since onClick reads the
        // field only when a click arrives.
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition wrapper) {
        // With a null position nothing is rebound and the old item stays.
        if (wrapper == null) {
            return;
        }
        // Unchecked cast: the item at wrapper.getSourcePosition() must be a T, otherwise ClassCastException is
        // thrown.
        checkedItem = (T) dataSource.getItemAt(wrapper.getSourcePosition()).getItem();
        ((SwitchTextItemView) itemView).setSwitchCheckedImmediately(checkedItem.getOpened());
        ((SwitchTextItemView) itemView).setTitle(checkedItem.getTitle());
        ((SwitchTextItemView) itemView).setTagText(checkedItem.getTag());
        ((SwitchTextItemView) itemView).setItemFocusable(checkedItem.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition wrapper) {

    }

    @Override
    public void onClick(View v) {
        if (listener == null || checkedItem == null) {
            return;
        }
        boolean isChecked = checkedItem.getOpened();
        // Model and switch are both updated before the listener runs, e.g. opened false becomes
        // true and the switch is set to true. The listener therefore receives an item whose
        // getOpened() is already true. Binding uses setSwitchCheckedImmediately, while this click
        // path uses setSwitchChecked.
        checkedItem.setOpened(!isChecked);
        ((SwitchTextItemView) v).setSwitchChecked(!isChecked);
        listener.onTextRadioChanged(checkedItem, ((SwitchTextItemView) itemView));
    }
}

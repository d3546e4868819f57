/*
 * Binds a settings row to a TextTwoRadio entry shown as a SwitchItem, and toggles that entry when
 * the row is clicked. A bind reads the FunctionFeed at the row's source position, caches its item,
 * and sets the switch from the opened flag along with title, subtitle and focusability. On click,
 * the holder changes only the cached entry and does not redraw the switch itself; the listener
 * receives the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext.SwitchItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TextTwoRadioHolder<T extends TextTwoRadio> extends b implements View.OnClickListener {

    private BaseGridAdapter<FunctionFeed> dataSource;
    private T item;
    private TextTwoRadioAdapter.TextTwoRadioListener listener;

    public TextTwoRadioHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, TextTwoRadioAdapter.TextTwoRadioListener listener) {
        super(new SwitchItem(parent.getContext()));
        this.dataSource = dataSource;
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null != listener && null != item) {
            // The flag is flipped before the listener runs, so the listener sees the new value: an
            // entry that was opened arrives with getOpened() returning false.
            boolean opened = item.getOpened();
            item.setOpened(!opened);
            listener.onRadioToggled(item, (SwitchItem) itemView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition group) {
        // A null position leaves the previous binding in place.
        if(null == group){
            return;
        }
        // The switch is set from the entry's flag on every bind, so a flag toggled by a click is
        // reflected whenever the row is bound again. The cast is checked only against
        // TextTwoRadio.
        FunctionFeed functionFeed = dataSource.getItemAt(group.getSourcePosition());
        //noinspection unchecked
        item = (T) functionFeed.getItem();
        ((SwitchItem)itemView).setSwitchChecked(item.getOpened());
        ((SwitchItem)itemView).setUpText(item.getTitle());
        ((SwitchItem)itemView).setDownText(item.getSubTitle());
        ((SwitchItem)itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition group) {

    }
}

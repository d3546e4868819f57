/*
 * Binds a settings row to a TextTwo entry shown in a TwoTextItem with an upper and a lower line of
 * text. A bind looks up the FunctionFeed at the row's source position, caches its item, and copies
 * title, subtitle, focusability and hidden state into the view. A click sends the cached item to
 * the listener captured at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext.TwoTextItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TextTwoHolder<T extends TextTwo> extends b implements View.OnClickListener{

    private T item;
    private TextTwoAdapter.TextTwoClickListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;

    public TextTwoHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, TextTwoAdapter.TextTwoClickListener listener) {
        super(new TwoTextItem(parent.getContext()));
        this.listener = listener;
        this.dataSource = dataSource;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Skipped until a bind has cached an item, and when no listener was supplied.
        if (item != null && listener != null) {
            listener.onTextTwoClick(item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition group) {
        // With no position, the row keeps whatever it showed and cached before.
        if(null == group){
            return;
        }
        // The unchecked cast that follows is checked only against TextTwo at run time, so a feed
        // with another entry type throws ClassCastException.
        FunctionFeed functionFeed = dataSource.getItemAt(group.getSourcePosition());
        //noinspection unchecked
        item = (T) functionFeed.getItem();
        ((TwoTextItem)itemView).setUpText(item.getTitle());
        ((TwoTextItem)itemView).setDownText(item.getSubTitle());
        ((TwoTextItem)itemView).setItemFocusable(item.getxSelectable());
        ((TwoTextItem)itemView).setHidden(item.getHide());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition group) {

    }
}

/*
 * Binds one settings row to a TextOne entry and forwards clicks on it. The constructor wraps a new
 * TextItemView and registers the holder as its click handler. Each bind looks up the FunctionFeed
 * at the row's source position, caches its item, and copies focusability, title, tag text and
 * hidden state into the view. A click hands the cached item to the listener given at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.TextItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TextOneHolder<T extends TextOne> extends b implements View.OnClickListener {

    private TextOneAdapter.TextOneClickListener listener;
    BaseGridAdapter<FunctionFeed> dataSource;
    private T item;

    public TextOneHolder(ViewGroup parent, BaseGridAdapter dataSource, TextOneAdapter.TextOneClickListener listener) {
        super(new TextItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored before the first bind has cached an item, and when no listener was
        // supplied.
        if (null != item && this.listener != null) {
            this.listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition group) {
        FunctionFeed functionFeed = dataSource.getItemAt(group.getSourcePosition());
        // The unchecked cast is checked at run time only against TextOne, so a feed holding
        // another type throws ClassCastException here.
        item = (T) functionFeed.getItem();
        ((TextItemView)itemView).setItemFocusable(item.getxSelectable());
        ((TextItemView) itemView).setTitle(item.getTitle());
        ((TextItemView) itemView).setTagText(item.getTag());
        ((TextItemView) itemView).setHidden(item.getHide());
        // The row view also carries the entry's title as its tag, replaced on every bind.
        itemView.setTag(item.getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition group) {

    }
}

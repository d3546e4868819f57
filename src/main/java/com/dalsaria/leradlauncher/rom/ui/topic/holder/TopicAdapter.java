/*
 * Supplies the grid with topic cells: createViewHolder builds a TopicItemHolder that shares this
 * delegate's data source and listener. Each holder receives the listener but does not store it,
 * and TopicSelectListener declares no methods.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TopicAdapter extends ViewHolderDelegate {
    /**
     * Shared with every holder; rows are read from it by source position.
     */
    private BaseGridAdapter<TopicItem> dataSource;
    private final TopicItemHolder.TopicSelectListener selectListener;

    public TopicAdapter(Context context, BaseGridAdapter<TopicItem> dataSource, TopicItemHolder.TopicSelectListener selectListener) {
        super(context);
        this.dataSource = dataSource;
        this.selectListener = selectListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TopicItemHolder(parent, dataSource, selectListener);
    }
}

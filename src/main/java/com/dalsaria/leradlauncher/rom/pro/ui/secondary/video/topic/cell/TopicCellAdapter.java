/*
 * Creates TopicCellViewHolder cells for the inner topic row. Each cell reads from the same
 * BaseGridAdapter of TopicTagVM that TopicViewHolder fills and registers this delegate on.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.cell;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.TopicTagVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TopicCellAdapter extends ViewHolderDelegate {
    private final BaseGridAdapter<TopicTagVM> items;

    public TopicCellAdapter(Context context, BaseGridAdapter<TopicTagVM> items) {
        super(context);
        this.items = items;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder constructor is package-private, so cells are built only through this delegate
        // or other code in this package.
        return new TopicCellViewHolder(parent, items);
    }
}

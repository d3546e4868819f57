/*
 * Creates TopicViewHolder rows from the shared feed data source. Each row gets the BackKeyListener
 * given here, which the holder wires into its inner horizontal list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TopicAdapter extends ViewHolderDelegate {
    private ChildVideoRowListAdapter dataSource;
    /**
     * Despite its name, this is only passed on as the back-key listener; nothing in this class
     * handles clicks.
     */
    private BackKeyListener clickHandler;

    public TopicAdapter(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener clickHandler) {
        super(context);
        this.dataSource = dataSource;
        this.clickHandler = clickHandler;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TopicViewHolder(parent, dataSource, clickHandler);
    }
}

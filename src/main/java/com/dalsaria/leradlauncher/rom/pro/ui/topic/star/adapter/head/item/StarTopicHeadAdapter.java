/*
 * Creates head-row holders for the topic list and acts as their click listener, building a
 * MediaDetailDialog from the head's name and detail text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.head.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.dialog.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class StarTopicHeadAdapter extends ViewHolderDelegate implements StarTopicHeadHolder.HeadClickListener {
    private StarTopicAdapter adapter;

    public StarTopicHeadAdapter(Context context, StarTopicAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the shared adapter so it can look up its own row, and this delegate as
        // its listener.
        StarTopicHeadHolder holder = new StarTopicHeadHolder(parent, adapter);
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public void onHeadClick(String name, String describe) {
        // The second argument is the head's detail text, since StarTopicHeadHolder passes
        // getDetail here.
        MediaDetailDialog.create(context)
                .bindText(name, describe);
    }
}

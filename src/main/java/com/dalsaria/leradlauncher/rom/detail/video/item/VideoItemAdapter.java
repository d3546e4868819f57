/*
 * Creates a VideoItemHolder for each video tile, giving it the shared BaseGridAdapter of
 * VideoModel to look items up by position. It registers this delegate as the holder's click
 * listener, so a tapped tile's model arrives in onItemClick.
 */
package com.dalsaria.leradlauncher.rom.detail.video.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.detail.video.model.VideoModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoItemAdapter extends ViewHolderDelegate implements VideoItemHolder.OnItemClickListener {

    private BaseGridAdapter<VideoModel> dataSource;
    public VideoItemAdapter(Context context, BaseGridAdapter<VideoModel> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        VideoItemHolder holder = new VideoItemHolder(parent, dataSource);
        // Every holder made here reports clicks back to this one adapter instance.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(VideoModel model) {

    }
}

/*
 * Creates VideoRecommendHolder instances that all read from the grid adapter supplied at
 * construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.data.VideoRecommendItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoRecommendHolderFactory extends ViewHolderDelegate {

    /**
     * Stored as a raw BaseGridAdapter, though the constructor accepts only one typed to
     * VideoRecommendItem, which is the type the holder expects.
     */
    private BaseGridAdapter dataSource;

    public VideoRecommendHolderFactory(Context context, BaseGridAdapter<VideoRecommendItem> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VideoRecommendHolder(parent, dataSource);
    }
}

package com.dalsaria.leradlauncher.rom.detail.video;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * Creates one VideoHolder per row, all reading from the same HorizontalSectionItem.
 */
public class VideoAdapter extends d_2 {

    private HorizontalSectionItem dataSource;
    public VideoAdapter(Context context, HorizontalSectionItem dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VideoHolder(parent, dataSource);
    }
}

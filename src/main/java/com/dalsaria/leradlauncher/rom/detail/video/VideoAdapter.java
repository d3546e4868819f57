/*
 * Delegate that creates a VideoHolder for each horizontal video row, giving every holder the same
 * HorizontalSectionItem to read view models from.
 */
package com.dalsaria.leradlauncher.rom.detail.video;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoAdapter extends ViewHolderDelegate {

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

/*
 * Produces a fresh VideoEmptyHolder on each createViewHolder call, passing along the row adapter
 * given at construction so the holders can look up their feed by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.empty.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoEmptyHolderFactory extends ViewHolderDelegate {

    private ChildVideoRowListAdapter dataSource;

    public VideoEmptyHolderFactory(Context context, ChildVideoRowListAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The parent is passed on only so the holder can take its context.
        return new VideoEmptyHolder(parent, dataSource);
    }
}

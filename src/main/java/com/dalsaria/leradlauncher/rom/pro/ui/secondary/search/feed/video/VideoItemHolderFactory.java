/*
 * Creates a VideoItemHolder whenever createViewHolder is called, handing it the
 * SearchSectionAdapter stored at construction, from which the holder reads filter entries and the
 * list size.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.video;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchSectionAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoItemHolderFactory extends ViewHolderDelegate {
    private SearchSectionAdapter presenter;

    public VideoItemHolderFactory(Context context, SearchSectionAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * A new holder per call, all sharing one adapter.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VideoItemHolder(parent, presenter);
    }
}

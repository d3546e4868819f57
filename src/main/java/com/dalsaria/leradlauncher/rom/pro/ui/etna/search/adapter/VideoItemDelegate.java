/*
 * Produces VideoItemHolder instances for video search results. Each holder is built with the
 * adapter stored at construction, so every video holder from this delegate reads items from that
 * same adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoItemDelegate extends ViewHolderDelegate {

    private FocusListAdapter<TSearchEtnaVideoItem> presenter;

    public VideoItemDelegate(Context context, FocusListAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a fresh holder and its SearchVideoItemView.
        return new VideoItemHolder(parent, presenter);
    }

}

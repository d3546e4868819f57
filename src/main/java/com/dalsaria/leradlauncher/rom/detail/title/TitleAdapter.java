/*
 * Delegate that creates a TitleHolder whenever the outer list needs a title row view. It hands
 * every holder the same BaseGridAdapter of MediaDetailViewModel, so each bind looks up its view
 * model by source position.
 */
package com.dalsaria.leradlauncher.rom.detail.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TitleAdapter extends ViewHolderDelegate {

    private BaseGridAdapter<MediaDetailViewModel> dataSource;
    public TitleAdapter(Context context, BaseGridAdapter<MediaDetailViewModel> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TitleHolder(parent, dataSource);
    }
}

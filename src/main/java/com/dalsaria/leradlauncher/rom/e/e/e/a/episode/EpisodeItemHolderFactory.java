/*
 * Creates EpisodeItemHolder instances for an episode row, handing each the context given at
 * construction and the same grid adapter, so every holder binds and handles clicks against the
 * list that adapter holds.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.episode;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EpisodeItemHolderFactory extends ViewHolderDelegate {


    private BaseGridAdapter<StageItem> episodeAdapter;

    public EpisodeItemHolderFactory(Context context, BaseGridAdapter<StageItem> episodeAdapter) {
        super(context);
        this.episodeAdapter = episodeAdapter;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EpisodeItemHolder(context, parent, episodeAdapter);
    }

}

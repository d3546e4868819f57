/*
 * Creates EpisodeViewHolders. Each holder gets the delegate's context and the one grid adapter
 * that holds the episode list, and it reads its StageItem from that adapter both when binding and
 * when clicked.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EpisodeAdapter extends ViewHolderDelegate {
    private BaseGridAdapter<StageItem> episodeList;


    public EpisodeAdapter(Context context, BaseGridAdapter<StageItem> episodeList) {
        super(context);
        this.episodeList = episodeList;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EpisodeViewHolder(context, parent, episodeList);
    }
}

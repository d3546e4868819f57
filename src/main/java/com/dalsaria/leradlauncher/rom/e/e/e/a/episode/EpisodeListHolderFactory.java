/*
 * Builds an EpisodeListHolder for each episode row of the outer EpisodeListAdapter, passing that
 * adapter on so each holder can fetch its view model by position at bind time; the context only
 * reaches the delegate's super constructor.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.episode;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 选集—合集列表
 */
public class EpisodeListHolderFactory extends ViewHolderDelegate {

    private EpisodeListAdapter parentAdapter;

    public EpisodeListHolderFactory(Context context, EpisodeListAdapter episodeListAdapter) {
        super(context);
        this.parentAdapter = episodeListAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EpisodeListHolder(parent, parentAdapter);
    }

}

/*
 * Creates a VerticalVideoHolder for each vertical-video row of the EpisodeListAdapter it was
 * given, sharing that adapter with every holder so each binds its row by position; the context
 * only reaches the delegate's super constructor.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.verticalvideo;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VerticalVideoHolderFactory extends ViewHolderDelegate {

    private EpisodeListAdapter parentAdapter;

    public VerticalVideoHolderFactory(Context context, EpisodeListAdapter episodeListAdapter) {
        super(context);
        this.parentAdapter = episodeListAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VerticalVideoHolder(parent, parentAdapter);
    }
}

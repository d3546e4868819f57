/*
 * Creates a VideoTitleHolder for each title row of the EpisodeListAdapter it was given; the parent
 * passed in only supplies the context used to build the holder's title view.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoTitleHolderFactory extends ViewHolderDelegate {
    private EpisodeListAdapter parentAdapter;

    public VideoTitleHolderFactory(Context context, EpisodeListAdapter episodeListAdapter) {
        super(context);
        this.parentAdapter = episodeListAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VideoTitleHolder(parent, parentAdapter);
    }
}

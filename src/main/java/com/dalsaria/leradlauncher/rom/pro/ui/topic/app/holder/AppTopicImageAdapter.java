/*
 * Recycler delegate that creates image view holders for the topic feed, handing each holder the
 * feed adapter given at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;

public class AppTopicImageAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {

    private AppTopicFeedAdapter feedAdapter;

    public AppTopicImageAdapter(Context context, AppTopicFeedAdapter adapter) {
        super(context);
        feedAdapter = adapter;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call inflates a new holder, and all of them share this one feedAdapter.
        return new AppTopicImageViewHolder(parent, feedAdapter);
    }
}

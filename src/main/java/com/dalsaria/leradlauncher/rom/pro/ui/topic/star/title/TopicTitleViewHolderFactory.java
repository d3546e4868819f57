/*
 * Creates TopicTitleViewHolder instances for the recycler delegate, passing along the
 * StarTopicAdapter that each holder reads its feed from when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TopicTitleViewHolderFactory extends ViewHolderDelegate {
    private StarTopicAdapter owner;

    public TopicTitleViewHolderFactory(Context context, StarTopicAdapter owner) {
        super(context);
        this.owner = owner;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a fresh holder and title view; all of them share only the owner
        // adapter.
        return new TopicTitleViewHolder(parent, owner);
    }
}

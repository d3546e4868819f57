/*
 * Delegate that builds RecommendViewHolder rows for the topic feed and handles their clicks. Each
 * holder reads its item from the shared feed adapter and reports clicks back here. The click
 * handler jumps using the recommended app's jump config, the clicked view and the app's icon.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter.model.RecommendViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RecommendAdapter extends ViewHolderDelegate implements RecommendViewHolder.OnRecommendClickListener {

    private AppTopicFeedAdapter feedAdapter;

    public RecommendAdapter(Context context, AppTopicFeedAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the feed adapter, to look up its item by source position, and this
        // delegate as its click listener.
        return new RecommendViewHolder(parent, feedAdapter, this);
    }

    @Override
    public void onItemClick(RecommendViewModel recommend, View v) {
        JumpHelper.jump(context, recommend.getModel().getJumpConfig(), v, null,
                recommend.getModel().getIcon());
    }
}

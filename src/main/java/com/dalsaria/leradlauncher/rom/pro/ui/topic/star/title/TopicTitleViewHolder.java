/*
 * Shows a topic title row in the star-topic list. The holder creates its own BaseTitleItemView. On
 * bind it asks the owning StarTopicAdapter for the TopicFeedViewModel at the row's source
 * position, then puts the title of the first StarTopicTitle item in that feed into the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicTitle;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class TopicTitleViewHolder extends b {
    private BaseTitleItemView titleView;
    StarTopicAdapter owner;

    public TopicTitleViewHolder(ViewGroup parent, StarTopicAdapter owner) {
        super(new BaseTitleItemView(parent.getContext()));
        this.owner = owner;
        titleView = (BaseTitleItemView) this.itemView;
        // The left margin is set once, at creation, so every row bound to this holder keeps the
        // same offset of 36.
        titleView.setGonMarginLeft(36);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition holderInfo) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition holderInfo) {
        TopicFeedViewModel viewModel = owner.getItemAt(holderInfo.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        List<StarTopicTitle> titles = viewModel.getItemsOfType(StarTopicTitle.class);
        // A row with no feed, or a feed with no StarTopicTitle, returns without touching the view,
        // so the view keeps the title it last showed.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(titles)) {
            return;
        }
        StarTopicTitle starTopicTitle = titles.get(0);
        titleView.setTitle(starTopicTitle.getTitle());
    }
}

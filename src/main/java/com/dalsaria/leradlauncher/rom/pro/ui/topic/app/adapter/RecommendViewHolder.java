/*
 * Row holder that shows one recommended app in a GAppCoverItemView. It reads its
 * AppTopicItemViewModel from the feed adapter by source position. The first bind sets the name,
 * focus state and tag, and the delayed bind sets the icon, score and downloads. A click rebuilds a
 * RecommendViewModel from the same item and passes it, with the icon view, to the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter.model.RecommendViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicItemViewModel;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class RecommendViewHolder extends b implements View.OnClickListener {


    public interface OnRecommendClickListener {
        void onItemClick(RecommendViewModel recommend, View v);
    }

    private AppTopicFeedAdapter topicAdapter;
    private GAppCoverItemView coverView;
    private OnRecommendClickListener listener;

    public RecommendViewHolder(ViewGroup parent, AppTopicFeedAdapter adapter, OnRecommendClickListener recommendClickListener) {
        // The row view is created in code rather than inflated, so coverView is simply itemView
        // cast back.
        super(new GAppCoverItemView(parent.getContext()));
        this.topicAdapter = adapter;
        itemView.setOnClickListener(this);
        coverView = (GAppCoverItemView) itemView;
        this.listener = recommendClickListener;
    }

    @Override
    public void onClick(View v) {
        // When there is no listener, clicks are ignored.
        Conditions.consumeIfNonNull(listener, l -> {
            // The item is looked up at click time from the holder's current position rather than
            // stored at bind time.
            AppTopicItemViewModel recommendVM = topicAdapter.getItemAt(getSeizePosition()
                    .getSourcePosition());
            // A position with no item ends the click without reporting anything.
            if (recommendVM == null) {
                return;
            }
            // The model is cast to AppTopicRecommend, so a feed item of another subtype would
            // throw here.
            l.onItemClick(new RecommendViewModel((AppTopicRecommend) recommendVM.getModel()), coverView.iconIv);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemPosition) {
        AppTopicItemViewModel recommendVM = topicAdapter.getItemAt(itemPosition.getSourcePosition());
        if (recommendVM != null) {
            AppTopicRecommend recommend = (AppTopicRecommend) recommendVM.getModel();
            GAppCoverItemView v = (GAppCoverItemView) itemView;
            v.bindRankInfo(recommend.getName(), null);
            // Sets the focus animation to its unfocused state, then enables animated focus.
            v.onFocusAnimChanged(false);
            v.setAnimateFocus(true);
            // The tag text and color come from the view model: either the installed-state tag or
            // the server tag.
            v.setTagText(recommendVM.getTagText(), recommendVM.getTagColor());
        }
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemPosition) {

       // Uses the same lookup as onBindViewHolder, but only this bind sets the icon and the stats.
       ValueHolder recommendVM = topicAdapter.getItemAt(itemPosition.getSourcePosition());
       if (recommendVM != null) {
           AppTopicRecommend recommend = (AppTopicRecommend) recommendVM.getModel();
           GAppCoverItemView v = (GAppCoverItemView) itemView;
           v.bindInfo(recommend.getIcon(), null, recommend.getScore(), recommend.getDownloads());
       }

    }
}

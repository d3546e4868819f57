/*
 * Displays one work as a GVideoItemView and opens it when clicked. Both bind methods and the click
 * handler read the PortfolioViewModel from the row's shared BaseGridAdapter at this holder's
 * source position, so the holder keeps no item of its own. Binding runs in two steps: a quick one
 * resets the view and sets the title, then a delayed one fills in the rest.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio2.PortfolioViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class PortfolioItemViewHolder extends b implements GVideoItemView.OnVideoClickListener {
    GVideoItemView videoItemView;
    private BaseGridAdapter<PortfolioViewModel> adapter;

    public PortfolioItemViewHolder(ViewGroup parent, BaseGridAdapter<PortfolioViewModel> adapter) {
        super(new GVideoItemView(parent.getContext()));
        this.adapter = adapter;
        // The item view is the GVideoItemView made in the super call. It is kept cast in a field,
        // and it registers this holder for its click events.
        videoItemView = (GVideoItemView) itemView;
        videoItemView.setOnVideoClickListener(this);
    }

    @Override
    public void onVideoClick(View view) {
        // If the holder has no seize position the click is ignored, and a position with no item
        // also does nothing.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), item -> {
            PortfolioViewModel portfolioViewModel = adapter.getItemAt(item.getSourcePosition());
            if (portfolioViewModel == null) {
                return;
            }
            // The poster image view is passed along with the model's image URL; the fourth
            // argument is null.
            JumpHelper.jumpWithParams(itemView.getContext(), portfolioViewModel.getModel().getJumpConfig(), videoItemView.posterIv, null, portfolioViewModel.getModel().getImgUrl());
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        // A position with no item leaves the view untouched.
        PortfolioViewModel portfolioViewModel = adapter.getItemAt(data.getSourcePosition());
        if (portfolioViewModel == null) {
            return;
        }
        // Poster, tag, score and hint are cleared and only the title is set, so no content from a
        // previously shown item remains. The full content is filled in by onBindViewHolderDelayed.
        videoItemView.clearPoster();
        videoItemView.setTag("", -1);
        videoItemView.setScore("");
        videoItemView.setHint("");
        StarTopicPortfolio model = portfolioViewModel.getModel();
        videoItemView.setName(model.getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {
        PortfolioViewModel portfolioViewModel = adapter.getItemAt(data.getSourcePosition());
        if (portfolioViewModel == null) {
            return;
        }
        // Sets every field that onBindViewHolder cleared, plus the title again.
        StarTopicPortfolio model = portfolioViewModel.getModel();
        videoItemView.setPoster(model.getImgUrl());
        videoItemView.setName(model.getTitle());
        // Score, hint and tag come from the view model, while poster and title come from its
        // StarTopicPortfolio.
        videoItemView.setScore(portfolioViewModel.getScoreStr());
        videoItemView.setHint(portfolioViewModel.getDrmStr());
        videoItemView.setTag(portfolioViewModel.getTagStr(), portfolioViewModel.getTagColor());
    }
}

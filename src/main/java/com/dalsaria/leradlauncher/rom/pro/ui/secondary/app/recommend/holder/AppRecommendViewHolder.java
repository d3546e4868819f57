/*
 * Shows one recommendation topic in a topic item view. Binding runs in two passes: the first
 * clears the poster and sets the title and tag, and the delayed pass loads the poster image. A
 * click resolves the holder's current position against the grid adapter and jumps to the topic's
 * target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendTopicVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * 推荐项的viewHolder
 */
public class AppRecommendViewHolder extends b {

    private TopicItemView recommendView;

    private BaseGridAdapter<AppRecommendTopicVM> presenter;

    AppRecommendViewHolder(ViewGroup parent, BaseGridAdapter<AppRecommendTopicVM> presenter) {
        super(new TopicItemView(parent.getContext()));
        this.presenter = presenter;
        recommendView = (TopicItemView) itemView;
        recommendView.setOnTopicClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The position is read at click time, not captured at bind, so a recycled holder
                // jumps to the item it currently shows; with no position the click does nothing.
                Conditions.consumeIfNonNull(getSeizePosition(), x -> {
                    AppRecommendTopicVM data = presenter.getItemSafe(x.getSourcePosition());
                    if (data == null) {
                        return;
                    }
                    JumpHelper.jump(itemView.getContext(), data.getModel().getJumpConfig());
                });
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder x, SeizePosition s) {
        AppRecommendTopicVM data = presenter.getItemSafe(s.getSourcePosition());
        if (data == null) {
            return;
        }
        // The poster is cleared here and loaded only in onBindViewHolderDelayed. Without this, a reused holder keeps
        // the previous item's poster until then.
        recommendView.clearPoster();
        recommendView.setTitle(data.getModel().getTitle());
        // resolveExtraTag returns the tag fixed when the view model was built, which may be an
        // install tag rather than an extra tag; with no tag it is an empty string and the color
        // stays 0.
        recommendView.bindTag(data.resolveExtraTag(), data.getTagColor());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder x, SeizePosition s) {
        AppRecommendTopicVM data = presenter.getItemSafe(s.getSourcePosition());
        if (data == null) {
            return;
        }
        recommendView.loadPoster(data.getModel().getPic());
    }
}

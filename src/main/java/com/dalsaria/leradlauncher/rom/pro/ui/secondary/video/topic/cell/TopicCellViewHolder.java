/*
 * Binds one topic tag to a TopicItemView and handles its click. Binding runs in two steps:
 * onBindViewHolder clears the poster and title and keeps only the tag colour, then
 * onBindViewHolderDelayed loads the poster and fills the title and tag text. A click looks up the
 * item by its current source position and opens the topic's jump target. It then reports the click
 * to StatsReporter and AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.cell;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.TopicTagVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TopicCellViewHolder extends b {
    private TopicItemView cellView;
    private BaseGridAdapter<TopicTagVM> items;

    TopicCellViewHolder(ViewGroup root, BaseGridAdapter<TopicTagVM> items) {
        super(new TopicItemView(root.getContext()));

        this.items = items;
        this.cellView = (TopicItemView) itemView;
        this.cellView.setOnTopicClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // When getSeizePosition() gives null, or no item exists at that position, the click does
                // nothing.
                Conditions.consumeIfNonNull(getSeizePosition(), info -> {
                    TopicTagVM tagVm = items.getItemSafe(info.getSourcePosition());
                    if (tagVm == null) {
                        return;
                    }
                    VideoRecommendTopic model = tagVm.getModel();

                    // Navigation runs first; the two reporting calls that follow read the same
                    // model fields.
                    JumpHelper.jump(itemView.getContext(), model.getJumpConfig());
                    StatsReporter.getInstance().reportRecommend(itemView.getContext(),  model.getAid(), model.getRid(), model.getPid(), model.getVodid());
                    // Each id is turned into its string form by concatenating it with a string
                    // literal. A missing statistic params object passes null where the formatted
                    // params would go, and the last argument is always null.
                    AlpsHelper.getInstance().recordSecContentDefault(model.getCid() + "", model.getVodid() + "", model.getPid() + "", model.getRid() + "",
                            model.getAid() + "", model.getStatisticParamsInfo() == null ? null : model.getStatisticParamsInfo().formatParams(),
                            null);
                });
            }
        });

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        // Both bind methods look up the item again by source position instead of caching it, so
        // each one works from the current list contents.
        TopicTagVM tagVM = items.getItemSafe(info.getSourcePosition());
        if (tagVM == null) {
            return;
        }

        // Clears the poster and title and keeps only the tag colour, so the tag text stays empty
        // until onBindViewHolderDelayed fills it.
        cellView.clearPoster();
        cellView.setTitle("");
        cellView.bindTag("", tagVM.getTagColor());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
        /**
         * 设置海报/标题/tag
         */
        TopicTagVM tagVM = items.getItemSafe(info.getSourcePosition());
        if (tagVM == null) {
            return;
        }
        // The title and tag text come from the model and the TopicTagVM; the tag colour is set
        // again with the same value as in the first step.
        cellView.loadPoster(tagVM.getModel().getPic());
        cellView.setTitle(tagVM.getModel().getTitle());
        cellView.bindTag(tagVM.getTagText(), tagVM.getTagColor());
    }
}

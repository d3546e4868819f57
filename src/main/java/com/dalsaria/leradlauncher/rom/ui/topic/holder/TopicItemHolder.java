/*
 * Binds one TopicItem to a FilmTopicNextView cell and opens the topic's jump target when the cell
 * is clicked. Binding is split as for film cells: the first pass clears the poster and sets the
 * title, and the delayed pass loads the picture. Each step looks the row up in the shared data
 * source by source position and stops if none is found.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicItem;
import com.dalsaria.leradlauncher.rom.ui.topic.view.FilmTopicNextView;
import com.dalsaria.leradlauncher.rom.ui.topic.view.TopicItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TopicItemHolder extends b implements TopicItemView.ItemClickListener, TopicItemView.TopicItemCallback {
    private BaseGridAdapter<TopicItem> dataSource;

    /**
     * selectListener is accepted but not kept, and the callback registered on the view is this
     * holder, whose callback interface has no methods.
     */
    public TopicItemHolder(ViewGroup parent, BaseGridAdapter<TopicItem> dataSource, TopicSelectListener selectListener) {
        super(new FilmTopicNextView(parent.getContext()));
        this.dataSource = dataSource;
        TopicItemView itemView = (TopicItemView) this.itemView;
        itemView.setItemClickListener(this);
        itemView.setCallback(this);
        itemView.setNameColor(Color.WHITE);
    }

    @Override
    public void onItemClick(View view) {
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), position -> {
            // Clicks use getItemSafe, while both bind passes use getItemAt; all three return early
            // on null.
            ValueHolder<FilmTopicTopic> selectedHolder = dataSource.getItemSafe(position.getSourcePosition());

            if (selectedHolder == null) {
                return;
            }
            JumpHelper.jump(itemView.getContext(), selectedHolder.getModel().getJumpConfig());
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder itemHolder, SeizePosition position) {
        TopicItemView itemView = (TopicItemView) this.itemView;

        ValueHolder<FilmTopicTopic> itemHolder1 = dataSource.getItemAt(position.getSourcePosition());

        if (itemHolder1 == null) {
            return;
        }

        // Clearing the poster first keeps a recycled cell from showing the previous topic's
        // picture until the delayed pass loads the new one.
        itemView.setPoster(null);
        itemView.setName(itemHolder1.getModel().getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder itemHolder, SeizePosition position) {
        TopicItemView itemView = (TopicItemView) this.itemView;
        ValueHolder<FilmTopicTopic> itemHolder1 = dataSource.getItemAt(position.getSourcePosition());

        if (itemHolder1 == null) {
            return;
        }
        itemView.setPoster(itemHolder1.getModel().getPicture());
    }

    public interface TopicSelectListener {
    }
}

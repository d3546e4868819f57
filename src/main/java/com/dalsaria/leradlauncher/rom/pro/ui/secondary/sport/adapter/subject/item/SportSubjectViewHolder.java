/*
 * Binds one subject card, a SportRecommendDoubleItemView, in two steps and handles clicks on it.
 * The instant bind only clears the old poster. The delayed bind reads the SportSubjectItem at the
 * source position from the shared data source and sets the poster, label and tag. A click reads
 * the entry at the holder's current position again, opens its jump target and records a default
 * statistics event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.subject.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRecommendDoubleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;

/**
 * Subject card with an image, a bottom title and an optional colored tag.
 */
public class SportSubjectViewHolder extends com.wangjie.seizerecyclerview.i.b
        implements SportRecommendDoubleItemView.ClickListener {
    private SportRecommendDoubleItemView subjectView;
    private com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> dataSource;

    public SportSubjectViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> dataSource) {
        super(new SportRecommendDoubleItemView(parent.getContext()));
        this.dataSource = dataSource;
        subjectView = (SportRecommendDoubleItemView) itemView;
        // The holder acts as the view's click listener, so taps on this card reach onItemClick
        // below.
        subjectView.setListener(this);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {
        // Clearing the poster here keeps a recycled card from showing the previous item's poster
        // until the delayed bind sets the new one.
        subjectView.clearPoster();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {
        ValueHolder<?> valueHolder = dataSource.H(positionInfo.getSourcePosition());
        if (valueHolder == null) {
            // If the lookup returns null, nothing is drawn beyond the cleared poster.
            return;
        }
        // The cast requires the model at this position to be a SportSubjectItem; any other type
        // throws ClassCastException.
        SportSubjectItem item = (SportSubjectItem) valueHolder.getModel();
        subjectView.setPoster(item.getImageUrl());
        LabelInfoExtra labelInfoExtra = item.getExtra();
        if (labelInfoExtra != null) {
            // The bottom title is shown only through setLabel. An item without extra info
            // therefore gets neither a tag type nor a title set.
            subjectView.setLabel(labelInfoExtra.getTagType(), item.getBottomTitle());
        }
        // The tag needs both text and a color. If the extra is missing or either string is empty,
        // the tag is cleared. For example, tag text with an empty color still shows no tag.
        if (labelInfoExtra == null || StringUtil.isEmpty(labelInfoExtra.getTag()) || StringUtil.isEmpty(labelInfoExtra.getTagColor())) {
            subjectView.clearTag();
        } else {
            subjectView.setTag(labelInfoExtra.getTag(), ColorParser.parseColor(labelInfoExtra.getTagColor()));
        }
    }

    @Override
    public void onItemClick(View view) {
        // When the holder has no position, the click is ignored.
        Conditions.consumeIfNonNull(getSeizePosition(),
                (SeizePosition positionInfo) -> {
                    ValueHolder<?> valueHolder = dataSource.H(positionInfo.getSourcePosition());
                    if (valueHolder == null) {
                        return;
                    }
                    // The click casts the model to SportFeedItemWithInnerType while the bind casts
                    // it to SportSubjectItem, so the entry must pass both casts.
                    SportFeedItem feedItem = (SportFeedItemWithInnerType) valueHolder.getModel();
                    JumpHelper.jump(view.getContext(), feedItem.getJumpConfig());
                    // Uses the default record call with "1" as the first argument. Ids become
                    // strings by appending an empty string, and statistic parameters are sent only
                    // when present.
                    AlpsHelper.getInstance().recordSecContentDefault("1", feedItem.getVodid() + "", feedItem.getPid() + "", feedItem.getRid() + "", feedItem.getAid() + "",
                            feedItem.getStatisticParamsInfo() == null ? null : feedItem.getStatisticParamsInfo().formatParams(), null);
                }
        );
    }
}

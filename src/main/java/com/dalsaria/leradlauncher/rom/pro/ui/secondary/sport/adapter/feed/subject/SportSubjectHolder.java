/*
 * Renders a sport subject card in a SportRecommendThreeItem and handles its clicks. The immediate
 * bind only clears the image. The delayed bind later reads the item by source position and fills
 * in the image, label and corner tag. A click looks the item up again, jumps through JumpHelper
 * and records a default secondary-content event with the item's ids and statistic parameters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.subject;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRecommendThreeItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SportSubjectHolder extends b implements SportRecommendThreeItem.SportThreeItemClickListener {

    private SportRecommendThreeItem subjectView;

    private com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> adapter;

    public SportSubjectHolder(ViewGroup parent, com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> adapter) {
        super(new SportRecommendThreeItem(parent.getContext()));
        this.adapter = adapter;
        subjectView = (SportRecommendThreeItem) itemView;
        subjectView.setItemClickListener(this);
    }

    @Override
    public void onItemClick(View view) {
        // Nothing happens when getSeizePosition() yields null. The item is looked up when the click happens, not
        // kept from bind time, so it reflects the adapter's contents at that moment.
        Conditions.consumeIfNonNull(getSeizePosition(), viewHolder -> {
            ValueHolder<SportFeedItemWithInnerType> holder = adapter.H(viewHolder.getSourcePosition());
            if (holder == null) {
                return;
            }
            SportFeedItem item = holder.getModel();
            JumpHelper.jump(view.getContext(), item.getJumpConfig());
            // Each id is converted to text by string concatenation. The statistic parameters are
            // passed formatted, or null when absent.
            AlpsHelper.getInstance().recordSecContentDefault("1", "" + holder.getModel().getVodid(), "" + item.getPid(), "" + item.getRid(), "" + item.getAid(), item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().formatParams(), null);
        });
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {
        // Clearing first stops a recycled cell from showing the previous item's image until the
        // delayed bind sets the new one.
        subjectView.clearImage();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {
        ValueHolder<SportFeedItemWithInnerType> holder = adapter.H(position.getSourcePosition());
        if (holder == null) {
            return;
        }
        // The model must be a non-null SportSubjectItem: any other type fails the cast, and a null
        // model fails at getImageUrl.
        SportSubjectItem item = (SportSubjectItem) holder.getModel();
        subjectView.setImage(item.getImageUrl());
        LabelInfoExtra extra = item.getExtra();
        // With no extra, setLabel is not called and the label keeps whatever it showed before.
        if (extra != null) {
            subjectView.setLabel(extra.getTagType(), item.getBottomTitle());
        }

        // A tag is drawn only when both its text and its color are non-empty. For example, tag
        // text with an empty color still clears the tag. The color string is converted by
        // ColorParser before use.
        if (extra == null || StringUtil.isEmpty(extra.getTag()) || StringUtil.isEmpty(extra.getTagColor())) {
            subjectView.clearTag();
        } else {
            subjectView.setTag(extra.getTag(), ColorParser.parseColor(extra.getTagColor()));
        }

    }
}

/*
 * Shows a FourBannerItemBase entry in a BaseFourBannerItemView that reacts to focus. Gaining or
 * losing focus updates the selected state and runs a scale animation. Clicks pass the item, looked
 * up through adapter.H at the current source position, to an optional listener. Binding happens in
 * two steps: onBindViewHolder resets the whole view, and onBindViewHolderDelayed then sets the
 * banner image plus the drm info and tag from the item's label, clearing each one that is absent.
 */
package com.dalsaria.leradlauncher.rom.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.banner.item.FourBannerItemBase;
import com.dalsaria.leradlauncher.rom.itemview.BaseFourBannerItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.i.b;

public class FocusableItemViewHolder<T extends FourBannerItemBase> extends b implements View.OnClickListener, View.OnFocusChangeListener {
    private final BaseFourBannerItemView bannerItemView;
    protected com.wangjie.seizerecyclerview.h.c<T> adapter;

    public FocusableItemViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.h.c<T> adapter) {
        super(new BaseFourBannerItemView(parent.getContext()));
        this.bannerItemView = (BaseFourBannerItemView) itemView;
        // Shadow, click and focus listeners are set on the view once here, not on each bind, so
        // they stay in place across recycled items.
        this.bannerItemView.setAutoShadow(true);
        this.bannerItemView.setOnClickListener(this);
        this.bannerItemView.setOnFocusChangeListener(this);
        this.adapter = adapter;
    }

    private OnItemClickListener<T> clickListener;

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (v == itemView && clickListener != null) {
            // Listeners must accept a null item: onBindViewHolderDelayed returns early when adapter.H yields null, but
            // this path passes the result on unchecked.
            Conditions.consumeIfNonNull(getSeizePosition(),
                    holder -> clickListener.onItemClick(this.adapter.H(holder.getSourcePosition())));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus drives both the selected state and the animation, so gaining and losing focus
        // share one path that differs only in that flag.
        bannerItemView.setSelected(hasFocus);
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.1329787F);
        scaleAnimatorBuilder.start(bannerItemView, hasFocus);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        // A single reset call, rather than clearing fields one by one, leaves the view empty until
        // onBindViewHolderDelayed fills it; a null item there keeps it empty.
        bannerItemView.reset();
    }

    @Override
    @SuppressWarnings("all")
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        T iMediaItem = this.adapter.H(holder.getSourcePosition());
        if (iMediaItem == null) return;
        bannerItemView.setBannerImage(iMediaItem.getBannerUrl());
        LabelInfoExtra labelExtra = iMediaItem.getLabelExtra();
        if (labelExtra != null) {
            if (StringUtil.isEmpty(labelExtra.getDrm())) {
                bannerItemView.clearInfo();
            } else {
                bannerItemView.setInfoText(labelExtra.getDrm());
            }
            // setTagInfo receives the whole label, and only when both tag text and tag color are
            // non-empty; every other case clears the tag.
            if (!StringUtil.isEmpty(labelExtra.getTag()) && !StringUtil.isEmpty(labelExtra.getTagColor())) {
                bannerItemView.setTagInfo(labelExtra);
            } else {
                bannerItemView.clearTag();
            }
        } else {
            bannerItemView.clearTag();
            bannerItemView.clearInfo();
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

}

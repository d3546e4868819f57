/*
 * Binds a DoubleBannerItemBase entry to a BaseDoubleBannerItemView. onBindViewHolder first empties
 * the image, tag and info fields. onBindViewHolderDelayed later reads the item from adapter.H at
 * the source position and sets the image, the info text from the label's drm field, and the tag
 * with its parsed color. Clicks on the item view fetch the item the same way at click time and
 * forward it to an OnItemClickListener when one is set.
 */
package com.dalsaria.leradlauncher.rom.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.banner.item.DoubleBannerItemBase;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.BaseDoubleBannerItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.i.b;

public class BannerViewHolder<T extends DoubleBannerItemBase> extends b implements View.OnClickListener {
    private BaseDoubleBannerItemView bannerItemView;
    protected c<T> adapter;

    public BannerViewHolder(ViewGroup parent, c<T> adapter) {
        super(new BaseDoubleBannerItemView(parent.getContext()));
        this.adapter = adapter;
        this.bannerItemView = (BaseDoubleBannerItemView) itemView;
        // Registered on the item view only, so the v == itemView check in onClick passes for
        // clicks on this view.
        this.bannerItemView.setOnClickListener(this);
    }


    /**
     * Null until a listener is set, and onClick does nothing while it is null; a later set
     * replaces the earlier listener.
     */
    private OnItemClickListener<T> clickListener;

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Listeners must accept a null item: onBindViewHolderDelayed returns early when adapter.H yields null, but this
        // path passes the result on unchecked.
        if (v == itemView && clickListener != null) {
            // A null getSeizePosition() skips the callback entirely.
            Conditions.consumeIfNonNull(getSeizePosition(),
                    holder -> clickListener.onItemClick(this.adapter.H(holder.getSourcePosition())));
        }
    }


    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        // Leaves the view blank; onBindViewHolderDelayed sets each part again or clears the ones it has no data for.
        bannerItemView.clearImage();
        bannerItemView.setTagTextAndColor("", 0);
        bannerItemView.setInfoText("");
    }

    @Override
    @SuppressWarnings("all")
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        T iMediaItem = this.adapter.H(holder.getSourcePosition());
        // With no item the view is not touched, so it keeps what onBindViewHolder left.
        if (iMediaItem == null) return;
        bannerItemView.setImage(iMediaItem.getBannerUrl());
        LabelInfoExtra labelExtra = iMediaItem.getLabelExtra();
        // Each branch writes both the info text and the tag, which keeps the view in step with the
        // current item even after recycling.
        if (labelExtra != null) {
            if (StringUtil.isEmpty(labelExtra.getDrm())) {
                bannerItemView.setInfoText("");
            } else {
                bannerItemView.setInfoText(labelExtra.getDrm());
            }
            // setTagTextAndColor runs only when both tag text and tag color are non-empty;
            // otherwise only setTagText("") runs.
            if (!StringUtil.isEmpty(labelExtra.getTag()) && !StringUtil.isEmpty(labelExtra.getTagColor())) {
                bannerItemView.setTagTextAndColor(labelExtra.getTag(), ColorParser.parseColor(labelExtra.getTagColor()));
            } else {
                bannerItemView.setTagText("");
            }
        } else {
            bannerItemView.setInfoText("");
            bannerItemView.setTagText("");
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

}

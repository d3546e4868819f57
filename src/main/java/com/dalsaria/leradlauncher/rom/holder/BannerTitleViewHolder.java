package com.dalsaria.leradlauncher.rom.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.banner.item.FourBannerTitleItemBase;
import com.dalsaria.leradlauncher.rom.itemview.BaseFourBannerTitleItemView;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.h.c;

public class BannerTitleViewHolder<T extends FourBannerTitleItemBase> extends com.wangjie.seizerecyclerview.i.b implements BaseFourBannerTitleItemView.ClickFilter {
    private BaseFourBannerTitleItemView bannerItemView;
    protected c<T> adapter;

    public BannerTitleViewHolder(ViewGroup parent, c<T> adapter) {
        super(new BaseFourBannerTitleItemView(parent.getContext()));
        this.adapter = adapter;
        this.bannerItemView = (BaseFourBannerTitleItemView) itemView;
        this.bannerItemView.setClickFilter(this);
    }

    private OnItemLongClickListener<T> clickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean accept(View v) {
        // A one-element array lets the lambda set the result. It stays false when there is no
        // listener or getSeizePosition() is null, so the long press is then reported as not handled.
        final boolean[] result = {false};
        if (clickListener != null) {
            Conditions.consumeIfNonNull(getSeizePosition(),
                    holder -> result[0] = clickListener.onItemLongClick(this.adapter.H(holder.getSourcePosition())));
        }
        return result[0];
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        // Unlike the other holders, onBindViewHolder needs the item: with none, the view is left as it was;
        // otherwise the image and label are cleared and the name set from the title.
        T iMediaItem = this.adapter.H(holder.getSourcePosition());
        if (iMediaItem == null) return;
        bannerItemView.setBannerImage(null);
        bannerItemView.setName(iMediaItem.getTitle());
        bannerItemView.bindLabel(null);
    }

    @Override
    @SuppressWarnings("all")
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        T iMediaItem = this.adapter.H(holder.getSourcePosition());
        if (iMediaItem == null) return;
        bannerItemView.setBannerImage(iMediaItem.getBannerUrl());
        // Label data goes to the view as is, including null; this holder applies no tag or info
        // rules itself.
        bannerItemView.bindLabel(iMediaItem.getLabelExtra());

    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(T item);
    }

}

/*
 * Shows one banner as a poster tile and binds it in two stages. onBindViewHolder sets the tile's
 * width and focus scale from the banner type and clears old content. onBindViewHolderDelayed then
 * loads the image, info text and tag. A click maps the holder's position back to the list item and
 * passes it to the registered listener.
 */
package com.dalsaria.leradlauncher.rom.horizontal.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.vm.BannerTagItem;
import com.dalsaria.leradlauncher.rom.itemview.PosterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

class BannerViewHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnClickListener {

	private BaseGridAdapter<BannerTagItem> itemList;
	private PosterItemView itemView;
	private OnBannerClickListener clickListener;

	BannerViewHolder(ViewGroup parent, BaseGridAdapter<BannerTagItem> itemList) {
		super(new PosterItemView(parent.getContext()));
		this.itemList = itemList;
		itemView = (PosterItemView) super.itemView;
		itemView.setOnClickListener(this);
	}

	public void setClickListener(OnBannerClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(View v) {
		// If the holder has no position yet, the click is ignored; otherwise its source position
		// selects the item.
		com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), x -> {
			if (clickListener != null) {
				clickListener.onBannerClick(v, itemList.getItemAt(x.getSourcePosition()));
			}
		});
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
		BannerTagItem bannerItem = itemList.getItemAt(item.getSourcePosition());
		if (bannerItem == null) {
			return;
		}
		// A type not listed below leaves width 0 and scale 0.
		int itemW = 0;
		float scale = 0;
		switch (bannerItem.getType()) {
			case BANNER_ONE: //1662 单
				itemW = 1662;
				scale = 1.0565584F;
				break;
			case BANNER_TWO: //816 双
				itemW = 816;
				scale = 1.1325967F;
				break;
			case BANNER_THREE: //534 三
				itemW = 534;
				scale = 1.1329787F;
				break;
			case BANNER_FOUR: //393 四
				itemW = 393;
				scale = 1.1329787F;
				break;

			default:
				break;
		}

		itemView.setFocusScale(scale);
		// Width is changed only when it differs, so rebinding a tile of the same type keeps its
		// current size.
		if (itemView.getGonWidth() != itemW) {
			itemView.setItemWidth(itemW);
		}
		itemView.clearContent();
	}

	@Override
	public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {
		BannerTagItem bannerItem = itemList.getItemAt(item.getSourcePosition());
		if (bannerItem == null) {
			return;
		}
		itemView.setPoster(bannerItem.getModel().getImgUrl());
		LabelInfoExtra extra = bannerItem.getModel().getExtra();
		// Info and tag are set only when the model has an extra; with no extra, even a non-empty
		// tag is not shown.
		if (null != extra) {
			if (!StringUtil.isEmpty(extra.getDrm())) {
				itemView.setInfo(extra.getDrm());
			}

			// The tag colour is set only together with a non-empty tag text.
			if (!StringUtil.isEmpty(bannerItem.resolveTag())) {
				itemView.setTagText(bannerItem.resolveTag());
				itemView.setTagColor(bannerItem.getTagColor());
			}

		}
	}

	interface OnBannerClickListener {
		void onBannerClick(View v, BannerTagItem bannerItem);
	}
}

/*
 * Creates banner view holders that read items from a shared list, and turns a banner click into
 * navigation using that banner's jump configuration and image URL.
 */
package com.dalsaria.leradlauncher.rom.horizontal.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.vm.BannerTagItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerAdapter
		extends ViewHolderDelegate
		implements BannerViewHolder.OnBannerClickListener {

	/**
	 * The same list the holders index by source position, so binding and clicks resolve to the
	 * same item.
	 */
	private BaseGridAdapter<BannerTagItem> dataList;

	public BannerAdapter(Context context, BaseGridAdapter<BannerTagItem> dataList) {
		super(context);
		this.dataList = dataList;
	}

	@Override
	public BaseViewHolder createViewHolder(ViewGroup parent) {
		BannerViewHolder viewHolder = new BannerViewHolder(parent, dataList);
		// Each holder reports clicks back here, where the context needed for navigation is held.
		viewHolder.setClickListener(this);
		return viewHolder;
	}

	@Override
	public void onBannerClick(View v, BannerTagItem bannerItem) {
		JumpHelper.jumpWithParams(this.context,
								  bannerItem.getModel().getJumpConfig(),
								  v,
								  null,
								  bannerItem.getModel().getImgUrl());
	}

}

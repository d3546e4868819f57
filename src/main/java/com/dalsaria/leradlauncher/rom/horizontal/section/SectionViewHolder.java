/*
 * Shows one section row as a nested horizontal list of banners. The constructor builds an inner
 * adapter with one banner sub-adapter that reads its items from that same inner adapter. It then
 * wraps that adapter for scroll-aware holder tracking and attaches it. Each bind swaps in the
 * section's item list and applies its height.
 */
package com.dalsaria.leradlauncher.rom.horizontal.section;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.horizontal.banner.BannerAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.vm.BannerTagItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

class SectionViewHolder extends com.wangjie.seizerecyclerview.i.b {

	private final BaseGridAdapter<BannerTagItem> adapter;
	private XHorizontalRecyclerView recyclerView;
	private HorizontalSectionItem section;

	SectionViewHolder(ViewGroup parent, HorizontalSectionItem section) {
		super(LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
		this.section = section;
		recyclerView = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
		// Starting height; a section whose model gives a positive height overrides it on bind.
		recyclerView.setGonHeight(345);
		adapter = new BaseGridAdapter<>();
		// every banner uses the same view type
		adapter.setItemTypeGetter(i -> -214340);
		// The inner adapter is both the type registry and the banner list, so BannerViewHolder
		// indexes exactly the list set in onBindViewHolder.
		adapter.addSubAdapter(-214340, new BannerAdapter(itemView.getContext(), adapter));
		ScrollAwareAdapter multiAdapter = ScrollAwareAdapter.create(adapter);
		multiAdapter.setHolderTracking(true);
		adapter.attachRecyclerView(recyclerView);
		recyclerView.setAdapter(multiAdapter);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
		MediaDetailViewModel listVm = section.getItemAt(item.getSourcePosition());
		if (listVm == null) {
			return;
		}

		Integer height = listVm.getModel().getHeight();
		// A null or non-positive height leaves whatever height the view already has: 345 from
		// construction, or that of a section bound earlier.
		if (null != height && height > 0) {
			if (recyclerView.getGonHeight() != height) {
				recyclerView.setGonHeight(height);
			}
		}

		List items = listVm.getItemVMList();
		// With no items, the previous list stays in the inner adapter.
		if (items == null) {
			return;
		}
		adapter.setList(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {
	}

}

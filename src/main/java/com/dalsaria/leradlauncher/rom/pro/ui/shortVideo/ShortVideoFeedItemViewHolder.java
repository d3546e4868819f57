/*
 * Shows one short-video feed entry in a ShortVideoItemLayout and passes clicks on to a listener.
 * The holder keeps the adapter so that each bind looks up the item for the position and hands the
 * item's picture, title, time and playing flag to the layout. Clicks travel from the layout to
 * this holder and then to ItemClickListener, which receives no position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.item.ShortVideoItemLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.k.b;

/**
 * @function: 短视频聚合列表Item
 */
public class ShortVideoFeedItemViewHolder extends b implements XBaseFocusItemLayout.ItemClickListener {
	public static final String TAG = "m";

	// 用于按位置取数据
	private ShortVideoFeedAdapter adapter;


	private ShortVideoItemLayout itemLayout;
	private ItemClickListener listener;


	public ShortVideoFeedItemViewHolder(ViewGroup parent, ShortVideoFeedAdapter adapter, ItemClickListener listener) {
		super(new ShortVideoItemLayout(parent.getContext()));
		this.adapter = adapter;
		this.itemLayout = (ShortVideoItemLayout) itemView;
		this.listener = listener;
		itemLayout.setItemClickListener(this);
	}

	@Override
	public void c(c viewHolder, SeizePosition position) {
		ShortVideoFeedItemVM shortVideoFeedItemVM = adapter.getItemAt(position.e());
		// A missing item leaves the layout showing whatever it last bound, since nothing is
		// cleared.
		if (shortVideoFeedItemVM != null) {
			ShortVideoFeedItem model = shortVideoFeedItemVM.getModel();
			itemLayout.bind(model.getPic(), model.getTitle(), model.getTime(), shortVideoFeedItemVM.isPlaying());
		}
	}

	@Override
	public void onItemClick(View view) {
		// The listener may be null if the factory was given none; clicks are then dropped.
		if (listener != null) {
			listener.onItemClicked();
		}
	}

	@Override
	public void d(c viewHolder, SeizePosition position) {

	}


	public interface ItemClickListener {
		void onItemClicked();
	}
}

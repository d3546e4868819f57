/*
 * Creates feed item holders, handing each new holder the same shared adapter and click listener,
 * so every item reads its data from one adapter and reports clicks to one listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class ShortVideoItemViewHolderFactory extends d {
	private ShortVideoFeedAdapter adapter;
	private final ShortVideoFeedItemViewHolder.ItemClickListener listener;

	public ShortVideoItemViewHolderFactory(Context context, ShortVideoFeedAdapter adapter, ShortVideoFeedItemViewHolder.ItemClickListener listener) {
		super(context);
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public c a(ViewGroup parent) {
		return new ShortVideoFeedItemViewHolder(parent, adapter, listener);
	}
}

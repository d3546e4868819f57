/*
 * Creates SectionViewHolders, each given the same section list so every row looks up its view
 * model by source position.
 */
package com.dalsaria.leradlauncher.rom.horizontal.section;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SectionAdapter extends ViewHolderDelegate {

	/**
	 * Passed by reference to every created holder.
	 */
	private HorizontalSectionItem section;

	public SectionAdapter(Context context, HorizontalSectionItem section) {
		super(context);
		this.section = section;
	}

	@Override
	public BaseViewHolder createViewHolder(ViewGroup parent) {
		return new SectionViewHolder(parent, section);
	}

}

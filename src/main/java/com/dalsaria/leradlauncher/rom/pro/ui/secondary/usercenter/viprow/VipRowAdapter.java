/*
 * Creates row holders for the VIP section. Each holder gets the same rows adapter, which it uses
 * to read its line model by position, and the same back-key listener, which each row's inner list
 * forwards back-key handling to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.viprow;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VipRowAdapter extends ViewHolderDelegate {

	private BackKeyListener clickListener;
	private BaseGridAdapter<VipLineModel> rowsData;


	public VipRowAdapter(Context context,BaseGridAdapter<VipLineModel> rowsData ,
						 BackKeyListener clickListener) {
		super(context);
		this.rowsData = rowsData;
		this.clickListener = clickListener;
	}

	@Override
	public BaseViewHolder createViewHolder(ViewGroup parent) {
		String message = VipRowAdapter.class.getName()+"------------createViewHolder";
		return new VipRowViewHolder(parent,rowsData,clickListener);
	}

}

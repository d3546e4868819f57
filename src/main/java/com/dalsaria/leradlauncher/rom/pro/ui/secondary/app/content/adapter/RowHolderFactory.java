/*
 * Builds a BlurRowViewHolder for each feed row of SecondaryAppView's list. Each row gets the
 * section list it reads its data from and the controller for key handling. SecondaryAppView
 * registers this factory under its single row type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.FeedItemVM;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RowHolderFactory extends ViewHolderDelegate {

    private c<FeedItemVM> sectionAdapter;

    private BackKeyListener controller;

    public RowHolderFactory(Context context, c<FeedItemVM> sv, BackKeyListener controller) {
        super(context);
        this.sectionAdapter = sv;
        this.controller = controller;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parentViewGroup) {
        // Each new row creates its own inner card adapter, so rows never share card lists.
        return new BlurRowViewHolder(parentViewGroup, sectionAdapter, controller);
    }

}

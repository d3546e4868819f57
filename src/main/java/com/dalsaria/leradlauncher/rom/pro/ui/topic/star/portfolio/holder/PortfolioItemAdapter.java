/*
 * Creates one PortfolioItemViewHolder per call and hands each the row's BaseGridAdapter, so the
 * holder can look up its own PortfolioViewModel by position. Clicks are handled inside the holder,
 * not here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio2.PortfolioViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PortfolioItemAdapter extends ViewHolderDelegate {
    private BaseGridAdapter adapter;

    public PortfolioItemAdapter(Context context, BaseGridAdapter<PortfolioViewModel> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup vg) {
        return new PortfolioItemViewHolder(vg, adapter);
    }
}

/*
 * Creates a new BannerFourTitleHolder on each call, handing it the dataSource and back-key
 * listener given at construction, so every banner row reads from one shared adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerHolderFactory extends ViewHolderDelegate {


    private ChildVideoRowListAdapter dataSource;

    private BackKeyListener listener;

    public BannerHolderFactory(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Nothing is cached here, so each call builds a separate holder.
        return new BannerFourTitleHolder(parent, dataSource, listener);
    }

}

/*
 * Creates a BannerHolder for every banner cell requested, handing each holder the same
 * BaseGridAdapter given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.vm.BannerItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerAdapter extends ViewHolderDelegate {

    /**
     * Shared with every holder this delegate creates; it is not copied per holder.
     */
    private BaseGridAdapter<BannerItem> presenter;

    public BannerAdapter(Context context, BaseGridAdapter<BannerItem> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerHolder(parent, presenter);
    }
}

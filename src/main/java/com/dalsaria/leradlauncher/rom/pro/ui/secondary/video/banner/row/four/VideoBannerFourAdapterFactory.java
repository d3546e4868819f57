/*
 * Creates the click-handling holders for each four-banner item, giving every holder the focus list
 * adapter passed in, which in the banner row is the row's own grid adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four.item.VideoBannerFourItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoBannerFourAdapterFactory extends ViewHolderDelegate {

    private FocusListAdapter<VideoBannerFourItem> clickListener;

    public VideoBannerFourAdapterFactory(Context context, FocusListAdapter<VideoBannerFourItem> clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is built on each call, and all of them share one adapter.
        return new VideoBannerFourClickHandler(parent, clickListener);
    }
}

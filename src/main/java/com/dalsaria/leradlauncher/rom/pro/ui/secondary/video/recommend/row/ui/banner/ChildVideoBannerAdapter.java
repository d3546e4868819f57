/*
 * Delegate that builds banner holders for one item type of a row grid, handing each holder the
 * shared FocusListAdapter so the holder can look up its item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ChildVideoBannerAdapter extends ViewHolderDelegate {

    /**
     * Grid adapter that owns the row's items; it is passed unchanged to every holder created here.
     */
    private FocusListAdapter<ChildVideoBannerThreeItem> presenter;

    public ChildVideoBannerAdapter(Context context, FocusListAdapter<ChildVideoBannerThreeItem> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ChildVideoBannerHolder(parent, presenter);
    }
}

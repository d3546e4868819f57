/*
 * Builds row view holders for a video banner row, handing each new holder the shared row data
 * source and the back-key listener it was given, so every holder made by this delegate reads from
 * the same adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoBannerRowAdapterFactory extends ViewHolderDelegate {

    private BackKeyListener focusListener;
    private ChildVideoRowListAdapter dataSource;

    public VideoBannerRowAdapterFactory(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener focusListener) {
        super(context);
        this.dataSource = dataSource;
        this.focusListener = focusListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is built on each call, and all of them share the same data source and
        // listener.
        return new VideoBannerRowViewHolder(parent, dataSource, focusListener);
    }
}

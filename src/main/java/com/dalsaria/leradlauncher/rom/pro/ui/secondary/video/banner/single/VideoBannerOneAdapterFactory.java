/*
 * Creates single-banner holders, passing each one the shared row data source and the key listener
 * used for left-key presses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.single;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VideoBannerOneAdapterFactory extends ViewHolderDelegate {

    private ChildVideoRowListAdapter dataSource;
    /**
     * This listener may be null, and the holder checks for that before calling it.
     */
    private BackKeyListener keyListener;

    public VideoBannerOneAdapterFactory(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener keyListener) {
        super(context);
        this.dataSource = dataSource;
        this.keyListener = keyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Every holder built here reads from the same data source and reports to the same
        // listener.
        return new VideoBannerOneViewHolder(parent, dataSource, keyListener);
    }
}

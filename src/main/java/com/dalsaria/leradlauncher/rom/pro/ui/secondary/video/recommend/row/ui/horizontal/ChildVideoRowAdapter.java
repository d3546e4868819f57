/*
 * Delegate that builds a horizontal child-video row holder for each created view, passing every
 * holder the same row list adapter and back-key listener that were given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.horizontal;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ChildVideoRowAdapter extends ViewHolderDelegate {

    /**
     * Source of the VideoFeedVM rows; each holder reads its own row from it by source position.
     */
    private ChildVideoRowListAdapter rowModel;
    private BackKeyListener focusListener;

    public ChildVideoRowAdapter(Context context, ChildVideoRowListAdapter item, BackKeyListener focusListener) {
        super(context);
        this.rowModel = item;
        this.focusListener = focusListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ChildVideoRowHolder(parent, rowModel, focusListener);
    }
}

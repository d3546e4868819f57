/*
 * Creates a ReleaseRowHolder for each new row. Every holder gets the same screen-level
 * ChildVideoRowListAdapter, which it reads by position on bind, and the same back-key listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ReleaseRowAdapter extends ViewHolderDelegate {

    private ChildVideoRowListAdapter screen;
    private BackKeyListener listener;

    public ReleaseRowAdapter(Context context, ChildVideoRowListAdapter screen, BackKeyListener listener) {
        super(context);
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ReleaseRowHolder(parent, screen, listener);
    }
}

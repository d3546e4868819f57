/*
 * Creates a PeopleRowHolder for each new row. Every holder gets the same screen-level
 * ChildVideoRowListAdapter, from which it later reads its row data by position, and the same
 * back-key listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PeopleRowAdapter extends ViewHolderDelegate {

    private ChildVideoRowListAdapter screen;
    private BackKeyListener listener;

    public PeopleRowAdapter(Context context, ChildVideoRowListAdapter screen,BackKeyListener listener) {
        super(context);
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new PeopleRowHolder(parent,screen,listener);
    }

}

/*
 * Creates rank cells for the sport feed. Each holder it builds is a SportRankHolder that receives
 * the FocusListAdapter given here, and reads its item from that adapter by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.rank;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SportRankFactory extends ViewHolderDelegate {

    private FocusListAdapter callback;

    public SportRankFactory(Context context, FocusListAdapter callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportRankHolder(parent, callback);
    }
}

/*
 * Creates subject cells for the sport feed. Each holder it builds is a SportSubjectHolder that
 * receives the FocusListAdapter given here as its item source, and reads items from it by source
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SportSubjectFactory extends ViewHolderDelegate {

    private FocusListAdapter callback;

    public SportSubjectFactory(Context context, FocusListAdapter callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportSubjectHolder(parent, callback);
    }
}

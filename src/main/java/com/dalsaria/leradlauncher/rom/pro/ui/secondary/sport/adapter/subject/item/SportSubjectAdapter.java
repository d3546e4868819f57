/*
 * Creates SportSubjectViewHolder cards. Each card gets the same items source this delegate was
 * constructed with, so all cards look up their data in that one shared collection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.subject.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;

public class SportSubjectAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {

    private com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> items;

    public SportSubjectAdapter(Context context, com.wangjie.seizerecyclerview.h.c<SportFeedWrapper> items) {
        super(context);
        this.items = items;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportSubjectViewHolder(parent, items);
    }
}

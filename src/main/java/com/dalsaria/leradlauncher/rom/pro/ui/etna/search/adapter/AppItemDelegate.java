/*
 * Builds app search result holders: the focus adapter given to the constructor is stored once and
 * handed to every AppItemHolder this delegate creates, so all of them read items from that one
 * adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class AppItemDelegate extends ViewHolderDelegate {

    private FocusListAdapter presenter;

    public AppItemDelegate(Context context, FocusListAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new AppItemHolder(parent, presenter);
    }



}

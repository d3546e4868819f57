/*
 * Provides a list row that shows the empty-result background layout. The layout is inflated once
 * in the constructor with attachToRoot false, so the list can add it itself. Neither bind callback
 * changes the view, so every position using this row looks the same.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.empty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

class EmptyBgHolder extends b {
    public EmptyBgHolder(ViewGroup parent, SearchResultAdapter presenter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sear_empty_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}

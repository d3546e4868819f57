/*
 * Item delegate that creates a SearchAppItemHolder for each new row. It passes along the
 * FocusAwareAdapter that the holder reads its items from.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareAdapter;

public class SearchAppItemDelegate extends com.wangjie.seizerecyclerview.i.d {
    private FocusAwareAdapter adapter;

    public SearchAppItemDelegate(Context context, FocusAwareAdapter adapter1) {
        super(context);
        adapter = adapter1;
    }

    @Override
    public com.wangjie.seizerecyclerview.c a(ViewGroup parent) {
        return new SearchAppItemHolder(parent, adapter);
    }
}

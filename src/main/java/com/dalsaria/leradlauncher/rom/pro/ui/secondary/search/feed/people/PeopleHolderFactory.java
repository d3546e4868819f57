/*
 * Creates a PeopleRowHolder whenever createViewHolder is called, handing each one the
 * SearchResultAdapter used to look up row data and the SearchSession later set on the row layout.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PeopleHolderFactory extends ViewHolderDelegate {
    private SearchResultAdapter presenter;
    /**
     * Fixed at construction and shared by every holder this factory creates.
     */
    private final SearchResultList.SearchSession callback;

    public PeopleHolderFactory(Context context, SearchResultAdapter presenter, SearchResultList.SearchSession callback) {
        super(context);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new PeopleRowHolder(parent, presenter, callback);
    }
}

/*
 * Creates one EmptyBgHolder each time createViewHolder is called, passing along the
 * SearchResultAdapter stored at construction; the factory keeps no other state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.empty;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EmptyBgHolderFactory extends ViewHolderDelegate {
    private SearchResultAdapter presenter;

    public EmptyBgHolderFactory(Context context, SearchResultAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Each call yields a new holder; none are reused here.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EmptyBgHolder(parent, presenter);
    }
}

/*
 * Creates a TitleHolder whenever createViewHolder is called, giving it the SearchResultAdapter
 * stored at construction so it can look up its title data.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TitleHolderFactory extends ViewHolderDelegate {
    private SearchResultAdapter presenter;

    public TitleHolderFactory(Context context, SearchResultAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * A new holder on every call; the factory keeps no per-holder state.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TitleHolder(parent, presenter);
    }
}

/*
 * Creates the view holders for rows of app results in the search list. It keeps the outer result
 * adapter, spacing callback, mode string and search session given at construction. It passes those
 * same objects to every SearchAppRowHolder it builds, so all rows from one factory share them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.factory.ViewHolderFactory;

public class SearchAppRowFactory extends ViewHolderFactory {
    private SearchResultAdapter resultAdapter;
    private ControlCallback spacing;
    private String mode;
    /**
     * May be null; the cover factory then records clicks as recommendations instead of search
     * results.
     */
    private final SearchResultList.SearchSession listener;

    public SearchAppRowFactory(Context context, SearchResultAdapter resultAdapter, ControlCallback spacing, String mode, SearchResultList.SearchSession listener) {
        super(context);
        this.resultAdapter = resultAdapter;
        this.spacing = spacing;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SearchAppRowHolder(parent, resultAdapter, spacing, mode, listener);
    }
}

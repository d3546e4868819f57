/*
 * Creates a HorRecyclerHolder whenever createViewHolder is called, passing each one the same
 * adapter, key-navigation ControlCallback, key and SearchSession. These are stored once in the
 * constructor and never changed here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class HorRecyclerHolderFactory extends ViewHolderDelegate {

    private SearchResultAdapter presenter;
    private final SearchResultList.SearchSession callback;
    private ControlCallback controlCallback;
    /**
     * Passed unchanged to each holder, where only the value "0" adds a child-selection listener;
     * it must not be null.
     */
    private String key;

    public HorRecyclerHolderFactory(Context context, SearchResultAdapter presenter, ControlCallback controlCallback, String key, SearchResultList.SearchSession callback) {
        super(context);
        this.presenter = presenter;
        this.controlCallback = controlCallback;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new HorRecyclerHolder(parent, presenter, controlCallback, key, callback);
    }
}

/*
 * Supplies the grid with film cells: each createViewHolder call builds a FilmItemHolder that
 * shares this delegate's data source and selection listener. Every cell therefore reads films from
 * the same BaseGridAdapter and reports focus to the same listener.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.model.FilmItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FilmAdapter extends ViewHolderDelegate {
    /**
     * Never read here; it is handed to each new holder, which looks films up in it by source
     * position.
     */
    private BaseGridAdapter<FilmItem> dataSource;
    private final FilmItemHolder.FilmSelectListener selectListener;

    public FilmAdapter(Context context, BaseGridAdapter<FilmItem> dataSource, FilmItemHolder.FilmSelectListener selectListener) {
        super(context);
        this.dataSource = dataSource;
        this.selectListener = selectListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FilmItemHolder(parent, dataSource, selectListener);
    }

}

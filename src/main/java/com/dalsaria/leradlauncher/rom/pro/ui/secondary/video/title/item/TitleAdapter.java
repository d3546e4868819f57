package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed.recommend.row.RecommendRowAdapter;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * Every TitleViewHolder it creates reads from the RecommendRowAdapter passed in here.
 */
public class TitleAdapter extends d_2 {
    private RecommendRowAdapter dataSource;

    public TitleAdapter(Context context, RecommendRowAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public c D(ViewGroup parent) {
        return new TitleViewHolder(parent, dataSource);
    }
}

/*
 * Supplies title rows to a delegating recycler list. Each holder is built around the same shared
 * evaluate model, so every title row reads from one data source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TitleAdapter extends ViewHolderDelegate {

    private EvaluateModel dataSource;

    public TitleAdapter(Context context, EvaluateModel dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TitleViewHolder(viewGroup, dataSource);
    }
}

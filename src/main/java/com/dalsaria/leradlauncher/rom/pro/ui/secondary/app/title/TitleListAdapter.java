/*
 * Creates the holders for title feed rows. It hands each holder the shared RecommendSixSection so
 * that, on bind, the holder can fetch its feed entry by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TitleListAdapter extends ViewHolderDelegate {

    private RecommendSixSection dataSource;

    public TitleListAdapter(Context context, RecommendSixSection dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // No layout is inflated here because the holder builds its own item view.
        return new TitleViewHolder(parent, this.dataSource);
    }
}

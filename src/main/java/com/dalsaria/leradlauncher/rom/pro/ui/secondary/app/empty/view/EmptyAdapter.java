/*
 * Creates the holders for feed entries shown as a single image. Every EmptyViewHolder it makes
 * gets the RecommendSixSection passed to the constructor and uses it to look up its entry by
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.empty.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EmptyAdapter extends ViewHolderDelegate {

    private RecommendSixSection dataSource;

    public EmptyAdapter(Context context, RecommendSixSection appDataArchitecture) {
        super(context);
        this.dataSource = appDataArchitecture;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EmptyViewHolder(parent, dataSource);
    }
}

/*
 * Delegate that creates recommendation topic holders, each sharing one grid adapter so it can look
 * up its topic by position when bound or clicked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendTopicVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 推荐adapter
 *
 */
public class AppRecommendAdapter extends ViewHolderDelegate {

    /**
     * The same grid adapter goes to every holder created here; the holders read items from it,
     * while this delegate only passes it on.
     */
    private final BaseGridAdapter<AppRecommendTopicVM> presenter;

    public AppRecommendAdapter(Context context, BaseGridAdapter<AppRecommendTopicVM> presenter) {
        super(context);
        this.presenter = presenter;

    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new AppRecommendViewHolder(parent, presenter);
    }
}

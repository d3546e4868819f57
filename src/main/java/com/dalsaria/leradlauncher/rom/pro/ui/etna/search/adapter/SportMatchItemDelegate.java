package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.reserve.SportMatchReserveSubscriber;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 搜索
 */
public class SportMatchItemDelegate extends ViewHolderDelegate {

    private FocusListAdapter presenter;

    private SportMatchReserveSubscriber dataLoader;

    /**
     * Each delegate owns one SportMatchReserveSubscriber. It is subscribed to the presenter here
     * and released in onDetachedFromRecyclerView().
     */
    public SportMatchItemDelegate(Context context, FocusListAdapter presenter) {
        super(context);
        this.presenter = presenter;

        dataLoader = new SportMatchReserveSubscriber();
        dataLoader.subscribe(presenter);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportMatchItemHolder(parent, presenter);
    }


    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        // Pairs with the subscribe call in the constructor. Without it, the subscription would
        // outlive onDetachedFromRecyclerView().
        dataLoader.unsubscribe();
    }

}

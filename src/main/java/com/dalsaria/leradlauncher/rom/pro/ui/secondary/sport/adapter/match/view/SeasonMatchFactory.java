/*
 * Creates the view holders for match rows and ties a reservation subscriber to their grid adapter.
 * The constructor subscribes the subscriber to the adapter. When the context resolves to a
 * SportSecondaryActivity, it also registers itself with that activity so the activity can later
 * call release, which unsubscribes. Every holder it creates gets the same adapter, so all rows
 * read from one list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.model.TeamMatchItem;
import com.dalsaria.leradlauncher.rom.reserve.SportMatchReserveSubscriber;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 赛程
 * 直播 回顾 预订
 */
public class SeasonMatchFactory extends ViewHolderDelegate implements SportSecondaryActivity.Releasable {
    public SeasonMatchFactory(Context context, BaseGridAdapter<TeamMatchItem> adapter) {
        super(context);
        this.matchList = adapter;
        matchPresenter = new SportMatchReserveSubscriber();
        matchPresenter.subscribe(adapter);
        // If the context is not that activity, nothing here registers the factory for release, and
        // the subscription lasts until release is called some other way.
        Activity activity = ContextHelper.getActivity(context);
        if (activity instanceof SportSecondaryActivity) {
            ((SportSecondaryActivity) activity).addReleasable(this);
        }

    }

    BaseGridAdapter<TeamMatchItem> matchList;
    private SportMatchReserveSubscriber matchPresenter;

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SeasonMatchViewHolder(parent, matchList);
    }

    @Override
    public void release() {
        matchPresenter.unsubscribe();
    }
}

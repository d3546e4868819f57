/*
 * Delegate for the season strip inside SportTeamSeasonView; every SeasonItemHolder it creates
 * reads from the same BaseGridAdapter that registers this delegate, so rows index into that
 * adapter's own list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.model.SeasonItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SeasonItemAdapter extends ViewHolderDelegate {

    /**
     * Set once in the constructor and shared by every holder this delegate creates.
     */
    private BaseGridAdapter<SeasonItem> dataSource;

    public SeasonItemAdapter(Context context, BaseGridAdapter<SeasonItem> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SeasonItemHolder(viewGroup, dataSource);
    }
}

/*
 * Delegate that builds season rows for the team page list; each SeasonHolder it makes gets the
 * shared SportTeamAdapter to read its row data from, and the BackKeyListener that the season view
 * passes to its key handling.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SeasonAdapter extends ViewHolderDelegate {

    private SportTeamAdapter dataSource;
    private BackKeyListener clickListener;

    public SeasonAdapter(Context context, SportTeamAdapter dataSource, BackKeyListener clickListener) {
        super(context);
        this.dataSource = dataSource;
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        // Each call builds a new holder, and with it a new SportTeamSeasonView.
        return new SeasonHolder(viewGroup, dataSource, clickListener);
    }
}

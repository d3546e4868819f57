/*
 * Builds the team-match row holders. Each new SportTeamMatchViewHolder gets the shared
 * SportAdapter row source and the BackKeyListener that its inner horizontal list sends back-key
 * handling to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;

public class SportTeamMatchAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
    private SportAdapter dataSource;
    private BackKeyListener focusListener;

    public SportTeamMatchAdapter(Context context, SportAdapter dataSource, BackKeyListener focusListener) {
        super(context);
        this.dataSource = dataSource;
        this.focusListener = focusListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportTeamMatchViewHolder(parent, dataSource, focusListener);
    }
}

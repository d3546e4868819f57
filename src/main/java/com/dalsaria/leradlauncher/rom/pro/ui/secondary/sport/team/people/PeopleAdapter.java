/*
 * Delegate that creates PeopleViewHolder rows for a team page and hands each one the shared
 * SportTeamAdapter feed and the page's BackKeyListener. It holds no state beyond those two
 * references.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PeopleAdapter extends ViewHolderDelegate {
    private SportTeamAdapter teamData;
    private BackKeyListener pageListener;

    public PeopleAdapter(Context context, SportTeamAdapter teamData,BackKeyListener pageListener) {
        super(context);
        this.teamData = teamData;
        this.pageListener=pageListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // No click listener is set here; item clicks are handled by the PeopleBinder that each
        // holder builds for its inner list.
        return new PeopleViewHolder(parent, teamData,pageListener);
    }
}

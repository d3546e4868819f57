/*
 * Delegate that builds the row for a team page's "more" entry: each MoreViewHolder it creates gets
 * the shared SportTeamAdapter feed, the page's BackKeyListener and the click listener passed in
 * here, so every holder from one delegate reports to the same listeners.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.more;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class MoreAdapter extends ViewHolderDelegate {

    private SportTeamAdapter teamData;
    private MoreViewHolder.OnMoreClickListener listener;
    private BackKeyListener pageListener;

    public MoreAdapter(Context context, SportTeamAdapter teamData, MoreViewHolder.OnMoreClickListener listener,BackKeyListener pageListener) {
        super(context);
        this.teamData = teamData;
        this.listener = listener;
        this.pageListener=pageListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // The click listener is set after construction through setListener, because the
        // MoreViewHolder constructor takes only the feed and the back-key listener.
        MoreViewHolder viewHolder = new MoreViewHolder(parent, teamData,pageListener);
        viewHolder.setListener(listener);
        return viewHolder;
    }
}

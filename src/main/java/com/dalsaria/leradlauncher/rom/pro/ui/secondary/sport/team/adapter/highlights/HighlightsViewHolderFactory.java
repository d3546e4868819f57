/*
 * Creates a HighlightsRowHolder for each highlights row. Each holder gets the outer
 * SportTeamAdapter so it can read its view model, and the back-key callback for its nested row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class HighlightsViewHolderFactory extends ViewHolderDelegate {

    private SportTeamAdapter teamAdapter;
    private BackKeyListener itemCallback;

    public HighlightsViewHolderFactory(Context context, SportTeamAdapter adapter, BackKeyListener itemCallback) {
        super(context);
        this.teamAdapter = adapter;
        this.itemCallback = itemCallback;
    }

    /**
     * Called once per new holder, and every holder shares the same adapter and callback.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new HighlightsRowHolder(parent, teamAdapter, itemCallback);
    }
}

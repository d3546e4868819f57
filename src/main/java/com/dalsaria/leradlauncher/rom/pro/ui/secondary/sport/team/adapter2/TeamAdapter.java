/*
 * Supplies the row holders for a list of leagues: each holder it creates is a TeamViewHolder that
 * shares the one ItemListProvider and reads from it by source position when binding.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider.ItemListProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.LeagueViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TeamAdapter extends ViewHolderDelegate {
    private ItemListProvider<LeagueViewModel> teamList;
    public TeamAdapter(Context context, ItemListProvider<LeagueViewModel> teamList) {
        super(context);
        this.teamList = teamList;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Every holder gets the same provider instance, so each row reads the current contents of
        // one shared list when it is bound.
        return new TeamViewHolder(parent,teamList);
    }
}

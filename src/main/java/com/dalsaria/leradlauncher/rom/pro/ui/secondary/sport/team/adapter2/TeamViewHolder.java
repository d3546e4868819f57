/*
 * Binds one league row: it reads the LeagueViewModel at the row's source position from the shared
 * provider, draws it in a FilterItemView and hands the row's divider line to SelectedViewCache.
 * The delayed bind hook does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter2;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider.ItemListProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.FilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.LeagueViewModel;
import com.dalsaria.leradlauncher.rom.ui.util.SelectedViewCache;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TeamViewHolder extends b {
    private ItemListProvider<LeagueViewModel> teamList;
    private FilterItemView itemView;

    public TeamViewHolder(ViewGroup vg, ItemListProvider<LeagueViewModel> teamList) {
        super(new FilterItemView(vg.getContext()));
        this.teamList = teamList;
        // Keeps a typed reference to the FilterItemView passed to super, so binding can call bind
        // and reach divLine without a cast each time.
        itemView = (FilterItemView) super.itemView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition i) {
        LeagueViewModel teamVM = teamList.getItemSafe(i.getSourcePosition());
        if (teamVM == null) return;
        itemView.bind(teamVM);
        // Only the last league gets its divider line made visible here; for example, position 4 in
        // a list of 5.
        if (i.getSourcePosition() == teamList.getItemCount() - 1) {
            itemView.setDivLineVisible(true);
        }
        // The provider is cast to FocusListAdapter, so at run time it must be one or this line
        // throws ClassCastException. This step is skipped when no item was found above.
        SelectedViewCache.getInstance().cacheNextItemView(i.getSourcePosition(), (com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter) teamList, itemView.divLine);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition i) {
    }
}

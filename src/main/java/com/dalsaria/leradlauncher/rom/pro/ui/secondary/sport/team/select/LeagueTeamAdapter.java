/*
 * Delegate for the team picker: it creates TeamSelectViewHolder rows, acts as their
 * TeamSelectListener and remembers every holder it creates in itemHolders. While attached to a
 * RecyclerView, it subscribes a TeamUpdateObserver to TeamUpdateEvent, and that observer walks
 * itemHolders to redraw matching rows. A click on a row reaches onTeamSelectChanged, which
 * forwards the team and the requested state to the ItemSelectListener and records the focus change
 * through AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.select;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider.ItemListProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.event.TeamUpdateEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team2.AddTeamView.ItemSelectListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.HashSet;
import java.util.Objects;

public class LeagueTeamAdapter extends ViewHolderDelegate implements TeamSelectViewHolder.TeamSelectListener {
    private ItemListProvider<TeamViewModel> teamList;
    /**
     * Package-private so that TeamUpdateObserver can iterate it. Holders are added when they are
     * created and are not removed anywhere in this class.
     */
    HashSet<TeamSelectViewHolder> itemHolders = new HashSet<>();
    private ItemSelectListener selectionListener;

    public LeagueTeamAdapter(Context context, ItemListProvider<TeamViewModel> teamList, ItemSelectListener listener) {
        super(context);
        this.teamList = teamList;
        selectionListener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        TeamSelectViewHolder holder = new TeamSelectViewHolder(parent, teamList);
        holder.setListener(this);
        itemHolders.add(holder);
        return holder;
    }

    private RxRequestHelper<TeamUpdateEvent> eventBus;
    /**
     * Subscribes to TeamUpdateEvent. onDetachedFromRecyclerView removes the helper stored in eventBus, so the attach and detach calls are
     * expected to run in pairs.
     */
    @Override
    public void onAttachedToRecyclerView() {
        super.onAttachedToRecyclerView();
        eventBus = EventBus.getInstance().register(TeamUpdateEvent.class);
        // The observer is given the same helper it subscribes to; requireNonNull throws here if
        // register returned null.
        eventBus.subscribeOn(SchedulerTransformers.immediateThread()).subscribe(new TeamUpdateObserver(this, Objects.requireNonNull(eventBus)));
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        EventBus.getInstance().unregister(TeamUpdateEvent.class, eventBus);
    }

    @Override
    public void onTeamSelectChanged(TeamViewModel vm, boolean select) {
        // With no listener set, both the forwarding and the focus record are skipped. The did
        // value becomes a string through concatenation; for example, 42 becomes "42".
        if (selectionListener != null) {
            selectionListener.onItemSelected(vm, select);
            SportLeagueTeam m = vm.getModel();
            AlpsHelper.getInstance().recordTeamFocus(select,m.getDid()+"",m.getName(),m.getCpt());
        }
    }
}

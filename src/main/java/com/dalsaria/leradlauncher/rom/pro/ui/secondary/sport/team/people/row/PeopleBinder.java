/*
 * Sub-adapter for the people list that creates PeopleItemViewHolder rows on the shared grid
 * adapter and registers itself as their click listener. A click first jumps using the person's
 * jump config and icon URL. It then records a "match_people" event through AlpsHelper, with the
 * person's name as an extra parameter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.item.PeopleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.HashMap;

public class PeopleBinder extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<PeopleItem> {

    BaseGridAdapter<PeopleItem> peopleAdapter;

    public PeopleBinder(Context context, BaseGridAdapter<PeopleItem> peopleAdapter) {
        super(context);
        this.peopleAdapter = peopleAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Every holder created here shares the same grid adapter and reports its clicks back to
        // this binder.
        PeopleViewHolder<PeopleItem> holder = new PeopleItemViewHolder(parent, peopleAdapter);
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(View view, PeopleItem item) {
        SportTeamPeople people = item.getModel();
        // The jump runs before any statistics are recorded, so navigation has already started if
        // building the record call throws. The clicked view and the icon URL are passed along with
        // the jump config.
        JumpHelper.jumpWithParams(
                context,
                item.getModel().getJumpConfig(),
                view,
                null,
                item.getPeopleIconUrl());
        // The person's name goes into the extra map under "peoplename", and statistic params are
        // formatted only when the person has them.
        HashMap<String, String> params = new HashMap<>();
        params.put("peoplename", people.getName());
        AlpsHelper.getInstance().recordSecContent("match_people", "1", people.getVodid() + "", people.getPid() + "", people.getRid() + "", people.getAid() + "", people.getStatisticParamsInfo() != null ? people.getStatisticParamsInfo().formatParams() : null, params);

    }
}

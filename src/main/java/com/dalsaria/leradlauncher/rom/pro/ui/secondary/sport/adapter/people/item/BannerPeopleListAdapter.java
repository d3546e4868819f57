/*
 * Creates the people card holders for the banner row and handles clicks on them. Each holder it
 * builds gets the row's shared grid adapter and uses this delegate as its click listener. A click
 * opens the person's jump target and records a statistics event for that person.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.BannerPeopleItem;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.HashMap;

public class BannerPeopleListAdapter extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<BannerPeopleItem> {

    private BaseGridAdapter<BannerPeopleItem> adapter;

    /**
     * rootAdapter is the row's BaseGridAdapter, and every card holder created below receives it.
     */
    public BannerPeopleListAdapter(Context context, BaseGridAdapter<BannerPeopleItem> rootAdapter) {
        super(context);
        this.adapter = rootAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        BannerPeopleItemViewHolder itemViewHolder = new BannerPeopleItemViewHolder(parent, adapter);
        // Registering this delegate is what routes card taps to onItemClick.
        itemViewHolder.setOnItemClickListener(this);
        return itemViewHolder;
    }

    @Override
    public void onItemClick(View view, BannerPeopleItem item) {
        SportBannerPeople people = item.getModel();
        // The jump uses the person's jump config and also receives the clicked view and the
        // person's icon URL. The fourth argument is passed as null.
        JumpHelper.jumpWithParams(context, people.getJumpConfig(), view, null, item.getPeopleIconUrl());
        HashMap<String, String> extraMap = new HashMap<>();
        extraMap.put("peoplename", people.getName());
        // Records the event under "match_people" with "1" as the second argument. Each id becomes
        // a string by appending an empty string. Statistic parameters are formatted only when
        // present and are null otherwise. The person's name is sent in extraMap under the key
        // "peoplename".
        AlpsHelper.getInstance().recordSecContent("match_people", "1",
                people.getVodid() + "", people.getPid() + "", people.getRid() + "", people.getAid() + "",
                people.getStatisticParamsInfo() == null ? null : people.getStatisticParamsInfo().formatParams(),
                extraMap);
    }
}

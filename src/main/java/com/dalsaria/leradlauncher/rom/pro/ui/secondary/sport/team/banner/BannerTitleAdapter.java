/*
 * Creates banner title rows for the sport team list. Every holder it builds gets the one
 * SportTeamAdapter passed in here, and asks it at bind time for the feed view model of its row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerTitleAdapter extends ViewHolderDelegate {

    private SportTeamAdapter presenter;

    public BannerTitleAdapter(Context context, SportTeamAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new BannerTitleViewHolder(viewGroup, presenter);
    }

}

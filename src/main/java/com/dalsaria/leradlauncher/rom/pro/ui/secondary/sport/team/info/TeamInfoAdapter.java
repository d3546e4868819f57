/*
 * Creates team head-info rows. It passes its SportTeamAdapter into every TeamInfoViewHolder it
 * builds, so each holder can fetch the feed view model for its position when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.info;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 头部信息球队状态
 */
public class TeamInfoAdapter extends ViewHolderDelegate {

    private SportTeamAdapter presenter;

    public TeamInfoAdapter(Context context, SportTeamAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TeamInfoViewHolder(viewGroup, presenter);
    }

}

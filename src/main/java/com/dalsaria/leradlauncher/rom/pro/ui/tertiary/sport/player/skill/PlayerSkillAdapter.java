/*
 * A delegate that creates PlayerSkillHolder rows for a player page and passes the page along, so
 * that each holder can fetch its feed model by source position when it is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.skill;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.FootballPlayerPage;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PlayerSkillAdapter extends ViewHolderDelegate {

    private FootballPlayerPage page;

    public PlayerSkillAdapter(Context context, FootballPlayerPage page) {
        super(context);
        this.page = page;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder shares this page reference; binding happens later, in the holder itself.
        return new PlayerSkillHolder(parent, page);
    }

}

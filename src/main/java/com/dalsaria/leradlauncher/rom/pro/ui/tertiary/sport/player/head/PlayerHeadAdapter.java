/*
 * A delegate that creates PlayerHeadHolder rows for a player page and hands the page to each
 * holder, so that each holder can look up its own feed model when it is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.head;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.FootballPlayerPage;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PlayerHeadAdapter extends ViewHolderDelegate {
    private FootballPlayerPage page;

    public PlayerHeadAdapter(Context context, FootballPlayerPage page) {
        super(context);
        this.page = page;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each new holder gets the same page reference; no data is bound here, only in the
        // holder's bind call.
        return new PlayerHeadHolder(parent, page);
    }

}

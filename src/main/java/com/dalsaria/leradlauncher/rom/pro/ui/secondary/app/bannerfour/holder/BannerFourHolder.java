/*
 * Tile view holder for the four-banner grid that adds nothing to FocusableItemViewHolder; it
 * passes the view group and list adapter straight to the parent constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.FocusableItemViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.item.BannerFourItem;

public class BannerFourHolder extends FocusableItemViewHolder {

    public BannerFourHolder(ViewGroup viewGroup, FocusListAdapter<BannerFourItem> listener) {
        super(viewGroup, listener);
    }
}

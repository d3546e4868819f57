/*
 * Binds the shared BannerThreeViewHolder base to BannerThreeData items by passing the parent and
 * the row's FocusListAdapter straight to it. Click wiring is done by BannerThreeSectionAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.section;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.BannerThreeViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.data.BannerThreeData;

public class BannerThreeSectionViewHolder extends BannerThreeViewHolder<BannerThreeData> {

    public BannerThreeSectionViewHolder(ViewGroup parent, FocusListAdapter<BannerThreeData> adapter) {
        super(parent, adapter);
    }
}

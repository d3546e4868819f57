/*
 * Card holder that fills a hover info panel from a TmbItem; release and attach do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbcard;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.TmbItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.ComplexInfoHoverViewHolder;

public class TmbViewHolder extends ComplexInfoHoverViewHolder<TmbItem> {
    public TmbViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onBind(TmbItem data) {
        // getModel is dereferenced directly, so the item must carry a model or binding throws.
        HomeItemTMB tmbBean = data.getModel();
        bindInfo(tmbBean.getTitle(), tmbBean.getScore(), tmbBean.getDescription());
        bindDuration(tmbBean.getDuration());
        // The type label comes from the item's cached description, which can be an empty string.
        bindType(data.getDescription());
    }

    @Override
    public void onAttach(TmbItem data) {

    }
}

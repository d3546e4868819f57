/*
 * Holds one rank category together with whether it is the currently selected one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;

public class RankItem extends ValueHolder<AppRankType> {

    private boolean selected;

    public RankItem(AppRankType model) {
        super(model);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

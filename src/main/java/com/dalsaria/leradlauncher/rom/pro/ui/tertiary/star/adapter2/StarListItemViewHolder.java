/*
 * A typed holder for StarListItemVM rows that adds nothing of its own: click dispatch and binding
 * come from ClickableViewHolder, which receives the parent and the adapter unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter2;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;
import com.dalsaria.leradlauncher.rom.ui.common.adapter.holder.ClickableViewHolder;

class StarListItemViewHolder extends ClickableViewHolder<StarListItemVM> {
    public StarListItemViewHolder(ViewGroup parent, FocusAwareListAdapter adapter) {
        super(parent, adapter);
    }

}

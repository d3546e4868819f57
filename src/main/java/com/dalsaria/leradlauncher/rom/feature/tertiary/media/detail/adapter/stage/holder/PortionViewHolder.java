/*
 * Shows one portion as a SectionItemView bound to the StageInfoItem at its source position in the
 * shared portion adapter.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder;

import android.view.View;

import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view.SectionItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

//选集--分集---分集
public class PortionViewHolder extends BaseViewHolder {
    private BaseGridAdapter<StageInfoItem> portionList;
    private StageInfoItem portion;

    /**
     * Only the parent's context is used; the holder builds its own SectionItemView.
     */
    public PortionViewHolder(View parent, BaseGridAdapter<StageInfoItem> portionList) {
        super(new SectionItemView(parent.getContext()));
        this.portionList = portionList;
    }


    @Override
    public void s0(BaseViewHolder child, SeizePosition info) {
        portion = portionList.getItemAt(info.getSourcePosition());
        // A null item leaves the view with its previous content, while portion becomes null.
        if (portion == null) return;
        SectionItemView sectionItemView = (SectionItemView) itemView;
        sectionItemView.bind(portion);
    }

}

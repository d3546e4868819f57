/*
 * Creates the portion tiles and moves the checked mark between them. Each holder it creates is
 * added to portionViewHolders. All holders share portionList, from which they read their
 * StageInfoItem.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.ArrayList;
import java.util.List;

//选集--分集---分集
public class PortionAdapter extends ViewHolderDelegate {
    private BaseGridAdapter<StageInfoItem> portionList;
    private List<PortionViewHolder> portionViewHolders = new ArrayList<>();

    public PortionAdapter(Context context, BaseGridAdapter<StageInfoItem> portionList) {
        super(context);
        this.portionList = portionList;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        PortionViewHolder portionViewHolder = new PortionViewHolder(parent, portionList);
        portionViewHolders.add(portionViewHolder);
        return portionViewHolder;
    }

    /**
     * Clears the flag on lastSelectedItem and sets it on newSelectedItem, notifying each changed
     * index so only those tiles rebind. Example: (0, 2) unchecks item 0 and checks item 2. With
     * equal indices the item ends up checked, and null items are skipped.
     */
    public void updateSelection(int lastSelectedItem, int newSelectedItem) {
        // Does nothing until the first holder has been created.
        if (CollectionUtils.isEmpty(portionViewHolders)) return;
        StageInfoItem lastSelectedPortion = portionList.getItemAt(lastSelectedItem);
        if (lastSelectedPortion != null) {
            lastSelectedPortion.setCheck(false);
            portionList.notifyItemChanged(lastSelectedItem);
        }
        StageInfoItem selectedPortion = portionList.getItemAt(newSelectedItem);
        if (selectedPortion != null) {
            selectedPortion.setCheck(true);
            portionList.notifyItemChanged(newSelectedItem);
        }
    }

}

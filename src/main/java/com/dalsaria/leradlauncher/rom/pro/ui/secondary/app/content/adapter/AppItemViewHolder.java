/*
 * Binds one RankItem into a RankHeadView that the holder creates itself. The item is looked up by
 * its source position in the AppItemAdapter shared with ItemHolderFactory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.helper.focus.ListFocusHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head.RankHeadView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class AppItemViewHolder extends b {

    private RankHeadView itemView;
    private AppItemAdapter itemAdapter;

    public AppItemViewHolder(ViewGroup viewGroup, AppItemAdapter itemAdapter) {
        super(new RankHeadView(viewGroup.getContext()));
        this.itemAdapter = itemAdapter;
        this.itemView = (RankHeadView) super.itemView;
    }

    /**
     * All binding happens in onBindViewHolder, so the delayed pass has nothing to do.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder parentHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder parentHolder, SeizePosition seizePosition) {
        int dataPosition = seizePosition.getSourcePosition();
        RankItem item = itemAdapter.getItemSafe(dataPosition);
        // A null item leaves the view showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        itemView.bind(item);
        // Only the final entry hides its divider. For example, with 5 items only position 4 hides
        // it.
        if (dataPosition == itemAdapter.getList().size() - 1) {
            itemView.hideDivider();
        }
        // The position, adapter and view are handed to the shared ListFocusHelper after the
        // content is bound.
        ListFocusHelper.getInstance().bindItem(dataPosition, itemAdapter, itemView);
    }
}

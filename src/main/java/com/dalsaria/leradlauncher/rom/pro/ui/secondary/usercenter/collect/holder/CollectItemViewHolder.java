/*
 * Cell for one collected person that opens a CollectDialog when its back-key action fires. The
 * dialog is built from the item at this cell's current source position and anchored on the cell's
 * icon root. The name label is hidden while the dialog is open. A single-item delete removes the
 * item from the shared list, refreshes the grid, and posts a UserCenterEvent when the adapter's
 * f() is at most 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.holder;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.itemview.BasePeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.xfunc.function.Action;

public class CollectItemViewHolder extends PeopleViewHolder<UserCenterPeopleItem> {

    private BasePeopleItemView collectView;
    public CollectItemViewHolder(ViewGroup parent, final BaseGridAdapter<UserCenterPeopleItem> dataSource) {
        super(parent, dataSource);
        collectView = (BasePeopleItemView) itemView;
        collectView.setBackKeyListener(new Action() {
            @Override
            public void call() {
                collectView.hideSelectName();
                CollectDialog dialog = CollectDialog
                        .create(itemView.getContext(), dataSource.getItemAt(getSeizePosition().getSourcePosition()));
                dialog.setDeleteListener(new CollectDialog.OnDeleteListener() {
                    @Override
                    public void onDelete(UserCenterPeopleItem item) {
                        // Removes the item from the adapter's list by equality, then refreshes the
                        // whole grid.
                        dataSource.getList().remove(item);
                        dataSource.notifyDataSetChanged();
                        if (dataSource.f() <= 0) {
                            EventBus.getInstance().post(new UserCenterEvent(item.getViewType()));
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Restores the name hidden before the dialog opened, whether or not
                        // anything was deleted.
                        collectView.showSelectName();
                    }
                });
                dialog.onContentAttached(collectView.iconRoot);
            }
        });
    }
}

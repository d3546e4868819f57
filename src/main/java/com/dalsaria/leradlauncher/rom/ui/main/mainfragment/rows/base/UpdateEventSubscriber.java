/*
 * Handles list-update events for a row while its holder is selected: an event with no package name
 * drops the item at its position from the adapter and the view model's list, then requests row
 * data; otherwise it only requests row data.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.main.event.MainUpdateListEvent;

class UpdateEventSubscriber extends RxRequestHelper<MainUpdateListEvent>.BaseSubscriber<MainUpdateListEvent> {

    final BaseListRowViewHolder rowViewHolder;

    UpdateEventSubscriber(BaseListRowViewHolder rowViewHolder, RxRequestHelper<MainUpdateListEvent> updateEventObservable) {
        updateEventObservable.super();
        this.rowViewHolder = rowViewHolder;
    }

    @Override
    public void doNext(MainUpdateListEvent menuItemEvent) {
        // Events arriving while the holder is not selected are dropped.
        if (rowViewHolder.isSelected()) {
            String pkg = menuItemEvent.getPackageName();
            if (StringUtil.isEmpty(pkg)) {
                int position = menuItemEvent.getPosition();
                // Removing from the adapter and the list at the same index keeps the two aligned.
                rowViewHolder.rowAdapter.removeItems(position, 1);
                rowViewHolder.rowViewModel.getItemList().remove(position);

                rowViewHolder.rowPresenter.requestRowData(rowViewHolder.rowViewModel.getRowData().getId(), 1, pkg, 1);
            } else {
                rowViewHolder.rowPresenter.requestRowData(rowViewHolder.rowViewModel.getRowData().getId(), 1, pkg, 2);
            }
        }
    }
}

/*
 * Receives SearchHistoryItem events for one BaseListRowViewHolder and, only while that row is
 * selected, asks the row's presenter to reload page 1 of its feed. It reads the holder's
 * package-private presenter, rowAdapter and rowData fields directly, so the holder must already be
 * injected and bound.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.search.model.SearchHistoryItem;

class RowFeedSubscriber extends RxRequestHelper<SearchHistoryItem>.BaseSubscriber<SearchHistoryItem> {
  final BaseListRowViewHolder rowHolder;

  RowFeedSubscriber(BaseListRowViewHolder rowHolder, RxRequestHelper<SearchHistoryItem> rowFeedSubscription) {
    // A qualified super call, needed because BaseSubscriber is an inner class of the helper it
    // subscribes to.
    rowFeedSubscription.super();
    this.rowHolder = rowHolder;
  }

  @Override public void doNext(SearchHistoryItem value) {
    if (rowHolder.isSelected()) {
      String kw = value.getKeyWord();
      // without a keyword the item at the given index is dropped before reloading the first page
      if (StringUtil.isEmpty(kw)) {
        // The index must be valid in both the adapter and the converted-item list, which
        // showPaging keeps aligned. An out-of-range index makes the removal throw.
        int index = value.getIndex();
        rowHolder.rowAdapter.removeItems(index, 1);
        rowHolder.rowData.getConvertedItems().remove(index);
        // After the removal, page 1 is requested with last argument 1. A non-empty keyword goes to
        // the else branch and requests page 1 with last argument 2 instead.
        rowHolder.presenter.requestPaging(rowHolder.rowData.getFeed().getId(), 1, kw, 1);
      } else {
        rowHolder.presenter.requestPaging(rowHolder.rowData.getFeed().getId(), 1, kw, 2);
      }

    }
  }
}

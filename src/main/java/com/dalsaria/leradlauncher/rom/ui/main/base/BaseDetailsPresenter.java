/*
 * Adapts the leanback TwoRowPresenter to a typed row class T. Subclasses build the content adapter
 * for a row in createDetailsView and fill it in bindDetails, which runs after the base
 * bindRowAdapter. On unbind, an ArrayObjectAdapter behind the holder's content adapter is emptied
 * before the base unbind runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.TwoRowPresenter;

public abstract class BaseDetailsPresenter<T extends ListRow> extends TwoRowPresenter {

    @Override
    protected void onViewHolderCreated(RowPresenter.RowPresenterViewHolder viewHolder) {
        super.onViewHolderCreated(viewHolder);
    }

    @Override
    public ObjectAdapter createAdapter(ListRow row, RowPresenter.RowPresenterViewHolder holder) {
        // The row is handed over as T without a check; a row that is not really a T fails only
        // where the subclass uses it as one.
        return createDetailsView((T) row, holder);
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.RowPresenterViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.RowPresenterViewHolder vh) {
        // A two-row holder whose content adapter holds an ArrayObjectAdapter gets that adapter
        // cleared first. Every path then calls the base unbind exactly once.
        if (vh != null && vh instanceof TwoRowPresenter.TwoRowViewHolder) {
            TwoRowPresenter.TwoRowViewHolder rowViewHolder = (TwoRowPresenter.TwoRowViewHolder) vh;
            ItemBridgeAdapter adapter = rowViewHolder.getContentAdapter();
            if (adapter != null) {
                if (adapter.getAdapter() != null) {
                    ObjectAdapter objectAdapter = adapter.getAdapter();
                    // Adapters of any other type are left as they are.
                    if (!(objectAdapter instanceof ArrayObjectAdapter)) {
                        super.onUnbindRowViewHolder(vh);
                        return;
                    }
                    ((ArrayObjectAdapter) objectAdapter).clear();
                    super.onUnbindRowViewHolder(vh);
                    return;
                }
                super.onUnbindRowViewHolder(vh);
                return;
            }
            super.onUnbindRowViewHolder(vh);
            return;
        }
        super.onUnbindRowViewHolder(vh);
    }

    @Override
    protected void bindRowAdapter(ObjectAdapter adapter, Object item) {
        // The base binding runs before bindDetails, which receives the item cast to T.
        super.bindRowAdapter(adapter, item);
        // item must be a ListRow, since the erased cast to T throws ClassCastException for
        // anything else.
        bindDetails(adapter, (T) item);
    }


    /**
     * Called from createAdapter with the row already typed as T; its result is what createAdapter
     * returns.
     */
    public abstract ObjectAdapter createDetailsView(T row, RowPresenter.RowPresenterViewHolder holder);

    /**
     * Called after the base bindRowAdapter, with the item typed as T.
     */
    public abstract void bindDetails(ObjectAdapter adapter, T item);


}

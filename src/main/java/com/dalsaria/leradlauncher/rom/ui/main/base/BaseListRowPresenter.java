/*
 * Turns a HomeFeedVM row into a list row: on bind it records the row value and its
 * ArrayObjectAdapter, then hands both to the subclass's bindRow, and each row view holder is a
 * BaseListRowViewHolder built with the subclass's item mapper. On unbind it empties the row's
 * ArrayObjectAdapter before the base unbinding. It also serves as a BaseView by forwarding toasts,
 * loading views and dialogs to a BaseBackgroundLayout created from the constructor's Context. The
 * item and rowView fields hold only the most recently bound row, so they are shared by all rows
 * this presenter binds.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.ListRowView;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseBackgroundLayout;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.BaseListRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.function.Function;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * Provides a base for creating {@link ListRowPresenter} rows that display lists of items.
 */
public abstract class BaseListRowPresenter<T extends HomeFeedVM> extends ListRowPresenter implements BaseView {

    /**
     * Receives every BaseView call; both constructors assign it from the Context passed in.
     */
    private BaseBackgroundLayout dialogHelper;

    @Override
    public Context context() {
        // Returns the background layout's Context, not one taken from a bound row view.
        return dialogHelper == null ? null : dialogHelper.context();
    }

    @Override
    public void showToast(String msg) {
        if (dialogHelper != null) {
            dialogHelper.showToast(msg);
        }
    }

    @Override
    public void showDefaultLoading(boolean controlPanelLayoutEnable) {
        dialogHelper.showDefaultLoading(controlPanelLayoutEnable);
    }

    @Override
    public void showLoadingWithTopMargin(boolean afterTrigger, int tipID) {
        dialogHelper.showLoadingWithTopMargin(afterTrigger, tipID);
    }

    @Override
    public void showLoadingView(boolean isSide, int errorPosition, int errorPasstime, FrameLayout buffer_age_info) {
        dialogHelper.showLoadingView(isSide, errorPosition, errorPasstime, buffer_age_info);

    }

    @Override
    public void showLoadingAt(boolean isSkip, int level, int volume) {
        dialogHelper.showLoadingAt(isSkip, level, volume);

    }

    @Override
    public void dismissLoading() {
        dialogHelper.dismissLoading();
    }

    @Override
    public void showLoadingDialog(String title) {
        if (dialogHelper != null) {
            dialogHelper.showLoadingDialog(title);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (dialogHelper != null) {
            dialogHelper.cancelLoadingDialog();
        }
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract panelControlView) {
        if (dialogHelper == null) {
            return null;
        }
        // Returns the background layout itself as the BaseView after attaching the presenter to
        // it, not this presenter.
        dialogHelper.attachPresenter(panelControlView);
        return dialogHelper;
    }

    @Override
    public void removeLoadingView() {
        dialogHelper.removeLoadingView();
    }

    public T item;

    /**
     * Calls the base no-argument constructor; the other constructor passes focusZoomFactor to the
     * base instead.
     */
    public BaseListRowPresenter(Context context) {
        super();
        dialogHelper = new BaseBackgroundLayout(context);
    }

    public BaseListRowPresenter(int focusZoomFactor, Context context) {
        super(focusZoomFactor);
        dialogHelper = new BaseBackgroundLayout(context);
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.RowPresenterViewHolder holder) {
        super.onRowViewAttachedToWindow(holder);
    }

    @Override
    public void setupGridView(HorizontalGridView atom) {
        super.setupGridView(atom);
    }

    @Override
    public ListRowPresenter.ListRowViewHolder createListRowViewHolder(ListRowView view, HorizontalTypeContentGridView gridView, ListRowPresenter presenter) {
        // createItemMapper is called once for each row view holder created here, and its result
        // stays with that holder.
        return new BaseListRowViewHolder(view, gridView, presenter, createItemMapper());
    }

    @Override
    protected void onBindRowAdapter(ObjectAdapter adapter, Object value) {
        super.onBindRowAdapter(adapter, value);
        // Row values must be HomeFeedVM instances and the adapter an ArrayObjectAdapter, or these
        // casts throw ClassCastException before bindRow runs; super runs first, so bindRow works
        // on the adapter after the base class has handled it.
        item = (T) value;
        rowView = (ArrayObjectAdapter) adapter;
        bindRow(adapter, item);
    }

    /**
     * Implement this method to support adapter binding.
     */
    public abstract void bindRow(ObjectAdapter adapter, T row);

    /**
     * Implement this method to provide a MapperFunction for the shelf's items.
     */
    public abstract Function<HomeFeedItem, HomeFeedItemVM> createItemMapper();

    protected ArrayObjectAdapter rowView;

    @Override
    protected void onBindRowViewHolder(RowPresenter.RowPresenterViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        Log.d("BaseListRowPresenter", "vmList.size():clearBInd" + this);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.RowPresenterViewHolder holder) {
        // Only a ListRowViewHolder whose bridge adapter wraps an ArrayObjectAdapter gets its items
        // cleared; every other case goes straight to the base unbind.
        if (holder != null && holder instanceof ListRowPresenter.ListRowViewHolder) {
            ItemBridgeAdapter bridgeAdapter = ((ListRowPresenter.ListRowViewHolder) holder).getBridgeAdapter();
            if (bridgeAdapter != null && bridgeAdapter.getAdapter() != null) {
                ObjectAdapter adapter = bridgeAdapter.getAdapter();
                if (!(adapter instanceof ArrayObjectAdapter)) {
                    super.onUnbindRowViewHolder(holder);
                    return;
                }
                // This local shadows the rowView field, which keeps pointing at the last adapter
                // bound.
                ArrayObjectAdapter rowView = (ArrayObjectAdapter) adapter;
                // Clears the items first, so the adapter is already empty when the base unbind
                // runs.
                rowView.clear();
                Log.d("BaseListRowPresenter", "vmList.size():clearUnBInd" + this);
                super.onUnbindRowViewHolder(holder);
            } else {
                super.onUnbindRowViewHolder(holder);
            }
        } else {
            super.onUnbindRowViewHolder(holder);
        }

    }

}

/*
 * Presenter for the all-apps card that also runs the item option menu and move mode of the local
 * app row. A MENU press arrives through onItemMenuRequested, which finds the row's
 * LocalAppRecyclerView, opens a MainLocalAppOptionDialog with this presenter as its listener and
 * turns on move mode. Swap requests from the dialog go to the injected MovePresenter. The
 * MoveContract.View callback onItemsSwapped then reorders the shared ArrayObjectAdapter, scrolls
 * the row and updates the dialog's arrows. menuView and recyclerView are assigned only in
 * onItemMenuRequested, so the move callbacks expect a menu to have been opened first.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.ralrerix.hades.stat.Analytics;
import com.dalsaria.leradlauncher.rom.base.presenter.BaseInjectPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.option.MainLocalAppOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.common.localapp.util.LocalAppViewHelper;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view.LocalAppRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.move.MoveContract;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.move.MovePresenter;
import com.dalsaria.xfunc.function.Action;

import java.util.List;

import javax.inject.Inject;

public class FavoritesMenuPresenter extends BaseInjectPresenter<FavoritesItemViewHolder> implements FavoritesItemViewHolder.MenuListener,
        MainLocalAppOptionDialog.OptionListener,
        MoveContract.View {

    private ArrayObjectAdapter adapter;
    private MainLocalAppOptionDialog menuView;
    private LocalAppRecyclerView recyclerView;
    private ActionRunner listener;
    @Inject
    MovePresenter presenter;

    public FavoritesMenuPresenter(ArrayObjectAdapter adapter, Context context, ActionRunner listener) {
        super(context);
        this.listener = listener;
        this.adapter = adapter;
        // Injection runs in the constructor after both fields are assigned, so presenter is filled
        // in before any view holder or dialog can call back.
        getViewerComponent().inject(this);
    }


    @Override
    public FavoritesItemViewHolder createViewHolder(ViewGroup parent) {
        return new FavoritesItemViewHolder(parent, this, adapter);
    }


    /**
     * Moving the selection only refreshes the dialog's arrows and logs an event; the adapter order
     * does not change here.
     */
    @Override
    public void onMove(HomeLocalItemVM item, boolean isLeft) {
        updateMenuButtons(item);

        Analytics.getInstance().onEvent(context(), "home_myapp_menu_mobile");
    }


    private void updateMenuButtons(HomeLocalItemVM item) {
        List<Object> list = adapter.getItems();
        int itemIndex = list.indexOf(item);
        if (itemIndex - 1 < 0) { //左移的左边界
            menuView.updateTriangle(false);
        } else {
            menuView.updateTriangle(true);
        }

        // With 6 items, index 4 gives 5 >= 5 and hides the right arrow, while index 3 gives 4 < 5
        // and shows it. The arrow therefore never offers a move into the last slot.
        if (itemIndex + 1 >= list.size() - 1) { //右移的右边界
            menuView.setRightArrowVisible(false);
        } else {
            menuView.setRightArrowVisible(true);
        }
    }

    @Override
    public void onItemsSwapped(HomeLocalItemVM item1, HomeLocalItemVM item2) {
        int index1 = adapter.indexOf(item1);
        int index2 = adapter.indexOf(item2);
        // The swap result is applied only while both items are still in the adapter; otherwise
        // nothing moves.
        if (index1 >= 0 && index2 >= 0) {
            int offset = 0;
            if (recyclerView != null) {
                // The row scrolls before the reorder, toward index2, with the direction flag true
                // when item1 sits right of item2. The dialog is then animated by the same returned
                // offset.
                offset = recyclerView.scrollForMove(index2, index1 > index2);
                menuView.animateScroll(offset);
            }
            // Removing and reinserting at index2 puts item1 in item2's slot. For example, [A,B,C]
            // with item1=B (1) and item2=A (0) becomes [B,A,C], followed by notifyItemMoved(1, 0).
            adapter.getItems().remove(item1);
            adapter.getItems().add(index2, item1);
            adapter.notifyItemMoved(index1, index2);
            updateMenuButtons(item1);
        }
    }

    @Override
    public void onDismiss() {
        // Closing the dialog leaves move mode and refreshes the row; menuView keeps its reference.
        if (recyclerView != null) {
            recyclerView.setMoveMode(false);
            recyclerView.refresh();
        }
    }

    @Override
    public void onSwap(HomeLocalItemVM item, boolean isLeft) {
        // Returns without a swap when the item is null, not in the adapter, or at the end in the
        // requested direction. For example, an item at 0 with isLeft gives neighbour -1 and
        // returns.
        if (item == null) {
            return;
        }
        List<Object> list = adapter.getItems();
        int itemIndex = list.indexOf(item);
        if (itemIndex < 0) {
            return;
        }
        HomeLocalItemVM item2;
        int neighbourIndex;
        if (isLeft) {
            neighbourIndex = itemIndex - 1;
            if (neighbourIndex < 0) {
                return;
            }
            // The neighbour entry must be a HomeLocalItemVM, or this cast throws
            // ClassCastException.
            item2 = (HomeLocalItemVM) list.get(neighbourIndex);
        } else {
            neighbourIndex = itemIndex + 1;
            if (neighbourIndex >= list.size()) {
                return;
            }
            item2 = (HomeLocalItemVM) list.get(neighbourIndex);
        }
        // The swap is only delegated here; the adapter changes only when onItemsSwapped is called.
        presenter.swapItems(item, item2);
    }

    @Override
    public void onItemMenuRequested(View itemView, HomeLocalItemVM item, int index) {

        // recyclerView may be null; onItemsSwapped and onDismiss check it before use.
        recyclerView = LocalAppViewHelper.findRecyclerView(itemView);
        menuView = MainLocalAppOptionDialog.create(itemView.getContext(), true, false);
        menuView.setListener(this);
        menuView.setItem(item);
        // The index received is already one less than the adapter position, as
        // FavoritesItemViewHolder passes it.
        menuView.setOffsetX(index);
        menuView.showAt(itemView);
        if (recyclerView != null) {
            recyclerView.setMoveMode(true);
        }
    }


    @Override
    public void onItemFocusChanged(final View view, final boolean hasFocus, final int index) {
        // Both neighbours move: on focus, index - 1 goes from 0 to -scale(16) and index + 1 from 0
        // to +scale(16), and the pairs are reversed on blur. The shifts run inside the
        // ActionRunner's execute rather than directly.
        listener.execute(() -> {
            if (hasFocus) {
                LocalAppViewHelper.translateItem(view, index - 1, 0,
                        -ScreenAdapter.getInstance().scale(16));
                LocalAppViewHelper.translateItem(view, index + 1, 0,
                        ScreenAdapter.getInstance().scale(16));
            } else {
                LocalAppViewHelper.translateItem(view, index - 1,
                        -ScreenAdapter.getInstance().scale(16), 0);
                LocalAppViewHelper.translateItem(view, index + 1,
                        ScreenAdapter.getInstance().scale(16), 0);
            }
        });
    }

    public interface ActionRunner {
        void execute(Action Runback);
    }
}

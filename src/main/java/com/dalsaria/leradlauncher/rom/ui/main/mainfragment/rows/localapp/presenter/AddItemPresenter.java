/*
 * Builds the add-app card's view holder and, whenever that card gains or loses focus, wraps a
 * shift of its left neighbour in an Action handed to the ActionDispatcher. The card's adapter
 * index comes from the view holder, and the dispatcher decides when the Action runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BasePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.common.localapp.util.LocalAppViewHelper;
import com.dalsaria.xfunc.function.Action;

public class AddItemPresenter extends BasePresenter<AddItemViewHolder> {


    public interface ActionDispatcher {
        void execute(Action runback);
    }

    private ActionDispatcher listener;
    private ArrayObjectAdapter adapter;

    public AddItemPresenter(ActionDispatcher listener, ArrayObjectAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }


    @Override
    public AddItemViewHolder createViewHolder(ViewGroup parent) {
        return new AddItemViewHolder(parent, new AddItemViewHolder.ItemFocusListener() {
            @Override
            public void onItemFocusChanged(final View view, final boolean hasFocus, final int index) {
                listener.execute(new Action() {
                    @Override
                    public void call() {
                        if (hasFocus) {
                            // Only the item at index - 1 is shifted, from 0 to -scale(16) on focus
                            // and back on blur. For example, with the add card at index 3, the
                            // item at 2 moves left.
                            LocalAppViewHelper.translateItem(view, index - 1, 0,
                                    -ScreenAdapter.getInstance().scale(16));
                        } else {
                            LocalAppViewHelper.translateItem(view, index - 1,
                                    -ScreenAdapter.getInstance().scale(16), 0);
                        }
                    }
                });
            }
        }, adapter);
    }
}

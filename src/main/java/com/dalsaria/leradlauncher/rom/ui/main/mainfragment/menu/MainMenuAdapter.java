/*
 * Presents menu entries and keeps each bound menu view in step with the fragment's expand state.
 * The adapter registers one listener on the shared MarginListenerGroup. At expand start it stores
 * the new state, restyles each bound view and locks its focus, and at expand end it unlocks focus.
 * Holders are added to the tracked set on bind and removed on unbind, so only views on screen are
 * updated.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.app.BrowseMainFragment;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BasePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginListenerGroup;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;

import java.util.HashSet;
import java.util.Set;

public class MainMenuAdapter extends BasePresenter<MainMenuViewHolder> {

    private final MainMenuItemView.MenuItemCallback itemCallback;
    /**
     * This holds the latest expand state, which newly bound holders are given. It is written only
     * by onExpandStart.
     */
    private boolean expanded = true;
    private final Set<MainMenuViewHolder> holders;

    public MainMenuAdapter(MarginListenerGroup lisenteners, MainMenuItemView.MenuItemCallback callback, boolean expandedPtr) {
        itemCallback = callback;
        expanded = expandedPtr;
        holders = new HashSet<>();
        lisenteners.addListener(new BrowseMainFragment.ExpandListener() {
            @Override
            public void onExpandEnd(boolean expanded) {
                for (MainMenuViewHolder mainMenuViewHolder : holders) {
                    mainMenuViewHolder.menuView.setFocusLocked(false, expanded);
                }
            }

            @Override
            public void onExpandStart(boolean expand) {
                // This writes the adapter field, because the anonymous listener has no field of
                // its own.
                expanded = expand;
                for (MainMenuViewHolder vh : holders) {
                    // Views are restyled before their focus is locked. The lock lasts until
                    // onExpandEnd.
                    vh.menuView.applyStateChange(expand);
                    vh.menuView.setFocusLocked(true, expand);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);
        if (holder instanceof MainMenuViewHolder) {
            MainMenuViewHolder vh = (MainMenuViewHolder) holder;
            holders.add(vh);
            // A view bound in the middle of a transition receives the stored state, not the state
            // of the transition in progress.
            vh.menuView.applyActivation(expanded);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        super.onUnbindViewHolder(holder);
        if (holder instanceof MainMenuViewHolder) {
            MainMenuViewHolder vh = (MainMenuViewHolder) holder;
            holders.remove(vh);
        }

    }

    @Override
    public MainMenuViewHolder createView(ViewGroup parent) {
        return  (new MainMenuViewHolder(parent, itemCallback));
    }

}

/*
 * Presents the local-app menu entry, a menu item view with a spacer view above it. The adapter
 * follows the fragment's expand state in the same way as the main menu adapter. It also keeps the
 * last holder bound to a HomeItemRow, so that at expand start it can animate that holder's spacer
 * margin, and so that setLocalAppPadding can resize the spacer.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.localapp;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.app.BrowseMainFragment;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BasePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.HomeItemRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginListenerGroup;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;

import java.util.HashSet;
import java.util.Set;

public class LocalAppAdapter extends BasePresenter<LocalAppViewHolder> {
    private final MainMenuItemView.MenuItemCallback itemCallback;
    private  final Set<LocalAppViewHolder> holders;
    private boolean expanded = true;
    /**
     * This holds the most recent holder bound with a HomeItemRow item. Later binds of that row
     * replace it.
     */
    private LocalAppViewHolder focusedHolder;
    public LocalAppAdapter(MarginListenerGroup listeners, MainMenuItemView.MenuItemCallback callback, boolean expandedPtr){
        itemCallback = callback;
        expanded = expandedPtr;
        holders = new HashSet<>();
        listeners.addListener(new BrowseMainFragment.ExpandListener() {
            @Override
            public void onExpandEnd(boolean expanded) {
                for (LocalAppViewHolder vh : holders) {
                    vh.menuView.setFocusLocked(false, expanded);
                }
            }
            @Override
            public void onExpandStart(boolean expand) {
                expanded = expand;
                // The spacer animation starts before the menu views are restyled and locked. It is
                // skipped until a HomeItemRow has been bound.
                if (focusedHolder != null) {
                    focusedHolder.animateTopMargin(expand);
                }
                for (LocalAppViewHolder vh : holders) {
                    vh.menuView.applyStateChange(expand);
                    vh.menuView.setFocusLocked(true, expand);
                }
            }


        });

    }

    /**
     * LocalApp的位置效果以及其中menuItem的状态变化
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);

        if (holder instanceof LocalAppViewHolder) {
            LocalAppViewHolder vh = (LocalAppViewHolder) holder;
            holders.add(vh);
            // The holder is added to the set before it is styled. Holders for other item types are
            // still tracked and styled, but they never become focusedHolder.
            vh.menuView.applyActivation(expanded);
            if (item instanceof HomeItemRow) {
                // remember the holder bound to the local app row so its top padding can be adjusted
                focusedHolder = vh;
            }
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        super.onUnbindViewHolder(holder);

        if (holder instanceof LocalAppViewHolder) {
            LocalAppViewHolder vh = (LocalAppViewHolder) holder;
            holders.remove(vh);
        }

    }

    @Override
    public LocalAppViewHolder createView(ViewGroup parent) {
        return ( new LocalAppViewHolder(parent, itemCallback));
    }

    /**
     * 设置需要更改的localapp
     */
    public void setLocalAppPadding(int localAppPadding) {
        // The padding is applied using the stored expand state, so it matches whatever the menu
        // currently shows. The call does nothing until a HomeItemRow holder exists.
        if(focusedHolder != null){
            focusedHolder.setPaddingHead(localAppPadding,expanded);
        }
    }
}

/*
 * Feeds a RecyclerView with one HomeItemView per Shortcut and turns each item's clicks and
 * remote-control keys into calls on a ShortcutListener. The adapter owns the shortcut list. Each
 * view holder gets the listener plus the adapter itself, so key handling can check whether the
 * item is at the first or last position. Edge keys become navigation requests, the menu keys
 * become a long press, and up and down switch the listener's edit mode.
 */
package com.dalsaria.leradlauncher.rom.home.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder> {

    /**
     * Callback shared by every view holder; it receives opens, long presses, edge navigation and
     * edit-mode changes.
     */
    private ShortcutListener pageAdapter;

    private List<Shortcut> shortcuts = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show on the next
     * bind.
     */
    public List<Shortcut> getShortcuts() {
        return shortcuts;
    }

    public interface ShortcutListener {

        void onItemOpen(Shortcut shortcut, final int position);

        void onKeyNavigate(int direction);

        void onItemLongPress(View view, Shortcut shortcut, final int position);

        void setEditMode(boolean is);

        boolean isEditMode();
    }

    public ShortcutAdapter(ShortcutListener pageAdapter) {
        this.pageAdapter = pageAdapter;
    }

    @Override
    public void onBindViewHolder(ShortcutViewHolder holder, int position) {
        holder.bindShortcut(shortcuts.get(position));
    }

    @Override
    public ShortcutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortcutViewHolder(parent.getContext(), pageAdapter, this);
    }

    /**
     * Only swaps the reference; no change notification is sent here, so the list shown updates
     * only once the adapter is notified elsewhere. A null list counts as zero items.
     */
    public void setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public int getItemCount() {
        return shortcuts == null ? 0 : shortcuts.size();
    }

    static final class ShortcutViewHolder extends RecyclerView.ViewHolder {

        /**
         * The pageAdapter parameter is this ShortcutAdapter, used only for its item count when
         * handling the right-edge key. Item size is 158 by 167 units passed through
         * ResourceUtils.scale.
         */
        ShortcutViewHolder(Context context, ShortcutListener listener, ShortcutAdapter pageAdapter) {
            super(new HomeItemView(context));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ResourceUtils.scale(158.0F),
                    ResourceUtils.scale(167.0F));
            itemView.setLayoutParams(lp);

            ((HomeItemView) itemView).setUpFocusTarget(R.id.activity_home_search_iv);
            ((HomeItemView) itemView).setItemListener(new HomeItemView.ItemActionListener() {
                @Override
                public void onItemClick(Shortcut shortcut) {
                    // Position is read at click time through getAdapterPosition, so it follows
                    // moves made after binding.
                    listener.onItemOpen(shortcut, getAdapterPosition());
                }

                @Override
                public boolean onItemKey(View view, Shortcut shortcut, int keyCode) {
                    switch (keyCode) {
                        // Both the menu key and F7 trigger the long-press action for this item and
                        // consume the event.
                        case KeyEvent.KEYCODE_MENU:
                        case KeyEvent.KEYCODE_F7:
                            listener.onItemLongPress(itemView, shortcut, getAdapterPosition());
                            return true;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // Only the first item hands left presses to the listener; at any other
                            // position false is returned and the key is not consumed here.
                            if (getAdapterPosition() == 0) {
                                listener.onKeyNavigate(KeyEvent.KEYCODE_DPAD_LEFT);
                                return true;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Right is handed off only from the last item: with 6 shortcuts that
                            // is position 5, since getItemCount() - 1 = 5.
                            if (getAdapterPosition() == pageAdapter.getItemCount() - 1) {
                                listener.onKeyNavigate(KeyEvent.KEYCODE_DPAD_RIGHT);
                                return true;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // In edit mode, down only leaves edit mode and then returns false, so
                            // the key stays unconsumed; outside edit mode it becomes a down
                            // navigation and is consumed.
                            if (listener.isEditMode()) {
                                listener.setEditMode(false);
                                break;
                            } else {
                                listener.onKeyNavigate(KeyEvent.KEYCODE_DPAD_DOWN);
                                return true;
                            }
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // Up enters edit mode and is consumed; when edit mode is already on it
                            // is returned unconsumed.
                            if (!listener.isEditMode()) {
                                listener.setEditMode(true);
                                return true;
                            }
                            break;
                    }
                    return false;
                }
            });
        }

        /**
         * Rebinding only replaces the shortcut on the reused view; the listener set in the
         * constructor stays.
         */
        void bindShortcut(Shortcut shortcut) {
            ((HomeItemView) itemView).setShortcut(shortcut);
        }
    }
}

/*
 * Shows a list of shortcut tiles in a RecyclerView, with each tile a HomeItemView of fixed dp
 * size. Each holder forwards clicks and remote-control keys from its tile to the
 * ItemActionListener supplied at construction, and that listener owns focus hand-off, move mode
 * and the item menu. The adapter keeps the caller's list by reference. Replacing it through
 * setShortcuts sends no change notification.
 */
package com.dalsaria.leradlauncher.rom.ui.home.shortcut;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ItemHolder> {

    /**
     * Callbacks implemented by the owner of this list. The adapter only reports events to them; it
     * keeps no focus or move-mode state of its own.
     */
    public interface ItemActionListener {
        void onItemMenu(View itemView, Shortcut shortcut, int position);

        void onItemClick(Shortcut shortcut, int position);

        void moveFocus(int direction);

        void setMoveMode(boolean mode);

        boolean isMoveMode();
    }
    /**
     * getShortcuts returns this same instance, so edits made through it change what the adapter
     * binds.
     */
    private List<Shortcut> shortcuts = new ArrayList<>();
    private ItemActionListener pageAdapter;

    public ShortcutAdapter(ItemActionListener pageAdapter) {
        this.pageAdapter = pageAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public Shortcut getItem(int index) {
        return shortcuts.get(index);
    }

    @Override
    public int getItemCount() {
        // setShortcuts may store null. In that case the count is 0 and getItem is never reached
        // for binding.
        return shortcuts == null ? 0 : shortcuts.size();
    }

    public List<Shortcut> getShortcuts() {
        return shortcuts;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets this adapter so the right-key handler can read the current item count
        // when the key is pressed.
        return new ItemHolder(parent.getContext(), pageAdapter, this);
    }

    public void setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(Context context, ItemActionListener pageAdapter, ShortcutAdapter adapter) {
            super(new HomeItemView(context));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ResourceUtils.dp2px(158), ResourceUtils.dp2px(167));
            itemView.setLayoutParams(params);
            ((HomeItemView) itemView).setUpFocusTarget(R.id.activity_home_search_iv);
            ((HomeItemView) itemView).setItemListener(new HomeItemView.ItemListener() {
                @Override
                public void onItemClick(Shortcut shortcut) {
                    // Position is read when the click happens, so the listener gets the tile's
                    // current index even after items have moved.
                    pageAdapter.onItemClick(shortcut, getAdapterPosition());
                }

                @Override
                public boolean onItemKey(Shortcut shortcut, int keyCode) {
                    // The return value tells the tile whether the key was consumed; false leaves
                    // the key to normal focus handling.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // The first UP press switches move mode on and is consumed. While move
                            // mode is already on, UP is not consumed.
                            if (!pageAdapter.isMoveMode()) {
                                pageAdapter.setMoveMode(true);
                                return true;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // In move mode, DOWN turns the mode off but is not consumed, so the
                            // key still moves focus normally. Otherwise the listener moves focus
                            // down and the key is consumed.
                            if (pageAdapter.isMoveMode()) {
                                pageAdapter.setMoveMode(false);
                            } else {
                                pageAdapter.moveFocus(KeyEvent.KEYCODE_DPAD_DOWN);
                                return true;
                            }
                            break;
                        // Menu key or F7 opens the item menu
                        case 82:
                        case 137:
                            pageAdapter.onItemMenu(itemView, shortcut, getAdapterPosition());
                            return true;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // Only the first tile hands LEFT to the listener. Other tiles let
                            // focus move to their left neighbour.
                            if (getAdapterPosition() == 0) {
                                pageAdapter.moveFocus(KeyEvent.KEYCODE_DPAD_LEFT);
                                return true;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // With 4 items, only position 3 passes RIGHT to the listener.
                            // Positions 0 to 2 let focus move to the next tile.
                            if (getAdapterPosition() == adapter.getItemCount() - 1) {
                                pageAdapter.moveFocus(KeyEvent.KEYCODE_DPAD_RIGHT);
                                return true;
                            }
                            break;
                    }
                    return false;
                }
            });
        }


        /**
         * The view is reused across positions, so each bind replaces the shortcut shown by the
         * previous item.
         */
        void bind(Shortcut shortcut) {
            ((HomeItemView) itemView).setShortcut(shortcut);
        }
    }
}

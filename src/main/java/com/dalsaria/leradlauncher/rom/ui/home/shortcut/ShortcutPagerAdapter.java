/*
 * Splits a flat shortcut list into RecyclerView pages. Each page is an inflated layout whose child
 * rows hold HomeItemView tiles. When a page is created, every tile on it gets the same
 * ItemListener. Binding fills the tiles from that page's slice of the list.
 */
package com.dalsaria.leradlauncher.rom.ui.home.shortcut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView.ItemListener;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

// Each page holds ten shortcuts laid out in rows of five.
public class ShortcutPagerAdapter extends RecyclerView.Adapter<ShortcutPagerAdapter.PageHolder> {
    private List<Shortcut> shortcuts = new ArrayList<>();
    private ItemListener listener;

    public ShortcutPagerAdapter(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // For 23 shortcuts, page 2 binds subList(20, 23), which holds 3 items. Math.min keeps the
        // end index within the list size on the last page.
        holder.bindShortcuts(shortcuts.subList(position * 10, Math.min(position * 10 + 10, shortcuts.size())));
    }

    @Override
    public int getItemCount() {
        int pageCount = 0;
        if (shortcuts != null) {
            // Rounds up: 23 items give 2 full pages plus 1 partial page, so 3; 20 items give
            // exactly 2; 0 items give 0.
            pageCount = shortcuts.size() / 10;
            if (shortcuts.size() % 10 > 0) pageCount++;
        }
        return pageCount;
    }

    public void setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(parent, listener);
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ViewGroup parent, ItemListener listener) {
            // The casts below need this layout's root to be a ViewGroup of row ViewGroups that
            // contain only HomeItemView children. Any other structure throws ClassCastException.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_app, parent, false));
            ViewGroup pageView = (ViewGroup) this.itemView;
            for (int i = 0; i < pageView.getChildCount(); i++) {
                ViewGroup rowView = (ViewGroup) pageView.getChildAt(i);
                for (int j = 0; j < rowView.getChildCount(); j++) {
                    ((HomeItemView) rowView.getChildAt(j)).setItemListener(listener);
                }
            }
        }

        void bindShortcuts(List<Shortcut> shortcuts) {
            ViewGroup pageView = (ViewGroup) this.itemView;
            for (int i = 0; i < pageView.getChildCount(); i++) {
                ViewGroup rowView = (ViewGroup) pageView.getChildAt(i);
                for (int j = 0; j < rowView.getChildCount(); j++) {
                    // The index assumes five tiles per row whatever the row's real child count.
                    // Row 1, column 2 maps to slice index 7.
                    int shortcutIndex = i * 5 + j;
                    if (shortcutIndex < shortcuts.size()) {
                        ((HomeItemView) rowView.getChildAt(j)).bind(shortcuts.get(shortcutIndex));
                    } else {
                        // INVISIBLE keeps the tile's space, so the remaining tiles on a partial
                        // last page stay in their grid positions.
                        rowView.getChildAt(j).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}

/*
 * Splits a flat shortcut list into pages of ten and binds each page to a grid layout of
 * HomeItemViews in rows of five. The page count rounds up, each page gets a subList slice, and
 * cells past the slice's end are hidden. Every cell gets the same ItemActionListener when a page
 * view is created.
 */
package com.dalsaria.leradlauncher.rom.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutPageAdapter extends RecyclerView.Adapter<ShortcutPageAdapter.PageViewHolder> {

    private List<Shortcut> shortcuts = new ArrayList<>();
    private HomeItemView.ItemActionListener listener;

    public ShortcutPageAdapter(HomeItemView.ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        // Page p covers indices p*10 up to p*10+10, clamped to the list size: with 23 shortcuts,
        // page 2 is subList(20, 23).
        int start = position * 10;
        holder.bindShortcuts(shortcuts.subList(start, Math.min(start + 10, shortcuts.size())));
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(parent, listener);
    }

    /**
     * Stores the reference without sending a change notification; null yields zero pages.
     */
    public void setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public int getItemCount() {
        // Ceiling of size/10: 20 items give 2 pages, 23 give 2 + 1 = 3, and 0 give 0.
        return shortcuts == null ? 0 : (shortcuts.size() / 10 + (shortcuts.size() % 10 > 0 ? 1 : 0));
    }

    static final class PageViewHolder extends RecyclerView.ViewHolder {

        PageViewHolder(ViewGroup parent, HomeItemView.ItemActionListener listener) {
            // Requires the inflated layout's direct children to be row ViewGroups whose children
            // are all HomeItemViews; any other child type fails the casts.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_app, parent, false));
            ViewGroup group = (ViewGroup) itemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) group.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    HomeItemView view = (HomeItemView) row.getChildAt(j);
                    view.setItemListener(listener);
                }
            }
        }

        void bindShortcuts(List<Shortcut> shortcuts) {
            ViewGroup group = (ViewGroup) itemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) group.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    // Assumes five cells per row, so row 1, cell 2 maps to 1*5 + 2 = 7 in the page
                    // slice.
                    int position = i * 5 + j;
                    if (position < shortcuts.size()) {
                        HomeItemView view = (HomeItemView) row.getChildAt(j);
                        view.setShortcut(shortcuts.get(position));
                    } else {
                        // Cells past the slice become INVISIBLE rather than GONE, so they still
                        // take their grid space.
                        row.getChildAt(j).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}

/*
 * Backs the settings RecyclerView with a list of SettingItem rows. Each SettingViewHolder gets
 * this adapter and binds by position, so holders read rows through getItem and report clicks
 * through the listener the owner passed in. The list is shared by reference: setItems swaps it
 * without notifying, and callers that change it must call the notify methods themselves.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {

    private SettingItemListener listener;

    private List<SettingItem> items = new ArrayList<>();

    public interface SettingItemListener {

        void onItemClick(int position);

        void onItemAction(int position);
    }

    public SettingAdapter(SettingItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, so reordering it in place changes what the adapter shows
     * once notified.
     */
    public List<SettingItem> getItems() {
        return items;
    }

    public SettingItem getItem(int position) {
        // Only the upper bound is checked; a null list, or a position at or past the end, yields
        // null.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    public SettingItemListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingViewHolder(parent, this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SettingItem> items) {
        this.items = items;
    }
}

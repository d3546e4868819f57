/*
 * Maps HomeTipDialog's list of maps to grid cells, each showing the map's "icon" Drawable and its
 * "name" as text. The list is kept by reference rather than copied, so later changes to it appear
 * when the grid refreshes. getView inflates a cell only when no recycled view is passed in, and
 * caches the cell's two child views in a ViewHolder tag.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 桌面选择列表适配器
 */
public class TipAdapter extends BaseAdapter {
    /**
     * Each map must hold a Drawable under "icon" and a non-null "name"; a missing name throws in
     * getView.
     */
    private ArrayList<HashMap<String, Object>> items;

    TipAdapter(ArrayList<HashMap<String, Object>> items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells keep their ViewHolder in the tag, which avoids repeated findViewById
        // calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_tip, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.img);
            holder.label = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageDrawable((Drawable) items.get(position).get("icon"));
        holder.label.setText(items.get(position).get("name").toString());
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView label;
    }
}

/*
 * List adapter that shows each map in a list as an icon and a title in the adapter_home_tip
 * layout. Rows are reused through a ViewHolder kept in each view's tag.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTipAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied. Each map needs an "icon" value that casts to
     * Drawable and a non-null "name", since getView reads both by these keys.
     */
    private ArrayList<HashMap<String, Object>> items;

    HomeTipAdapter(ArrayList<HashMap<String, Object>> list) {
        items = list;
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
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = convertView;
        // Only a fresh row is inflated and has its child views looked up; a recycled row gets its
        // holder back from the tag.
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_tip, parent, false);
            holder.icon = (ImageView) v.findViewById(R.id.img);
            holder.title = (TextView) v.findViewById(R.id.text);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.icon.setImageDrawable((Drawable) items.get(position).get("icon"));
        holder.title.setText(items.get(position).get("name").toString());

        return v;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView title;
    }

}

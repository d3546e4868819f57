/*
 * Turns a list of WifiInfo items, held by the ListDataAdapter base, into rows built by
 * WifiListViewHolder; the holder reaches the items and the click listener through this adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ListDataAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.holder.WifiListViewHolder;
import com.wangjie.seizerecyclerview.BaseViewHolder;

public class WifiListAdapter extends ListDataAdapter<WifiInfo> {

    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int itemViewType) {
        // Every position reports the same view type, and that is the only type onCreateViewHolder
        // turns into a holder; any other type yields null.
        return 100;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 100) {
            return new WifiListViewHolder(this, viewGroup);
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}

/*
 * Backs a list that shows at most one Wi-Fi entry, the network that is connected or being
 * connected, and gives each row a ConnectedWifiViewHolder tied to this adapter. The holder reads
 * the entry, the connecting flag and the action listener back through the getters, so what is set
 * here decides what the row shows and where its actions go.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.holder.ConnectedWifiViewHolder;
import com.wangjie.seizerecyclerview.b;
import com.wangjie.seizerecyclerview.BaseViewHolder;

/**
 * 已连接俩wifi的列表Adapter
 */
public class ConnectedWifiAdapter extends b {

    private WifiInfo wifiInfo;
    private OnItemActionListener listener;
    /**
     * Starts true, so the row shows the connecting state until setConnecting(false) is called.
     */
    private boolean connecting = true;

    public void clear() {
        wifiInfo = null;
    }

    /**
     * Ignores position and returns the single held entry, or null after clear().
     */
    public WifiInfo getWifiInfo(int position) {
        return wifiInfo;
    }

    public OnItemActionListener getListener() {
        return listener;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setWifiInfo(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo.clone();
    }

    @Override
    public int m() {
        return wifiInfo == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int itemViewType) {
        return 733;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 733) {
            return new ConnectedWifiViewHolder(this, viewGroup);
        }
        return null;
    }

    public interface OnItemActionListener {
        void onAction(View view, WifiInfo wifiInfo);
    }
}

/*
 * Binds the single connected-network row and opens a WifiInfoDialog when it is clicked. All of its
 * state comes from the ConnectedWifiAdapter: the entry, the connecting flag and the action
 * listener. Binding and focus changes both end in updateSignalIcon, which picks a loading
 * animation while connecting or a signal-strength icon otherwise. It chooses the focused or
 * default variant from the row's current focus.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.holder;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.ConnectedWifiAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiInfoDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

/**
 * 已连接wifi的ItemViewHolder
 */
public class ConnectedWifiViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

    private final ConnectedWifiAdapter adapter;
    private GonImageView statusIcon;
    private GonTextView leftText;
    private GonTextView rightText;
    private GonImageView focusIcon;
    private GonImageView rightIcon;

    public ConnectedWifiViewHolder(ConnectedWifiAdapter adapter, ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wifi_connected, viewGroup, false));
        this.adapter = adapter;
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);

        statusIcon = itemView.findViewById(R.id.adapter_wifi_connected_status_iv);
        leftText = itemView.findViewById(R.id.adapter_wifi_connected_left_tv);
        rightText = itemView.findViewById(R.id.adapter_wifi_connected_right_tv);
        focusIcon = itemView.findViewById(R.id.adapter_wifi_connected_focus_iv);
        rightIcon = itemView.findViewById(R.id.adapter_wifi_connected_right_iv);
    }

    /**
     * Chooses the right-hand icon from the adapter's connecting flag, the entry's level and
     * itemView.hasFocus(), so it has to run after the focus state has changed to get the matching
     * variant.
     */
    private void updateSignalIcon() {
        rightIcon.setImageDrawable(null);
        int resId;
        if (adapter.isConnecting()) {
            resId = itemView.hasFocus() ? R.drawable.anim_wifi_loading_focus : R.drawable.anim_wifi_loading_default;
        } else {
            WifiInfo wifiInfo = adapter.getWifiInfo(getSeizePosition().getSourcePosition());
            // A missing entry falls back to the unfocused icon used for levels below 50, whatever
            // the focus; otherwise, for example, level -72 gives 72, which lands in the below-80
            // bucket.
            if (wifiInfo == null) {
                resId = R.drawable.ic_wifi_signal_strength_50_default;
            } else if (Math.abs(wifiInfo.level) < 50) {
                resId = itemView.hasFocus() ? R.drawable.ic_wifi_signal_strength_50_focus : R.drawable.ic_wifi_signal_strength_50_default;
            } else if (Math.abs(wifiInfo.level) < 60) {
                resId = itemView.hasFocus() ? R.drawable.ic_wifi_signal_strength_60_focus : R.drawable.ic_wifi_signal_strength_60_default;
            } else if (Math.abs(wifiInfo.level) < 70) {
                resId = itemView.hasFocus() ? R.drawable.ic_wifi_signal_strength_70_focus : R.drawable.ic_wifi_signal_strength_70_default;
            } else if (Math.abs(wifiInfo.level) < 80) {
                resId = itemView.hasFocus() ? R.drawable.ic_wifi_signal_strength_80_focus : R.drawable.ic_wifi_signal_strength_80_default;
            } else {
                resId = itemView.hasFocus() ? R.drawable.ic_wifi_signal_strength_100_focus : R.drawable.ic_wifi_signal_strength_100_default;
            }
        }

        rightIcon.setImageResource(resId);
        // When the chosen drawable is an AnimationDrawable it is started while connecting and
        // stopped otherwise; plain icons skip this block.
        if (rightIcon.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable loadingAnim = (AnimationDrawable) rightIcon.getDrawable();
            if (adapter.isConnecting()) {
                loadingAnim.start();
            } else {
                loadingAnim.stop();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the dialog with the adapter's current entry and connecting flag; the dialog's
        // action is forwarded to the adapter's listener when one is set.
        WifiInfo wifiInfo = adapter.getWifiInfo(getSeizePosition().getSourcePosition());
        WifiInfoDialog dialog = new WifiInfoDialog(itemView.getContext(),
                wifiInfo,
                adapter.isConnecting());
        dialog.setOnActionListener((itemView, wifiInfo1) -> {
            if (adapter.getListener() != null) {
                adapter.getListener().onAction(itemView, wifiInfo1);
            }
        });
        dialog.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus restyles the row: text and icons switch variants, the focus icon's side padding
        // drops from 30 to 0 and the outer margins shrink from 84 to 54. The signal icon is then
        // redrawn for the new focus state.
        leftText.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        statusIcon.setImageResource(hasFocus ? R.drawable.ic_wifi_current_focus : R.drawable.ic_wifi_current_default);
        rightText.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        focusIcon.setSelected(hasFocus);
        focusIcon.setGonPaddingLeft(hasFocus ? 0 : 30);
        focusIcon.setGonPaddingRight(hasFocus ? 0 : 30);
        statusIcon.setGonMarginLeft(hasFocus ? 54 : 84);
        rightIcon.setGonMarginRight(hasFocus ? 54 : 84);
        updateSignalIcon();
    }

    @Override
    public void s0(BaseViewHolder viewHolder, SeizePosition section) {

        // Returns without binding when the adapter holds no entry, since getWifiInfo would then
        // return null and reading its SSID would fail.
        if (adapter.m() == 0) {
            return;
        }
        WifiInfo wifiInfo = adapter.getWifiInfo(section.getSourcePosition());
        statusIcon.setImageResource(R.drawable.ic_wifi_current_default);
        leftText.setText(wifiInfo.SSID);
        rightText.setText(adapter.isConnecting() ? "正在连接" : "已连接");

        updateSignalIcon();
    }
}

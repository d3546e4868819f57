/*
 * Binds one row of the Wi-Fi list: the network name with an encryption icon on the left, and a
 * saved label with a signal icon on the right. Each update reads the row's entry from the
 * WifiListAdapter by its source position and picks focused or default icon variants from
 * itemView.hasFocus(). Clicks are forwarded to the adapter's listener with that position, and
 * focus changes restyle the row and redraw both icons.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class WifiListViewHolder extends BaseViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
    private WifiListAdapter adapter;
    private GonTextView leftText;
    private GonTextView rightText;
    private GonImageView focusIcon;

    public WifiListViewHolder(WifiListAdapter adapter, ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wifi_list, viewGroup, false));
        this.adapter = adapter;
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);

        leftText = itemView.findViewById(R.id.adapter_wifi_list_left_tv);
        rightText = itemView.findViewById(R.id.adapter_wifi_list_right_tv);
        focusIcon = itemView.findViewById(R.id.adapter_wifi_list_focus_iv);
    }

    private void updateEncryptIcon() {
        // Returns when getSeizePosition().getSourcePosition() is not below the item count, so getItem is never asked for an
        // index past the end of the list.
        if (getSeizePosition().getSourcePosition() >= adapter.getItems().size()) {
            return;
        }
        WifiInfo wifiInfo = adapter.getItem(getSeizePosition().getSourcePosition());
        if (wifiInfo == null) {
            return;
        }
        int resId;
        if (wifiInfo.isEncrypted) {
            resId = itemView.hasFocus() ? R.drawable.ic_wifi_encrypted_focus : R.drawable.ic_wifi_encrypted_default;
        } else {
            resId = itemView.hasFocus() ? R.drawable.ic_wifi_unencrypted_focus : R.drawable.ic_wifi_unencrypted_default;
        }
        leftText.setGonDrawableLeft(ResourceUtils.getDrawable(resId), 20, 48, 48);
    }

    private void updateSignalIcon() {
        // Same bound check as updateEncryptIcon, so a position at or past the item count draws
        // nothing.
        if (getSeizePosition().getSourcePosition() >= adapter.getItems().size()) {
            return;
        }
        WifiInfo wifiInfo = adapter.getItem(getSeizePosition().getSourcePosition());
        if (wifiInfo == null) {
            return;
        }
        int resId;
        // Same buckets as the connected row: for example level -55 gives 55, which is below 60, so
        // the 60 icons are used; 80 or more uses the 100 icons.
        if (Math.abs(wifiInfo.level) < 50) {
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

        rightText.setGonDrawableRight(ResourceUtils.getDrawable(resId), 20, 48, 48);
    }

    @Override
    public void onClick(View v) {
        // Does nothing without a listener or when the entry at this position is null; the listener
        // receives the position, not the entry.
        if (adapter.getListener() != null) {
            WifiInfo wifiInfo = adapter.getItem(getSeizePosition().getSourcePosition());
            if (wifiInfo == null) {
                return;
            }
            adapter.getListener().onItemClick(v, getSeizePosition().getSourcePosition());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Skips restyling when the position is at or past the item count, so no colour, icon or
        // margin changes for such a row.
        if (getSeizePosition().getSourcePosition() >= adapter.getItems().size()) {
            return;
        }
        leftText.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        // Both icon updates read itemView.hasFocus(), so they pick the variant that matches this
        // focus change.
        updateSignalIcon();
        updateEncryptIcon();
        rightText.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        focusIcon.setSelected(hasFocus);
        focusIcon.setGonPaddingLeft(hasFocus ? 0 : 30);
        focusIcon.setGonPaddingRight(hasFocus ? 0 : 30);
        // Focused rows move the text 30 closer to the edges, with margins going from 84 to 54,
        // while the focus icon loses its 30 of side padding.
        leftText.setGonMarginLeft(hasFocus ? 54 : 84);
        rightText.setGonMarginRight(hasFocus ? 54 : 84);
    }

    @Override
    public void s0(BaseViewHolder viewHolder, SeizePosition section) {
        WifiInfo wifiInfo = adapter.getItem(section.getSourcePosition());
        // A null entry leaves the row's previous text and icons in place.
        if (wifiInfo == null) {
            return;
        }

        leftText.setText(wifiInfo.SSID);
        updateSignalIcon();
        updateEncryptIcon();
        // Saved networks show a saved label; other rows get empty text, so a reused row drops an
        // old label.
        rightText.setText(wifiInfo.isSaved ? "已保存" : "");

    }
}

/*
 * Renders one row of a settings list and routes its input back to the owning SettingAdapter. The
 * constructor inflates the row, finds its views and wires the focusable background view. bind
 * fills the row from the adapter's item at a position. A click on the background calls
 * onItemAction and a MENU key-down calls onItemClick, both with the holder's current adapter
 * position. Focus changes toggle the row shadow and the title's selected state, and the switch
 * image shows only for items with a non-null toggle.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.yangqi.rom.launcher.free.R;

public class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
    private View iconView;
    private TextView titleView;
    private GonImageView switchView;
    private SettingAdapter listener;

    SettingViewHolder(ViewGroup parent, SettingAdapter listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_boot_setting, parent, false));
        ((ShadowLayout) itemView).setShadowEnabled(true);
        this.listener = listener;
        View bgView = itemView.findViewById(R.id.adapter_boot_setting_bg_view);
        iconView = itemView.findViewById(R.id.adapter_boot_setting_icon_view);
        titleView = itemView.findViewById(R.id.adapter_boot_setting_title_tv);
        switchView = itemView.findViewById(R.id.adapter_boot_setting_switch_iv);

        bgView.setOnFocusChangeListener(this);
        bgView.setOnClickListener(v -> listener.getListener().onItemAction(getAdapterPosition()));
        bgView.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of MENU is consumed; the key-up and every other key return false,
            // so normal navigation and clicks still work.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                listener.getListener().onItemClick(getAdapterPosition());
                return true;
            }
            return false;
        });
    }


    private void setSwitchState(boolean isOn) {
        switchView.setBackgroundResource(isOn ? R.drawable.shape_boot_setting_switch_on_bg : R.drawable.shape_boot_setting_switch_off_bg);
        switchView.setImageResource(isOn ? R.drawable.ic_boot_setting_switch_on : R.drawable.ic_boot_setting_switch_off);
        // Padding moves the knob: on gives 40 on the left and 4 on the right, pushing the icon
        // right, and off mirrors it.
        switchView.setGonPadding(isOn ? 40 : 4, 4, isOn ? 4 : 40, 4);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ((ShadowLayout) itemView).showShadow(hasFocus);
        titleView.setSelected(hasFocus);
    }

    void bind(int position) {
        SettingItem settingItem = listener.getItem(position);
        iconView.setBackground(settingItem.iconDrawable);
        // A styled title wins over the plain one when both are set.
        titleView.setText(settingItem.spannableTitle != null ? settingItem.spannableTitle : settingItem.title);
        switchView.setVisibility(settingItem.toggle != null ? View.VISIBLE : View.GONE);
        if (settingItem.toggle != null) {
            setSwitchState(settingItem.toggle);
        }
    }
}

/*
 * Adapter for the shortcut option menu. Each row is a plain TextView built in code, given an icon
 * and a fixed Chinese label by option type, and a top, middle or bottom background by its
 * position. A row's text turns dark when focused and white otherwise. A click looks up the option
 * at the row's current position and hands it to the listener. The options and the listener are
 * both set from outside, and the options must be set before the list asks for its item count.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ShortcutOptionAdapter extends RecyclerView.Adapter<ShortcutOptionAdapter.OptionViewHolder> {

    private OptionClickListener listener;
    private List<ShortcutOptionDialog.ShortcutOptionType> options;

    public List<ShortcutOptionDialog.ShortcutOptionType> getOptions() {
        return options;
    }

    public OptionClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(this, parent);
    }

    public void setOptions(List<ShortcutOptionDialog.ShortcutOptionType> options) {
        this.options = options;
    }

    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    interface OptionClickListener {
        void onOptionClick(ShortcutOptionDialog.ShortcutOptionType option);
    }

    static final class OptionViewHolder extends RecyclerView.ViewHolder {

        private ShortcutOptionAdapter adapter;

        public OptionViewHolder(ShortcutOptionAdapter adapter, ViewGroup parent) {
            super(new TextView(parent.getContext()));
            this.adapter = adapter;

            TextView optionTv = (TextView) itemView;
            // A row is 40 scaled units tall, which matches the 40 per option that
            // ShortcutOptionDialog uses to lift the menu above its anchor.
            int optionTvHeight = ResourceUtils.scale(40F);
            optionTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, optionTvHeight));
            optionTv.setFocusable(true);
            // The plain setTextSize overload treats this scaled value as sp.
            optionTv.setTextSize(ResourceUtils.scale(8F));
            optionTv.setTextColor(0xFFFFFFFF);
            optionTv.setGravity(Gravity.CENTER_VERTICAL);
            optionTv.setOnFocusChangeListener((v, hasFocus) -> {
                ((TextView) v).setTextColor(ResourceUtils.getColor(hasFocus ?
                        R.color.FF333333 : R.color.FFFFFFFF));
            });
            // The position is read when the click happens, not when the row was bound, so a
            // recycled row reports the option it shows now.
            optionTv.setOnClickListener(v ->
                    adapter.getListener().onOptionClick(adapter.getOptions().get(getAdapterPosition())));
        }

        void bind(int position) {
            List<ShortcutOptionDialog.ShortcutOptionType> options = adapter.getOptions();
            ShortcutOptionDialog.ShortcutOptionType option = options.get(position);

            int optionBgRes;
            // Position 0 always takes the top background, even in a one-item list. With 3 options,
            // row 0 gets top, row 1 middle and row 2 bottom.
            if (position == 0) {
                optionBgRes = R.drawable.sel_shortcut_option_item_top_bg;
            } else if (options.size() - 1 == position) {
                optionBgRes = R.drawable.sel_shortcut_option_item_bottom_bg;
            } else optionBgRes = R.drawable.sel_shortcut_option_item_middle_bg;
            itemView.setBackgroundResource(optionBgRes);

            int iconResId;
            String title;
            // The default branch covers OPEN_APP and any type that has no case of its own, such as
            // CANCEL_UPGRADE_APP.
            switch (option) {
                case REPLACE:
                    iconResId = R.drawable.sel_shortcut_item_replace_icon;
                    title = "替换";
                    break;
                case MOVE:
                    iconResId = R.drawable.sel_shortcut_item_move_icon;
                    title = "移动";
                    break;
                case REMOVE:
                    iconResId = R.drawable.sel_shortcut_item_remove_icon;
                    title = "移除";
                    break;
                default:
                    iconResId = R.drawable.sel_shortcut_item_open_icon;
                    title = "打开";
                    break;
                case UPGRADE_APP:
                    iconResId = R.drawable.sel_shortcut_item_update_icon;
                    title = "更新";
                    break;
                case UNINSTALL_APP:
                    iconResId = R.drawable.sel_shortcut_item_uninstall_icon;
                    title = "卸载";
                    break;

            }
            TextView optionTv = (TextView) itemView;

            Drawable iconDrawable = ResourceUtils.getDrawable(iconResId);
            int iconWidth = ResourceUtils.scale(40F);
            int iconHeight = ResourceUtils.scale(40F);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be
            // set first. Here the icon is 40 by 40 scaled units, the same as the row height.
            iconDrawable.setBounds(0, 0, iconWidth, iconHeight);
            optionTv.setCompoundDrawablePadding(ResourceUtils.scale(6.0F));
            optionTv.setCompoundDrawables(iconDrawable, null, null, null);
            optionTv.setText(title);
        }
    }
}

/*
 * RecyclerView adapter for the guide's shortcut grid, where each item is a focusable title that
 * toggles its Shortcut's selected flag on click. The adapter keeps the caller's list by reference,
 * and getShortcuts returns that same list, so selections made in the view holders are what
 * GuideActivity later saves. Holders look up their Shortcut by its current adapter position when
 * an event fires. The trailing check icon switches between the focused and default drawables as
 * focus moves.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder> {

    private List<Shortcut> shortcuts = new ArrayList<>();

    public List<Shortcut> getShortcuts() {
        return shortcuts;
    }

    public Shortcut getShortcut(int pos) {
        return shortcuts.get(pos);
    }

    @Override
    public void onBindViewHolder(ShortcutViewHolder holder, int position) {
        holder.bind(shortcuts.get(position));
    }

    @Override
    public ShortcutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortcutViewHolder(parent, this);
    }

    /**
     * Replaces the list without copying it or notifying the view, so the caller must call
     * notifyDataSetChanged, as GuideActivity does.
     */
    public void setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    @Override
    public int getItemCount() {
        return shortcuts == null ? 0 : shortcuts.size();
    }

    static final class ShortcutViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View shadowView;

        ShortcutViewHolder(ViewGroup parent, ShortcutAdapter adapter) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_guide, parent, false));
            titleView = itemView.findViewById(R.id.adapter_guide_title_tv);
            shadowView = itemView.findViewById(R.id.adapter_guide_shadow_view);

            titleView.setOnClickListener(v -> {
                // The position is read at click time rather than captured, since a recycled holder
                // is rebound to other items.
                Shortcut shortcut = adapter.getShortcut(getAdapterPosition());
                shortcut.setSelected(!shortcut.isSelected());
                titleView.setSelected(shortcut.isSelected());
                // The view has focus when clicked, so a newly selected item gets the focused icon,
                // and deselecting installs the R.color._00000000 drawable in the same slot.
                setSelectedIcon((TextView) v, shortcut.isSelected() ? R.drawable.ic_guide_selected_foc : R.color._00000000);
            });
            titleView.setOnFocusChangeListener((v, hasFocus) -> {
                shadowView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

                TextView titleView = (TextView) v;
                titleView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF333333 : R.color.FFFFFFFF));

                Shortcut shortcut = adapter.getShortcut(getAdapterPosition());
                if (shortcut.isSelected()) {
                    setSelectedIcon(titleView, hasFocus ? R.drawable.ic_guide_selected_foc : R.drawable.ic_guide_selected_default);
                }
            });
        }

        private void setSelectedIcon(TextView titleView, int selectedDrawableId) {
            Drawable selectedIcon = ResourceUtils.getDrawable(selectedDrawableId);
            selectedIcon.setBounds(0, 0, ResourceUtils.scale(20.0F), ResourceUtils.scale(20.0F)); // 必须设置图片大小，否则不显示

            // Bounds and padding are the same for every drawable passed in, so toggling selection
            // does not shift the title text.
            titleView.setCompoundDrawablePadding(ResourceUtils.scale(10.0F));
            titleView.setCompoundDrawables(null, null, selectedIcon, null);
        }

        public void bind(Shortcut shortcut) {
            // The "应用" entry is hidden rather than removed, so it stays in the adapter's list and
            // in the data that Next saves.
            itemView.setVisibility("应用".equals(shortcut.getName()) ? View.GONE : View.VISIBLE);

            titleView.setText(shortcut.getName());
            titleView.setSelected(shortcut.isSelected());
            setSelectedIcon(titleView, !shortcut.isSelected() ? R.color._00000000
                    : titleView.hasFocus() ? R.drawable.ic_guide_selected_foc : R.drawable.ic_guide_selected_default);
        }
    }
}

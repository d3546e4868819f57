/*
 * RecyclerView adapter listing AppMenuDialog option types as focusable, clickable text rows. The
 * option list is replaced through setOptions, and the caller must notify the adapter itself. Each
 * view holder reads options through its adapter at bind and click time. A click passes the option
 * at the holder's current adapter position to the OnItemClickListener given at construction. Focus
 * enlarges a row and swaps its background and text colour.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class AppMenuAdapter extends RecyclerView.Adapter<AppMenuAdapter.AppMenuViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(AppMenuDialog.AppMenuOptionType option);
    }

    /**
     * Null until setOptions is called; getItemCount treats null as an empty list.
     */
    private List<AppMenuDialog.AppMenuOptionType> options;
    private OnItemClickListener listener;

    public AppMenuAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<AppMenuDialog.AppMenuOptionType> getOptions() {
        return options;
    }

    public AppMenuDialog.AppMenuOptionType getOption(int position) {
        // Expects a position inside the current list; there is no bounds check here.
        return options.get(position);
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(AppMenuViewHolder holder, int position) {
        holder.bindOption(position);
    }

    @Override
    public AppMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppMenuViewHolder(this, parent);
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged, as
     * AppMenuDialog.showOptions does right after.
     */
    public void setOptions(List<AppMenuDialog.AppMenuOptionType> options) {
        this.options = options;
    }

    @Override
    public int getItemCount() {
        // With null options this returns 0, so no holders are bound and getOptions is never read
        // while null.
        return options == null ? 0 : options.size();
    }

    static final class AppMenuViewHolder extends RecyclerView.ViewHolder {

        private AppMenuAdapter adapter;
        private TextView titleView;

        public AppMenuViewHolder(AppMenuAdapter adapter, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_app_menu, parent, false));
            this.adapter = adapter;

            titleView = (TextView) itemView.findViewById(R.id.adapter_app_menu_title_tv);
            titleView.setOnClickListener((v) -> {
                // The position is looked up at click time rather than captured at bind, so a
                // recycled holder reports the option it currently shows.
                int position = getAdapterPosition();
                adapter.getListener().onItemClick(adapter.getOption(position));
            });
            // Focused rows grow to 110% and get the focus background and the dark text colour;
            // unfocused rows return to scale 1.0 with no background and the light text colour.
            titleView.setOnFocusChangeListener((v, hasFocus) -> {
                titleView.setScaleX(hasFocus ? 1.1f : 1.0f);
                titleView.setScaleY(hasFocus ? 1.1f : 1.0f);
                titleView.setBackground(hasFocus ? ResourceUtils.getDrawable(R.drawable.dialog_edit_name_item_bg_focus) : null);
                ((TextView) v).setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF333333 : R.color.FFF1F1F1));
            });
        }

        void bindOption(int position) {
            AppMenuDialog.AppMenuOptionType option = adapter.getOptions().get(position);

            // OPEN_APP has no case of its own and keeps these defaults: the open icon and its
            // label.
            int icon = R.drawable.sel_shortcut_item_open_icon;

            String title = "打开";
            // UPGRADE_APP and CANCEL_UPGRADE_APP share the update icon and differ only in their
            // label text.
            switch (option) {
                case UPGRADE_APP:
                    icon = R.drawable.sel_shortcut_item_update_icon;
                    title = "更新";
                    break;

                case UNINSTALL_APP:
                    icon = R.drawable.sel_shortcut_item_uninstall_icon;
                    title = "卸载";
                    break;

                case CANCEL_UPGRADE_APP:
                    icon = R.drawable.sel_shortcut_item_update_icon;
                    title = "取消更新";
                    break;

                default:
                    break;
            }

            Drawable drawable = ResourceUtils.getDrawable(icon);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set here; both
            // sides use ResourceUtils.scale(40) so the icon is square.
            drawable.setBounds(0, 0, ResourceUtils.scale(40.0F), ResourceUtils.scale(40.0F));
            titleView.setCompoundDrawablePadding(ResourceUtils.scale(6.0F));
            titleView.setCompoundDrawables(drawable, null, null, null);
            titleView.setText(title);
        }
    }
}

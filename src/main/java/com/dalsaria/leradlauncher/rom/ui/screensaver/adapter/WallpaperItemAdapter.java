package com.dalsaria.leradlauncher.rom.ui.screensaver.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ListDataAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.model.WallpaperItem;
import com.dalsaria.leradlauncher.rom.ui.screensaver.view.FitWallpaperItemView;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.List;

/**
 * The picture grid of the wallpaper and USB screens: one FitWallpaperItemView a picture. A click
 * and the menu key go to the listener with the picture's index. In select mode a picture shows its
 * selection mark.
 */
public class WallpaperItemAdapter extends ListDataAdapter<WallpaperItem> {
    private final BaseFileViewHolder.ItemClickListener listener;
    private boolean selectMode = true;
    private boolean animationEnabled = true;
    private RecyclerView grid;

    public WallpaperItemAdapter(BaseFileViewHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /** Whether the grid animates items that are added, removed or changed. */
    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        if (grid != null) {
            grid.setItemAnimator(animationEnabled ? new DefaultItemAnimator() : null);
        }
    }

    /** The mark a picture shows: its selection in select mode, else none. */
    protected Integer markOf(WallpaperItem item) {
        return selectMode ? item.getSelectedIndex() : null;
    }

    public void addItems(List<WallpaperItem> items) {
        getItems().addAll(items);
    }

    public void clearItems() {
        clear();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public int getColumnCount() {
        return grid instanceof VerticalGridView ? Math.max(1, ((VerticalGridView) grid).getNumColumns()) : 1;
    }

    /** Redraws the pictures of one row of the grid. */
    public void refreshRow(int row) {
        int columns = getColumnCount();
        notifyItemRangeChanged(row * columns, Math.min(columns, m() - row * columns));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (grid != parent && parent instanceof RecyclerView) {
            grid = (RecyclerView) parent;
            setAnimationEnabled(animationEnabled);
        }
        return new WallpaperItemHolder(new FitWallpaperItemView(parent.getContext(), null));
    }

    private class WallpaperItemHolder extends BaseFileViewHolder {
        WallpaperItemHolder(FitWallpaperItemView view) {
            super(view);
            setItemClickListener(WallpaperItemAdapter.this.listener);
            view.setFocusable(true);
            view.setClickListener(v -> listener.onItemClick(v, getSeizePosition().getSourcePosition()));
            view.setMenuListener(v -> listener.onItemEvent(getSeizePosition().getSourcePosition()));
        }

        @Override
        public void bindItem(BaseFileViewHolder holder, SeizePosition position) {
            WallpaperItem item = getItem(position.getSourcePosition());
            FitWallpaperItemView view = (FitWallpaperItemView) itemView;
            view.bind(position.getSourcePosition(), item.getWallpaperBean());
            view.setSelectTag(markOf(item));
        }
    }
}

/*
 * RecyclerView adapter that makes a list of image URLs appear endless. It reports
 * Integer.MAX_VALUE items and maps every adapter position back into the list by modulo. Binding
 * loads the mapped URL into the holder's image view and skips empty URLs. setItems only swaps the
 * list reference and does not notify the RecyclerView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.thumbnail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {

    private List<String> items;

    public void setItems(List<String> items) {
        this.items = items;
    }

    private int getRealCount() {
        // A null or empty list counts as 0, which getRealPosition uses to avoid dividing by zero.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public String getItem(int position) {
        int realPosition = getRealPosition(position);
        // With no items this returns null, and onBindViewHolder then skips loading.
        return CollectionUtils.isEmpty(items) ? null : items.get(realPosition);
    }

    // Maps the endless adapter position onto the backing list.
    public int getRealPosition(int position) {
        final int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        // Example: with 3 items, position 7 maps to 1; a negative position such as -1 gives -1 % 3
        // = -1, which is corrected to 2.
        int p = position % realCount;
        return p < 0 ? p + realCount : p;
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        String url = getItem(position);
        if (StringUtil.isEmpty(url)) {
            return;
        }
        ImageLoader.loadImage(url, holder.imageView);
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_detail_thumbnail_big, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed even when the list is empty; every position then resolves to null and
        // binds nothing.
        return Integer.MAX_VALUE;
    }

    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        public XImageView imageView;
        public ThumbnailHolder(View view) {
            super(view);
            // The inflated layout's root is cast directly, so that root must be an XImageView.
            imageView = (XImageView) view;
            ViewHelper.prepare(imageView);
        }
    }

}

/*
 * Binds one release entry from a shared BaseGridAdapter into a FilmReleaseItemView and forwards
 * clicks to a ReleaseClickListener. onBindViewHolder only marks the last entry as highlighted and
 * resets the view. onBindViewHolderDelayed then fills the summary, title, score, subscribe text
 * and poster. Both methods look the item up by source position and stop when no item exists there.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;
import com.dalsaria.leradlauncher.rom.itemview.FilmReleaseItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model.ReleaseItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

public class ReleaseViewHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnClickListener {
    private final FilmReleaseItemView itemView;
    private BaseGridAdapter<ReleaseItem> items;
    private ReleaseClickListener clickListener;

    public ReleaseViewHolder(View root, BaseGridAdapter<ReleaseItem> items) {
        super(new FilmReleaseItemView(root.getContext()));
        this.items = items;
        // The field shadows the inherited itemView, so this cast keeps a typed reference for the
        // setters used in binding.
        this.itemView = (FilmReleaseItemView) super.itemView;
        this.itemView.setOnClickListener(this);
    }

    public void setClickListener(ReleaseClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onClick(View view) {
        // When getSeizePosition() gives null, the click does nothing.
        Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            ReleaseItem model = items.getItemSafe(info.getSourcePosition());
            // A click that arrives before setClickListener has been called is dropped here.
            if (model != null && clickListener != null) {
                clickListener.onItemClick(model);
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        ReleaseItem model = items.getItemSafe(info.getSourcePosition());
        if (model == null) {
            return;
        }
        // Only the entry at the last index is highlighted: with 5 items, source position 4 gets
        // true and positions 0 to 3 get false.
        itemView.setHighlight(info.getSourcePosition() == items.getList().size() - 1);
        itemView.reset();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
        ReleaseItem model = items.getItemSafe(info.getSourcePosition());
        if (model == null) {
            return;
        }
        VideoItem item = model.getModel();

        itemView.setText(item.getSummary());
        itemView.setTitle(item.getTitle());

        item.getExtra();
        // When the extra is missing, the subtitle is empty instead of showing a score.
        itemView.setSubTitle(item.getExtra() == null ? "" : String.valueOf(item.getExtra().getScore()));
        itemView.setDesc(model.getSubscribeText());
        itemView.loadPoster(model.getModel().getPicture());
    }

    /**
     * Implemented by ReleaseAdapter, which always receives the looked-up item and never null.
     */
    interface ReleaseClickListener {
        void onItemClick(ReleaseItem item);
    }
}

/*
 * Holds one video poster item and binds it in two passes. onBindViewHolder runs the light pass,
 * clearing poster, score, hint and tag and setting the name; onBindViewHolderDelayed loads the
 * poster and applies score, hint, tag and tag color from the item's extras. Both passes read the
 * item from the shared grid adapter by source position. Clicks are forwarded with the item and
 * view to a VideoClickListener set by the owner.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.video;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchVideoItemVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;

public class SearchVideoViewHolder extends com.wangjie.seizerecyclerview.i.b implements GVideoItemView.OnVideoClickListener {

    private GVideoItemView videoView;
    private VideoClickListener clickListener;
    private BaseGridAdapter<SearchVideoItemVM> items;

    public SearchVideoViewHolder(ViewGroup parent, BaseGridAdapter<SearchVideoItemVM> items) {
        super(new GVideoItemView(parent.getContext()));
        this.items = items;

        videoView = (GVideoItemView) itemView;
        // The tag text is put in the activated state once, at creation.
        videoView.tagTv.setActivated(true);
        videoView.setOnVideoClickListener(this);
    }

    public void setClickListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onVideoClick(View view) {
        // The item is looked up at click time from the holder's current source position, and a
        // missing item sends nothing.
        Conditions.consumeIfNonNull(clickListener, (ignored) -> {
            SearchVideoItemVM item = items.getItemSafe(getSeizePosition().getSourcePosition());
            if (item != null) {
                clickListener.onVideoClick(item, videoView);
            }
        });
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder adapter, SeizePosition holder) {
        ValueHolder item = items.getItemSafe(holder.getSourcePosition());
        // A position with no item leaves the view unchanged.
        if (item == null) {
            return;
        }
        SearchBaseItemVideo interceptData = (SearchBaseItemVideo) item.getModel();
        // Clears what a recycled view showed for an earlier item, so stale poster, score, hint and
        // tag are not shown before the delayed pass.
        videoView.clearPoster();
        videoView.setScore(null);
        videoView.setHint(null);
        videoView.setTag(null, 0);
        videoView.setName(interceptData.getName());
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder adapter, SeizePosition holder) {
        ValueHolder item = items.getItemSafe(holder.getSourcePosition());
        if (item == null) {
            return;
        }
        SearchBaseItemVideo interceptData = (SearchBaseItemVideo) item.getModel();
        videoView.setPoster(interceptData.getPic());
        videoView.setName(interceptData.getName());
        MediaExtra mediaExtra = interceptData.getExtra();
        // With no extras, score, hint and tag stay as they were. Only the clearing in onBindViewHolder resets
        // them.
        if (mediaExtra == null) {
            return;
        }
        // A null score shows nothing; otherwise its String.valueOf text is shown.
        videoView.setScore(mediaExtra.getScore() == null ? null : String.valueOf(mediaExtra.getScore()));
        videoView.setHint(mediaExtra.getDrm());
        // The tag color string is parsed by ColorParser before being applied with the tag.
        videoView.setTag(mediaExtra.getTag(), ColorParser.parse(mediaExtra.getTagColor()));
    }

    /**
     * Receives the clicked item together with the view that was clicked.
     */
    public interface VideoClickListener {
        void onVideoClick(SearchVideoItemVM model, GVideoItemView videoItemView);
    }
}

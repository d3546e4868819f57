/*
 * Displays one recommended video card in a GVideoItemView and handles clicks on it. Binding runs
 * in two steps: onBindViewHolder clears the poster, tag and texts, and onBindViewHolderDelayed
 * fills them from the VideoRecommendItem at the same source position, using the item's cached
 * strings. A click looks up the entry at the holder's current position and opens its jump target
 * with the poster view. It then records the click with StatsReporter and AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.holder;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.data.VideoRecommendItem;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class VideoRecommendHolder extends b implements GVideoItemView.OnVideoClickListener {

    /**
     * Grid adapter that holds the items; this holder only reads from it by source position.
     */
    private BaseGridAdapter<VideoRecommendItem> dataSource;

    public VideoRecommendHolder(View view, BaseGridAdapter<VideoRecommendItem> dataSource) {
        super(new GVideoItemView(view.getContext()));
        this.dataSource = dataSource;
        ((GVideoItemView)itemView).setOnVideoClickListener(this);
    }

    @Override
    public void onVideoClick(View v) {
        // Does nothing when getSeizePosition() is null or the looked-up entry has no model. Otherwise it jumps
        // first and then reports, using the same entry's ids.
        Conditions.consumeIfNonNull(getSeizePosition(), itemInfo -> {
            ValueHolder<VideoRecommendSix> item = dataSource.getItemSafe(itemInfo.getSourcePosition());
            if (item == null || item.getModel() == null) return;
            // built but never used
            String logMessage = VideoRecommendHolder.class.getName() + "-------------video recommend 6: " + item.getModel();
            VideoRecommendSix videoRecommendSix = item.getModel();

            JumpHelper.jumpWithParams(
                    itemView.getContext(),
                    videoRecommendSix.getJumpConfig(),
                    ((GVideoItemView) itemView).posterIv,
                    null,
                    videoRecommendSix.getPicture());

            StatsReporter.getInstance().reportRecommend(itemView.getContext(), videoRecommendSix.getAid(), videoRecommendSix.getRid(), videoRecommendSix.getPid(), videoRecommendSix.getVodid());
            // Each id is passed as text built by string concatenation. The statistics parameters
            // are formatted when present and passed as null otherwise.
            AlpsHelper.getInstance().recordSecContentDefault("" + videoRecommendSix.getCid(), "" + videoRecommendSix.getVodid(), "" + videoRecommendSix.getPid(), "" + videoRecommendSix.getRid(), "" + videoRecommendSix.getAid(), videoRecommendSix.getStatisticParamsInfo() != null ? videoRecommendSix.getStatisticParamsInfo().formatParams() : null, null);

        });


    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition itemInfo) {
        ValueHolder<VideoRecommendSix> item = dataSource.getItemSafe(itemInfo.getSourcePosition());
        // A missing item or model returns before anything is cleared, so the view keeps its
        // earlier content.
        if (item == null) return;
        VideoRecommendSix videoRecommendSix = item.getModel();
        if (videoRecommendSix == null) return;
        GVideoItemView itemView = (GVideoItemView) this.itemView;
        // Clearing first stops a recycled view from showing the previous card's poster, tag and
        // text while the delayed bind is pending.
        itemView.clearPoster();
        itemView.clearTag();
        itemView.setScore("");
        itemView.setHint("");
        itemView.setName("");

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition itemInfo) {
        VideoRecommendItem item = dataSource.getItemSafe(itemInfo.getSourcePosition());
        if (item == null) return;
        VideoRecommendSix videoRecommendSix = item.getModel();
        if (videoRecommendSix == null) return;
        GVideoItemView itemView = (GVideoItemView) this.itemView;
        itemView.setPoster(videoRecommendSix.getPicture());
        // These getters cache their results in the item, so rebinding the same item reuses the
        // strings; a tag colour of 0 is computed again each time.
        itemView.setScore(item.getScoreStr());
        itemView.setHint(item.getDrmStr());
        itemView.setTag(item.getTagStr(), item.getTagColor());
        itemView.setName(videoRecommendSix.getTitle());

    }
}

/*
 * Shows the title and subtitle header of a video entry in the episode list. On bind it fetches the
 * parent adapter's view model by position, takes its first VideoPlayTitle item, and writes that
 * title and subtitle into the TertiaryBaseTitleView created in the constructor.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.title;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayTitle;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VideoTitleHolder extends b {
    private EpisodeListAdapter parentAdapter;

    public VideoTitleHolder(View parent, EpisodeListAdapter episodeListAdapter) {
        super(new TertiaryBaseTitleView(parent.getContext()));
        this.parentAdapter = episodeListAdapter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
        VideoPlayDetailViewModel play = parentAdapter.getItemSafe(seizeInfo.getSourcePosition());
        // A null model or an empty title list returns early, leaving any earlier text in the view
        // untouched.
        if (play == null) {
            return;
        }
        List<VideoPlayTitle> titles = play.getItemsAs(VideoPlayTitle.class);
        if (CollectionUtils.isEmpty(titles)) {
            return;
        }
        TertiaryBaseTitleView baseTitleView = (TertiaryBaseTitleView) itemView;
        // Only the first title is shown; any further VideoPlayTitle items are ignored.
        VideoPlayTitle videoPlayTitle = titles.get(0);
        baseTitleView.setTitles(videoPlayTitle.getTitle(), videoPlayTitle.getSubtitle());
        baseTitleView.setTitleColor(R.color.FFFFFFFF);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
    }
}

/*
 * Shows the title and subtitle of a feed row in a TertiaryBaseTitleView. All the work happens in
 * onBindViewHolder: it looks up the VideoFeedVM by source position, takes the first VideoTitle
 * among its items and sets both texts. onBindViewHolderDelayed does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title.item;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoTitle;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class TitleViewHolder extends b {
    private ChildVideoRowListAdapter dataSource;
    private TertiaryBaseTitleView titleView;

    public TitleViewHolder(ViewGroup root, ChildVideoRowListAdapter dataSource) {
        super(new TertiaryBaseTitleView(root.getContext()));
        this.dataSource = dataSource;
        this.titleView = (TertiaryBaseTitleView) itemView;
        titleView.setTitleMarginLeft(0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        VideoFeedVM data = dataSource.getItemSafe(info.getSourcePosition());
        // When no row exists, or the row has no VideoTitle, the method returns without touching
        // the view, so a reused holder keeps the titles from its previous binding.
        if (data == null) {
            return;
        }

        List<VideoTitle> titleList = data.getItems(VideoTitle.class);
        if (CollectionUtils.isEmpty(titleList)) {
            return;
        }

        // Any further VideoTitle items in the row are ignored.
        VideoTitle videoTitle = titleList.get(0);
        titleView.setTitles(videoTitle.getTitle(), videoTitle.getSubTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}

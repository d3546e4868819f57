/*
 * Shows a single poster image for an empty-data row. On bind, it takes the feed model for the
 * row's source position and turns its VideoDataEmpty entries into VideoEmptyItem wrappers. It then
 * loads the picture URL of the first entry into a PosterImageView created in code.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.empty.holder;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;
import com.dalsaria.leradlauncher.rom.itemview.PosterImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.empty.data.VideoEmptyItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class VideoEmptyHolder extends b {

    private ChildVideoRowListAdapter dataSource;

    private final PosterImageView view;


    public VideoEmptyHolder(final ViewGroup view, final ChildVideoRowListAdapter dataSource) {
        // The view is built directly rather than inflated, and the parent is used only for its
        // context.
        super(new PosterImageView(view.getContext()));
        this.dataSource = dataSource;
        this.view = (PosterImageView) itemView;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final SeizePosition itemInfo) {
        final VideoFeedVM videoFeedVM = dataSource.getItemSafe(itemInfo.getSourcePosition());
        // With no feed here, or an empty list at the next check, the image stays as an earlier
        // bind left it.
        if (videoFeedVM == null) return;
        final List<VideoEmptyItem> videoEmptyHorITEMVMList = videoFeedVM.getItemVMs(VideoDataEmpty.class, itemChildVideoHor2X -> {
            return new VideoEmptyItem(itemChildVideoHor2X);
        });
        if (CollectionUtils.isEmpty(videoEmptyHorITEMVMList)) return;
        // Only the first entry is used; given a list of three, the second and third are ignored.
        final String backImgUrl = videoEmptyHorITEMVMList.get(0).getModel()
                .getPic();
        view.setImageUrl(backImgUrl);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition itemInfo) {

    }
}

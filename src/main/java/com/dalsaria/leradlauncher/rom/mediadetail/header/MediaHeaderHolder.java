/*
 * Binds the media detail header view and turns its clicks into Listener callbacks. On bind, the
 * holder fetches the view model at the source position from the parent section. It wraps the first
 * MediaDetailHeader in a MediaHeaderItem carrying the current collection flag, binds the view,
 * then reapplies stored download states. The item built most recently is cached in currentItem,
 * which collect and play clicks hand to the listener. Collection changes rebind the whole view,
 * while download changes go straight to the view.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.mediadetail.header.item.MediaHeaderItem;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.MediaCoverHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.MediaHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class MediaHeaderHolder extends  com.wangjie.seizerecyclerview.i.b implements View.OnClickListener,
        MediaCoverHeaderView.MediaCoverCallback, MediaHeaderView.MediaHeaderClickListener {

    /**
     * 父容器
     */
    private HorizontalSectionItem parent;

    /**
     * Set as a side effect of every successful createItem call, including those made by
     * description and buy clicks. It stays null until a bind finds a header, and while it is null
     * onClick ignores every click.
     */
    private MediaHeaderItem currentItem;
    private boolean isCollected;
    private Listener listener;
    private MediaHeaderView headerView;
    //下载信息
    private List<AppDownloadComb> downloadCombs;

    /**
     * The layout's root must be a MediaHeaderView or the cast fails. Collection, play and
     * description clicks come to onClick, and cover and jump events come to the callbacks below.
     */
    MediaHeaderHolder(ViewGroup parent, HorizontalSectionItem item) {
        super( LayoutInflater.from(parent.getContext()).inflate(R.layout.head_view_midea_details, parent, false));
        this.parent = item;
        this.headerView = (MediaHeaderView) itemView;
        headerView.setCoverCallback(this);
        headerView.collectionView.setOnClickListener(this);
        headerView.playItem.setOnClickListener(this);
        headerView.descriptionView.setOnClickListener(this);
        headerView.setClickListener(this);
    }

    /**
     * Returns null when the position has no view model or the view model has no MediaDetailHeader.
     * Otherwise only the first header in the list is used.
     */
    private MediaHeaderItem createItem(int pos) {
        MediaDetailViewModel mediaDetailViewModel = parent.getItemAt(pos);
        if (mediaDetailViewModel == null) {
            return null;
        }
        List<MediaDetailHeader> list = mediaDetailViewModel.getItemsOfType(MediaDetailHeader.class);
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(list)) {
            return null;
        }
        currentItem = new MediaHeaderItem(list.get(0));
        currentItem.setCollected(isCollected);
        return currentItem;
    }

    /**
     * 下载绑定
     */
    public void setDownloadCombs(List<AppDownloadComb> downloadCombs) {
        // Kept so that onBindViewHolder can reapply these states after a rebind replaces the bound
        // item.
        this.downloadCombs = downloadCombs;
        this.headerView.updateDownloadStates(downloadCombs);
    }

    /**
     * 收藏
     */
    public void setCollected(boolean isCollected) {
        // The flag is stored before rebinding, so the item that onBindViewHolder creates picks up the new value.
        this.isCollected = isCollected;
        // Rebinds at the holder's current seize position so the view shows the new flag. If no
        // header is found there, nothing is rebound.
        onBindViewHolder(this, getSeizePosition());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onJump(JumpConfig jumpConfig) {
        if (listener != null) {
            listener.onJump(jumpConfig);
        }
    }

    /**
     * Forwards the bound header's video container and cover image to the listener's onVideoClick.
     */
    @Override
    public void onHeaderBound(MediaDetailHeader header, VideoContainerView targetVideoView, XImageView targerImageView) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onVideoClick(header,targetVideoView,targerImageView);
        }
    }

    /**
     * Collect and play pass the cached item, while description and buy clicks rebuild the item
     * from the current source position, which also refreshes currentItem.
     */
    @Override
    public void onClick(View view) {
        MediaHeaderItem mediaHeaderItem = null;
        if (currentItem == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_tertical_media_header_collection_hicv: //收藏点击
                if (listener != null) {
                    listener.onCollect(currentItem);
                }
                break;
            case R.id.view_tertical_media_header_play_hipv: //播放点击
                if (listener != null) {
                    listener.onPlay(currentItem);
                }
                break;
            case R.id.view_tertical_media_header_des_hdv: //详情点击
                if (listener != null) {
                    mediaHeaderItem = createItem(getSeizePosition().getSourcePosition());
                    if(mediaHeaderItem==null){
                        return;
                    }
                    listener.onDescriptionClick(mediaHeaderItem.getModel().getTitle(),mediaHeaderItem.getModel().getDescription());
                }
                break;
            case R.id.view_tertical_media_header_vip_buy_rv: //VIP开通点击
                if (listener != null) {
                    mediaHeaderItem = createItem(getSeizePosition().getSourcePosition());
                    if(mediaHeaderItem==null){
                        return;
                    }
                    listener.onBuy(mediaHeaderItem);
                }
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder seizeHolder, SeizePosition position) {
        // When no item can be built, the view keeps its previous content and download states are
        // not reapplied.
        MediaHeaderItem item = createItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        ((MediaHeaderView) itemView).bind(item);

        if (headerView != null) {
            // Binding replaces the view's content, so stored download states are applied again
            // afterwards. A null value means none have been received yet.
            if (downloadCombs != null) {
                headerView.updateDownloadStates(downloadCombs);
            }
        }
    }

    @Override
    public void onPosterClick() {
        if (listener != null) {
            listener.onCoverClick();
        }
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder seizeHolder, SeizePosition position) {

    }

    /**
     * Callbacks for the header's user actions. Each of them is skipped while no listener is set.
     */
    public interface Listener {
        //点击收藏
        void onCollect(MediaHeaderItem item);
        //点击播放
        void onPlay(MediaHeaderItem item);
        //点击介绍
        void onDescriptionClick(String title, String content);
        //点击购买
        void onBuy(MediaHeaderItem item);
        //点击海报
        void onCoverClick();
        //不同item之间的点击跳转
        void onJump(JumpConfig jumpConfig);
        //点击播放的VideoView
        void onVideoClick(MediaDetailHeader header, VideoContainerView targetVideoView, XImageView targerImageView);
    }

}

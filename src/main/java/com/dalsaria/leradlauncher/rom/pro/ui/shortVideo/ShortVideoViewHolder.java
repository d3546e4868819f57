/*
 * Binds one list row: it reads the view model at the row's source position from the list adapter
 * and passes its picture, title, time and playing flag to a ShortVideoItemView. A click on the row
 * calls the listener's onItemSelected without any position, so the listener must work out which
 * row was chosen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.view.ShortVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoItemViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

public class ShortVideoViewHolder extends com.wangjie.seizerecyclerview.i.b implements XBaseFocusItemLayout.ItemClickListener {

    private ShortVideoListAdapter listAdapter;
    private ShortVideoItemView itemView;
    private ShortVideoSelectListener listener;

    public ShortVideoViewHolder(ViewGroup parent, ShortVideoListAdapter adapter, ShortVideoSelectListener listener) {
        super(new ShortVideoItemView(parent.getContext()));
        this.listAdapter = adapter;
        this.itemView = (ShortVideoItemView) super.itemView;
        this.listener = listener;
        this.itemView.setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder adapter, SeizePosition streamySubPosition) {
        // 绑定
        ShortVideoItemViewModel itemViewModel = listAdapter.getItemAt(streamySubPosition.getSourcePosition());
        // A missing view model skips binding, leaving whatever the recycled view showed before.
        if (itemViewModel != null) {
            ShortVideoFeedItem feedItem = itemViewModel.getModel();
            itemView.bindItem(feedItem.getPic(), feedItem.getTitle(), feedItem.getTime(), itemViewModel.isPlaying());
        }
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder adapter, SeizePosition streamySubPosition) {
    }

    @Override
    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemSelected();
        }
    }

    /**
     * Implemented by ShortVideoActivity, which reads the selection from its recycler.
     */
    public interface ShortVideoSelectListener {
        void onItemSelected();
    }
}

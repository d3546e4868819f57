/*
 * Presents one video search result and opens it when its video view reports a click. Clicks arrive
 * through VideoItemView.ClickListener rather than a plain View listener. Both bind passes look up
 * the item by source position: the first binds it without the icon, and the second re-reads it and
 * binds it with the icon. onItemClicked uses whichever item the latest pass stored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.VideoItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class VideoItemHolder extends b implements VideoItemView.ClickListener {

    private FocusListAdapter<TSearchEtnaVideoItem> dataSource;

    private SearchVideoItemView itemView;

    private TSearchEtnaVideoItem videoItem;

    public VideoItemHolder(ViewGroup parent, FocusListAdapter<TSearchEtnaVideoItem> dataSource) {
        super(new SearchVideoItemView(parent.getContext()));
        this.dataSource = dataSource;
        itemView = (SearchVideoItemView) super.itemView;
        // Registers this holder as the video view's click listener, so onItemClicked receives its
        // clicks.
        itemView.videoView.setClickListener(this);
    }

    @Override
    public void onItemClicked(View v) {
        // The field is null when nothing has been bound, including after the delayed pass found no
        // item, and the click is then ignored.
        if (videoItem != null) {
            Activity activity = ContextHelper.getActivity(v);
            if (null != activity) {
                activity.finish();
            }
            // The two middle arguments are passed as null. Only the jump config and the item's
            // picture are supplied.
            JumpHelper.jumpWithParams(v.getContext(), videoItem.getJumpConfig(),
                    null,
                    null,
                    videoItem.getPic());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        videoItem = dataSource.getItemSafe(holderInfo.getSourcePosition());
        if (videoItem == null) {
            return;
        }
        // Binds with the 1-based position and leaves the icon to the delayed pass. For example,
        // source position 2 is bound as 3.
        itemView.bindWithoutIcon(videoItem, holderInfo.getSourcePosition() + 1);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition holderInfo) {

        // Unlike the other holders, this re-reads the item by index instead of relying on the
        // value cached by onBindViewHolder. It still binds even if onBindViewHolder found nothing.
        videoItem = dataSource.getItemSafe(holderInfo.getSourcePosition());
        if (videoItem == null) {
            return;
        }

        itemView.bindWithIcon(videoItem, holderInfo.getSourcePosition() + 1);
    }

}

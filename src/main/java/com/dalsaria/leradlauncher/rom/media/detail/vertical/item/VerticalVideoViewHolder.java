/*
 * Binds one vertical video tile in two passes and turns clicks on it into item callbacks.
 * onBindViewHolder resets the image and tag, shows the play icon from isPlaying, and sets the DRM
 * value and name when extra info exists. onBindViewHolderDelayed then sets the picture and the
 * colored tag. Both passes and onClick look the item up in the shared ListDataProvider by source
 * position, so the holder keeps no item of its own. Clicks reach the adapter only after
 * setOnItemClickListener has been called.
 */
package com.dalsaria.leradlauncher.rom.media.detail.vertical.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leradlauncher.rom.itemview.FilmVerticalVideoItemView;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.data.ListDataProvider;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;

public class VerticalVideoViewHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnClickListener {
    private ListDataProvider<VerticalMediaItem> items;
    private OnItemClickListener listener;


    public VerticalVideoViewHolder(ViewGroup parent, ListDataProvider<VerticalMediaItem> items, int longSideSize) {
        // The FilmVerticalVideoItemView becomes itemView and is reused from one binding to the
        // next.
        super(new FilmVerticalVideoItemView(parent.getContext(), longSideSize));

        this.items = items;
        // The whole tile is the click target.
        itemView.setOnClickListener(this);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing when getSeizePosition() returns null. It also does nothing when no listener has
        // been set yet.
        Conditions.consumeIfNonNull(
                getSeizePosition(),
                viewHolder -> {
                    // The source position maps the clicked row back to its index in the provider.
                    VerticalMediaItem model = items.getItem(viewHolder.getSourcePosition());
                    if (listener != null) {
                        listener.onItemClick(model);
                    }
                });
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition listUpdateData) {
        VerticalMediaItem temp = items.getItem(listUpdateData.getSourcePosition());
        // getItem can return null for a position with no item, and the view is then left
        // untouched.
        if (temp == null) {
            return;
        }
        FilmVerticalVideoItemView itemView = (FilmVerticalVideoItemView) this.itemView;
        // The image and tag are cleared first so a reused view never shows the previous item's; onBindViewHolderDelayed
        // sets them again.
        itemView.clearImage();
        itemView.setTagText(null, null);
        itemView.setPlayIconVisible(temp.isPlaying());

        MediaDetailVideoVertical temp1 = temp.getModel();
        BaseMediaDetailVideoExtra extraInfo = temp1.getExtraInfo();
        // With no extra info, setData is skipped and the view keeps whatever DRM value and name it
        // last had.
        if (extraInfo != null) {
            itemView.setData(extraInfo.getDrm(), temp1.getName());
        }
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition listUpdateData) {
        // The item is looked up again instead of reused, so this pass reflects the provider's item
        // at bind time.
        VerticalMediaItem temp = items.getItem(listUpdateData.getSourcePosition());
        if (temp == null) {
            return;
        }
        FilmVerticalVideoItemView itemView = (FilmVerticalVideoItemView) this.itemView;
        itemView.setImageUrl(temp.getModel().getPic());
        BaseMediaDetailVideoExtra extraInfo = temp.getModel().getExtraInfo();
        if (extraInfo != null) {
            // The background color comes from VerticalMediaItem, which parses it once and caches
            // it.
            itemView.setTagText(temp.getTagBgColor(), extraInfo.getTag());
        }
    }


    /**
     * Implemented by VerticalVideoAdapter, which gets the item at the clicked source position.
     */
    public interface OnItemClickListener {

        void onItemClick(VerticalMediaItem item);
    }
}

/*
 * Supplies the media detail header row to a seize-recycler list. Each createViewHolder call builds
 * a MediaHeaderHolder that is wired to the shared HorizontalSectionItem and the stored listener,
 * and download and collection updates go to the most recently created holder.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.header;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.List;

public class MediaHeaderAdapter extends ViewHolderDelegate {

    /**
     * 父容器
     */
    private HorizontalSectionItem parent;

    /**
     * Only the latest holder is kept, and updates sent before the first createViewHolder call are
     * dropped because this is still null.
     */
    private MediaHeaderHolder holder;
    private MediaHeaderHolder.Listener listener;

    public MediaHeaderAdapter(Context context,HorizontalSectionItem item) {
        super(context);
        this.parent = item;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        holder = new MediaHeaderHolder(viewGroup,parent);
        holder.setListener(listener);
        return holder;
    }

    public void setDownloadCombs(List<AppDownloadComb> downloadCombs) {
        if (holder != null) {
            holder.setDownloadCombs(downloadCombs);
        }
    }

    public void setCollected(boolean isCollected) {
        if (holder != null) {
            holder.setCollected(isCollected);
        }
    }

    /**
     * The listener is passed on only inside createViewHolder, so it must be set before the holder
     * is built.
     */
    public void setListener(MediaHeaderHolder.Listener listener) {
        this.listener = listener;
    }
}

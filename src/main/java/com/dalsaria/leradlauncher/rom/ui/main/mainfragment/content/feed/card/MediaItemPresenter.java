/*
 * Supplies BaseWrapperPresenter with media cards, creating one MediaItemViewHolder inflated
 * against the given parent for each request.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class MediaItemPresenter extends BaseWrapperPresenter<MediaItemViewHolder> {
    @Override
    public MediaItemViewHolder createHolder(ViewGroup viewGroup) {
        return new MediaItemViewHolder(viewGroup);
    }
}

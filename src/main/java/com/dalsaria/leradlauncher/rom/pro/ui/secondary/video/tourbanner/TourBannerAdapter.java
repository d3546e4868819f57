/*
 * Row delegate that creates a tour banner row holder for each view it is asked for.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TourBannerAdapter extends ViewHolderDelegate {

    private ChildVideoRowListAdapter feedVMs;
    private BackKeyListener tourCallback;

    public TourBannerAdapter(Context context, ChildVideoRowListAdapter feedVMs, BackKeyListener tourCallback) {
        super(context);
        this.feedVMs = feedVMs;
        this.tourCallback = tourCallback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the same list adapter and back-key listener, so every banner row reads
        // its feed from that shared adapter and reports back presses to the same listener.
        return new TourBannerRowHolder(parent, feedVMs, tourCallback);
    }


}

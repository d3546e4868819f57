/*
 * Creates banner view holders for a delegating recycler list and turns a click on any banner into
 * a full-screen image viewer. Every holder shares the same grid data source and reports clicks
 * back here. Each click opens the thumbnail dialog, starting at the clicked image.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup.thumbnail.ThumbnailDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.List;

public class BannerAdapter extends ViewHolderDelegate implements BannerViewHolder.ImagesClickListener {

    private BaseGridAdapter dataSource;

    public BannerAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        BannerViewHolder holder = new BannerViewHolder(viewGroup,dataSource);
        // Registering this adapter as the listener is what routes a holder's click to the dialog;
        // without it, clicks do nothing.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onImagesClick(int position, List<String> imgs) {
        String log = "position = " + position + " imgs size = " + imgs.size();
        ThumbnailDialog.showDialog(context).setImages(position, imgs);
    }
}

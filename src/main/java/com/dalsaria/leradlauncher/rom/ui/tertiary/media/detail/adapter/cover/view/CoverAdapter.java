/*
 * Creates CoverHolder cells sharing one BaseGridAdapter and registers itself as each holder's
 * click listener. When a cover is clicked, it jumps to that item's jump config, passing the
 * clicked view's poster image and the item's picture along with the jump.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.vm.CoverItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CoverAdapter extends ViewHolderDelegate implements CoverHolder.CoverClickListener {

    BaseGridAdapter<CoverItem> presenter;

    public CoverAdapter(Context context, BaseGridAdapter<CoverItem> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        CoverHolder holder = new CoverHolder(parent, presenter);
        // Without this the holder's listener stays null and its clicks are ignored, because
        // onVideoClick acts only on a non-null listener.
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onPlay(CoverItem item, GVideoItemView itemView) {
        JumpHelper.jumpWithParams(itemView.getContext(), item.getModel().getJumpConfig(), itemView.posterIv, null, item.getModel().getPic());
    }
}

/*
 * Creates ReleaseViewHolder cells that all read from one shared BaseGridAdapter, and registers
 * itself as the click listener of each cell. When an item's subscribe flag is 1, a click only
 * shows a short toast saying it is already booked. Any other value posts a ReleaseEvent carrying
 * the item to the EventBus singleton.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.event.ReleaseEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model.ReleaseItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ReleaseAdapter extends ViewHolderDelegate implements ReleaseViewHolder.ReleaseClickListener {
    private BaseGridAdapter<ReleaseItem> items;

    public ReleaseAdapter(Context context, BaseGridAdapter<ReleaseItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        ReleaseViewHolder holder = new ReleaseViewHolder(parent, items);
        // Without this the holder finds no listener and drops every click.
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(ReleaseItem item) {
        /**
         * 已预约过了
         */
        if (item.getModel().getSubscribe() == 1) {
            Toast.makeText(context, "已经预约过了", Toast.LENGTH_SHORT).show();
            return;
        }
        EventBus.getInstance().post(new ReleaseEvent(item));
    }
}

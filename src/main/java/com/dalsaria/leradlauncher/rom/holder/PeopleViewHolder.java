/*
 * Displays a PeopleItemBase entry from a BaseGridAdapter in a BasePeopleItemView. When the item at
 * the source position exists, onBindViewHolder blanks the name, related media and image;
 * onBindViewHolderDelayed then fills in the icon, name and related media. A click, if a listener
 * is set, hides the selected name and reports the icon root view together with the item.
 */
package com.dalsaria.leradlauncher.rom.holder;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.banner.item.PeopleItemBase;
import com.dalsaria.leradlauncher.rom.itemview.BasePeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.i.b;

public class PeopleViewHolder<T extends PeopleItemBase> extends b implements View.OnClickListener {

    private BasePeopleItemView peopleItemView;
    protected BaseGridAdapter<T> adapter;

    public PeopleViewHolder(ViewGroup parent, BaseGridAdapter<T> adapter) {
        super(new BasePeopleItemView(parent.getContext()));
        this.adapter = adapter;
        this.peopleItemView = (BasePeopleItemView) itemView;
        this.peopleItemView.setOnClickListener(this);
    }


    private OnItemClickListener<T> clickListener;

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener nothing happens. With one, the item is fetched at click time, and a
        // null item drops the click before the view is changed.
        Conditions.consumeIfNonNull(clickListener, listener -> {
            T iMediaItem = this.adapter.getItemAt(getSeizePosition().getSourcePosition());
            if (iMediaItem == null) return;
            peopleItemView.hideSelectName();
            // hideSelectName runs before the callback, so the listener sees the view with the name
            // already hidden; the view handed on is iconRoot, not the whole item view.
            listener.onItemClick(peopleItemView.iconRoot,iMediaItem);
        });
    }


    @Override
    public void onBindViewHolder(BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        final T item = this.adapter.getItemAt(holder.getSourcePosition());
        if (item == null) return;
        peopleItemView.setName("");
        peopleItemView.setRelateMedia("");
        peopleItemView.clearImage();
    }

    @Override
    @SuppressWarnings("all")
    public void onBindViewHolderDelayed(BaseViewHolder grid, com.wangjie.seizerecyclerview.SeizePosition holder) {
        T iPeopleItem = this.adapter.getItemAt(holder.getSourcePosition());
        if (iPeopleItem == null) return;
        peopleItemView.setImage(iPeopleItem.getPeopleIconUrl());
        peopleItemView.setName(iPeopleItem.getPeopleName());
        peopleItemView.setRelateMedia(iPeopleItem.getPeopleReleateMedia());
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view,T item);
    }

}

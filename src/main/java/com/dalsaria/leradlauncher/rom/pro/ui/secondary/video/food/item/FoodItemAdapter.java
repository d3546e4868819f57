/*
 * Delegate that creates the tiles of a food row. It keeps the grid adapter it was given and passes
 * it into each FoodItemHolder, so every holder looks up its item by position in that shared
 * adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.data.FoodItem;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FoodItemAdapter extends ViewHolderDelegate {

    private BaseGridAdapter<FoodItem> adapter;

    public FoodItemAdapter(Context context, BaseGridAdapter<FoodItem> adapter) {
        super(context);

        this.adapter = adapter;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FoodItemHolder(parent, adapter);
    }
}

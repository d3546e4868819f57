/*
 * Row delegate that builds a ShortVideoViewHolder for each created row, handing it the list
 * adapter it reads row data from and the listener its clicks are forwarded to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ShortVideoAdapter extends ViewHolderDelegate  {

    private ShortVideoListAdapter listAdapter;
    private final ShortVideoViewHolder.ShortVideoSelectListener listener;

    public ShortVideoAdapter(Context context, ShortVideoListAdapter listAdapter, ShortVideoViewHolder.ShortVideoSelectListener listener) {
        super(context);
        this.listAdapter = listAdapter ;
        this.listener = listener;
    }



    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ShortVideoViewHolder(parent , listAdapter , listener);
    }
}

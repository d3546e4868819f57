/*
 * Base row holder that turns the library's s0 binding call into bindItem and carries an optional
 * ItemClickListener for subclasses; EmptyItemClickListener implements that listener with two
 * methods that do nothing.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.util.SparseArray;
import android.view.View;

import com.wangjie.seizerecyclerview.BaseViewHolder;

public abstract class BaseFileViewHolder extends BaseViewHolder {
    protected ItemClickListener listener;

    private SparseArray<Object> tags = new SparseArray<>();

    public BaseFileViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Final so every subclass binds through bindItem; the holder argument from the library is
     * ignored and this holder is passed instead.
     */
    @Override
    public final void s0(BaseViewHolder holder, com.wangjie.seizerecyclerview.SeizePosition item) {
        bindItem(this, item);
    }

    public abstract void bindItem(BaseFileViewHolder holder, com.wangjie.seizerecyclerview.SeizePosition item);

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class EmptyItemClickListener implements ItemClickListener {
        @Override
        public void onItemEvent(int event) {

        }

        @Override
        public void onItemClick(View view, int event) {

        }
    }

    public interface ItemClickListener {
        void onItemEvent(int event);
        void onItemClick(View view, int event);
    }
}

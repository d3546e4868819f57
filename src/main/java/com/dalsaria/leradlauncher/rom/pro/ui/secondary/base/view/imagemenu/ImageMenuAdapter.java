/*
 * Creates image-menu item holders that all share one FilterListAdapter, one MenuSelectionListener
 * and one menu-key listener. The key listener is set after construction because the holder
 * constructor takes only the first two.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.imagemenu;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ImageMenuAdapter extends ViewHolderDelegate {
    private FilterListAdapter listener;
    private MenuSelectionListener focusListener;
    /**
     * May be null; the holder then lets menu-key presses fall through unhandled.
     */
    private ImageMenuViewHolder.OnMenuKeyListener keyListener;

    public ImageMenuAdapter(Context mContext, FilterListAdapter listener, MenuSelectionListener focusListener, ImageMenuViewHolder.OnMenuKeyListener keyListener) {
        super(mContext);
        this.listener = listener;
        this.focusListener = focusListener;
        this.keyListener = keyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        ImageMenuViewHolder holder = new ImageMenuViewHolder(parent, listener, focusListener);
        holder.setKeyListener(keyListener);
        return holder;
    }
}

/*
 * Creates BannerOneHolder instances for the sport list. Each holder gets the same adapter and
 * back-key listener that the factory received at construction, so every banner-one row reads from
 * that adapter and reports left presses to that listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerone;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * @description:体育单图横幅ViewHolder的工厂
 */
public class BannerOneHolderFactory extends ViewHolderDelegate {

    /**
     * Shared by every holder this factory creates.
     */
    private SportAdapter adapter;
    private BackKeyListener listener;

    /**
     * @param context  上下文
     * @param adapter  数据源
     * @param listener 回退处理
     */
    public BannerOneHolderFactory(Context context,
                                  SportAdapter adapter,BackKeyListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerOneHolder(parent, adapter,listener);
    }
}

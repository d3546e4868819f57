/*
 * Creates RadioHolder rows for ImageOneRadio items, handing each the shared grid data source and
 * the current OnRadioListener. That listener later receives each toggled item together with its
 * SwitchItemView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RadioAdapter extends ViewHolderDelegate {

    private OnRadioListener listener;
    private BaseGridAdapter dataSource;

    public RadioAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new RadioHolder<>(parent, dataSource, listener);
    }

    /**
     * Holders copy the listener when they are built, so set it first. Holders created earlier keep
     * whatever was set then and skip clicks if it was null.
     */
    public void setOnRadioListener(OnRadioListener listener) {
        this.listener = listener;
    }

    public interface OnRadioListener {
        <T extends ImageOneRadio> void onRadioChanged(T selectedItem, SwitchItemView selectedView);

    }
}

/*
 * Creates TextRadioHolder rows for TextOneRadio items, giving each the shared grid data source and
 * the OnTextRadioListener current at creation. The listener later gets each toggled item and its
 * SwitchTextItemView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchTextItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextRadioAdapter extends ViewHolderDelegate {

    private OnTextRadioListener listener;
    private BaseGridAdapter dataSource;

    public TextRadioAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TextRadioHolder<>(parent, dataSource, listener);
    }

    /**
     * Call this before holders are created, because each holder keeps the listener it was built
     * with. A holder built with null ignores clicks.
     */
    public void setOnTextRadioListener(OnTextRadioListener listener) {
        this.listener = listener;
    }

    public interface OnTextRadioListener {
        <T extends TextOneRadio> void onTextRadioChanged(T selectedItem, SwitchTextItemView selectedView);
    }
}

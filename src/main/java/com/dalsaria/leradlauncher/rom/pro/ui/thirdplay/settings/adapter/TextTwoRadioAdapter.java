/*
 * Creates TextTwoRadioHolder rows, each showing a SwitchItem, and gives them the shared grid data
 * source plus the TextTwoRadioListener held at creation time. On a click, the row flips its
 * entry's opened flag and then calls onRadioToggled with the entry and the row's SwitchItem.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext.SwitchItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextTwoRadioAdapter extends ViewHolderDelegate {
    private TextTwoRadioListener listener;
    private BaseGridAdapter dataSource;

    public TextTwoRadioAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The listener is fixed per row here, so set it before rows are created.
        return new TextTwoRadioHolder(parent, dataSource, listener);
    }

    public void setListener(TextTwoRadioListener listener) {
        this.listener = listener;
    }

    public interface TextTwoRadioListener{
        <T extends TextTwoRadio> void onRadioToggled(T item, SwitchItem itemView);
    }
}

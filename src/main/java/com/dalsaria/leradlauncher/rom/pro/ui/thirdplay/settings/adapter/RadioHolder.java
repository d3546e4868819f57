/*
 * Shows one ImageOneRadio entry in a SwitchItemView and toggles its checked flag on click. Binding
 * looks the item up by source position and stores it in checkedItem. It sets the switch through
 * setSwitchCheckedImmediately and fills texts, icon and focusability. A click flips the stored
 * item and hands it, with the view, to the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Descpription: 开关SwitchItemView holder
 *

 */

public class RadioHolder<T extends ImageOneRadio> extends b
        implements View.OnClickListener {
    private RadioAdapter.OnRadioListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    /**
     * The item bound last, read by onClick. It is null until the first bind.
     */
    private T checkedItem;

    public RadioHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, RadioAdapter.OnRadioListener listener) {
        super(new SwitchItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition wrapper) {
        // A null position keeps the earlier item and view contents.
        if (wrapper == null) {
            return;
        }
        // Unchecked cast: the item at wrapper.getSourcePosition() must be a T, otherwise ClassCastException is
        // thrown.
        checkedItem = (T) dataSource.getItemAt(wrapper.getSourcePosition()).getItem();
        ((SwitchItemView) itemView).setSwitchCheckedImmediately(checkedItem.getChecked());
        ((SwitchItemView) itemView).setTexts(checkedItem.getTitle(), checkedItem.getSubTitle());
        ((SwitchItemView) itemView).setIconResId(checkedItem.getIconRes());
        ((SwitchItemView) itemView).setItemFocusable(checkedItem.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition wrapper) {

    }

    @Override
    public void onClick(View v) {
        // With no listener or no bound item the click is ignored and the flag is left as it is.
        if (listener == null || checkedItem == null) {
            return;
        }
        boolean isChecked = checkedItem.getChecked();
        // Only the model changes here, e.g. getChecked() false becomes true. The switch is not
        // moved, so it changes only when the listener updates the SwitchItemView it receives or
        // the item is bound again.
        checkedItem.setChecked(!isChecked);
        listener.onRadioChanged(checkedItem, ((SwitchItemView) itemView));
    }
}

/*
 * Shows one ImageOneCheck entry in an ImageItemView and flips its checked flag on click.
 * onBindViewHolder looks up the item by source position in the grid data source and keeps it in
 * checkedItem. It then copies the item's check state, focusability, texts and icon into the view.
 * onClick later toggles that same object and passes it, with the view, to the listener, so a click
 * has an effect only after a bind.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.ImageItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Descpription: 勾选ImageItemView holder
 *
 */

public class CheckHolder<T extends ImageOneCheck> extends b
        implements View.OnClickListener {

    private CheckAdapter.OnCheckListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    /**
     * The item bound last to this holder, shared with onClick. It is replaced on every rebind as
     * the holder is recycled and is null until the first bind.
     */
    private T checkedItem;

    public CheckHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, CheckAdapter.OnCheckListener listener) {
        super(new ImageItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        // The click handler is registered once and acts on whichever item onBindViewHolder stored last.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition wrapper) {
        // A null position leaves checkedItem and the view showing whatever was bound before.
        if (wrapper == null) {
            return;
        }
        // Unchecked cast: the item at wrapper.getSourcePosition() must be a T, otherwise ClassCastException is
        // thrown here.
        checkedItem = (T) dataSource.getItemAt(wrapper.getSourcePosition()).getItem();
        ((ImageItemView) itemView).setIconState(checkedItem.isChecked());
        ((ImageItemView) itemView).setItemFocusable(checkedItem.getxSelectable());
        ((ImageItemView) itemView).setTexts(checkedItem.getTitle(), checkedItem.getSubTitle());
        ((ImageItemView) itemView).setIconResId(checkedItem.getIconRes());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition wrapper) {

    }

    @Override
    public void onClick(View v) {
        // With no listener or no bound item the click does nothing, not even the toggle.
        if (listener == null || checkedItem == null) {
            return;
        }
        boolean isChecked = checkedItem.isChecked();
        // The flag is flipped on the data object itself, e.g. true becomes false. The icon is not
        // redrawn here, so it changes only when the listener updates the view it receives or the
        // item is bound again.
        checkedItem.setChecked(!isChecked);
        listener.onCheckChanged(checkedItem, ((ImageItemView) itemView));
    }
}

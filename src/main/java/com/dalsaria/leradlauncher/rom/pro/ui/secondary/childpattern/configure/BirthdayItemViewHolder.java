/*
 * Shows one birthday entry as text and forwards clicks on it. On bind, the seize position picks an
 * entry from the shared column's list, and the entry's data and type strings are joined into the
 * label. On click, the entry at the holder's current position is looked up again. Its data, parsed
 * as an integer day, goes to the listener together with the row's parent view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui.BirthdayColumnView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

public class BirthdayItemViewHolder extends b implements View.OnClickListener {


    private BirthdayColumnView<BirthdayItem> column;
    private OnItemClickListener listener;

    public BirthdayItemViewHolder(ViewGroup parent, BirthdayColumnView<BirthdayItem> column, OnItemClickListener listener) {
        // Binding casts this root to XTextView, so the layout's root has to be that view type.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_birthday_tv, parent, false));
        this.column = column;
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder itemAdapter, SeizePosition iItem) {
        int position = iItem.getSeizePosition();
        // The index from iItem.getSeizePosition() reads the column's own item list, so that list must cover every
        // bound position.
        BirthdayItem birthdayItem = column.getList().get(position);
        XTextView textView = (XTextView) this.itemView;
        // The two strings are joined with no separator: data "12" and type "d" show as "12d".
        textView.setText(String.format("%s%s", birthdayItem.getData(), birthdayItem.getType()));
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder itemAdapter, SeizePosition iItem) {

    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than kept from bind, so a recycled holder
        // reports the entry it currently shows.
        BirthdayItem birthdayItem = column.getList().get(getSeizePosition().getSeizePosition());
        if (birthdayItem == null) {
            return;
        }
        // getData must hold a plain integer string, or parseInt throws NumberFormatException.
        listener.onItemClick(Integer.parseInt(birthdayItem.getData()), (ViewGroup) itemView.getParent());
    }


    public interface OnItemClickListener {
        void onItemClick(Integer day, ViewGroup parent);
    }


}

/*
 * Supplies the recycler delegate that builds birthday item view holders. Each new holder gets the
 * column view and click listener captured here, so every row it creates reads from, and reports
 * clicks to, the same column.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui.BirthdayColumnView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BirthdayAdapter extends ViewHolderDelegate {

    private BirthdayColumnView column;
    private BirthdayItemViewHolder.OnItemClickListener listener;


    /**
     * The type bound only constrains what the caller passes. The field keeps the column raw and
     * hands it unchanged to each holder.
     */
    public <T extends BirthdayItem> BirthdayAdapter(Context context, BirthdayColumnView<T> column,BirthdayItemViewHolder.OnItemClickListener listener) {
        super(context);
        this.column = column;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BirthdayItemViewHolder(parent, column,listener);
    }


}

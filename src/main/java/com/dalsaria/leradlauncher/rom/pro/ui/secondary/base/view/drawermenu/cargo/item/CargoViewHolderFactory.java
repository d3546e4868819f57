/*
 * Creates cargo rows, giving each new CargoViewHolder the adapter and order callback received at
 * construction, so all rows share one adapter and one listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content.UserOrderCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.CargoMenuAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CargoViewHolderFactory extends ViewHolderDelegate {

    private CargoMenuAdapter menuAdapter;
    private UserOrderCallback listener;

    public CargoViewHolderFactory(Context context, CargoMenuAdapter adapter, UserOrderCallback callback) {
        super(context);
        this.listener = callback;
        this.menuAdapter = adapter;
    }

    /**
     * The parent is passed through so each row inflates with its layout parameters.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new CargoViewHolder(viewGroup, menuAdapter, listener);
    }
}

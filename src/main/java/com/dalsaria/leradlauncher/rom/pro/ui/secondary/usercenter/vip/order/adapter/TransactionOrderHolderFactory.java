/*
 * Builds a TransactionOrderItemHolder for a given parent ViewGroup, passing each new holder the
 * same FocusAwareListAdapter so every order row reads its view model from one shared source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class TransactionOrderHolderFactory extends d {
    private final FocusAwareListAdapter<TransactionOrderItemVM> itemProvider;


    public TransactionOrderHolderFactory(Context context, FocusAwareListAdapter<TransactionOrderItemVM> itemProvider) {
        super(context);
        this.itemProvider = itemProvider;
    }

    @Override
    public c a(ViewGroup parent) {
        // A new holder is made on each call, but all holders share the one itemProvider reference
        // given to the constructor.
        return new TransactionOrderItemHolder(parent,itemProvider);
    }
}

/*
 * Sub-adapter for the type-1 comment cells of the evaluation strip. Each holder it creates shares
 * the inner grid adapter for item lookup and reports clicks back here. onItemClicked passes the
 * tapped item on to the section listener and does nothing when that listener is null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.EvaluateHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EvaluateItemAdapter extends ViewHolderDelegate implements EvaluateItemHolder.OnEvaluateItemClickListener {
    private BaseGridAdapter<AppDetailEvaluateVM> adapter;
    private EvaluateHolder.OnEvaluateClickListener listener;

    public EvaluateItemAdapter(Context context, BaseGridAdapter<AppDetailEvaluateVM> adapter, EvaluateHolder.OnEvaluateClickListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder gets the same inner adapter so that, on click, it can find its own current
        // item by position.
        EvaluateItemHolder holder = new EvaluateItemHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClicked(AppDetailEvaluateVM vm) {
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(listener, it -> {
            it.onEvaluateClicked(vm);
        });
    }
}

/*
 * Sub-adapter for the type-0 cell of the evaluation strip, the one showing score, people count and
 * labels. It creates EvaluateLabelHolder instances that share the inner grid adapter and registers
 * itself as their click listener. It forwards each label click to the section listener as an
 * evaluate click, so label and comment cells reach the same callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.EvaluateHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EvaluateLabelAdapter extends ViewHolderDelegate implements EvaluateLabelHolder.OnEvaluateLabelClickListener {


    BaseGridAdapter<AppDetailEvaluateVM> adapter;

    EvaluateHolder.OnEvaluateClickListener listener;

    public EvaluateLabelAdapter(Context context,
                                BaseGridAdapter<AppDetailEvaluateVM> adapter,
                                EvaluateHolder.OnEvaluateClickListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        EvaluateLabelHolder holder = new EvaluateLabelHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onLabelClicked(AppDetailEvaluateVM vm) {
        // A null section listener makes the click do nothing.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(listener, it -> {
            it.onEvaluateClicked(vm);
        });
    }
}

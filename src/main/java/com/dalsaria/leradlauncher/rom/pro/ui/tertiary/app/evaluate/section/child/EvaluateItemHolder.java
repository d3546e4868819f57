/*
 * Cell for one user comment in the evaluation strip, built on a CommentItemView. Binding and
 * clicks both take the item from the shared inner grid adapter by source position, so a click
 * reports whatever item sits at the holder's position at that moment.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

class EvaluateItemHolder extends b implements View.OnClickListener {

    private BaseGridAdapter<AppDetailEvaluateVM> adapter;

    private OnEvaluateItemClickListener listener;

    public EvaluateItemHolder(ViewGroup parent, BaseGridAdapter<AppDetailEvaluateVM> adapter) {
        super(new CommentItemView(parent.getContext()));
        this.adapter = adapter;
        // The whole cell takes clicks, unlike the label cell, where only the comment area does.
        itemView.setOnClickListener(this);
    }

    public void setListener(OnEvaluateItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored, and a position with no item is dropped
        // before the listener is reached.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(listener, it -> {
            AppDetailEvaluateVM vm = adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (vm == null) {
                return;
            }
            it.onItemClicked(vm);
        });
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        AppDetailEvaluateVM vm = adapter.getItemSafe(info.getSourcePosition());
        if (vm == null) {
            return;
        }
        // The model must be an AppDetailEvaluateDetails here, or the cast throws
        // ClassCastException.
        AppDetailEvaluateDetails vmDetail  = (AppDetailEvaluateDetails) vm.getModel();
        CommentItemView itemView = (CommentItemView) this.itemView;
        itemView.setAvatar(vmDetail.getUserImg());
        itemView.setName(vmDetail.getUsername());
        itemView.setTime(vmDetail.getEvaluateDate());
        itemView.setComment(vmDetail.getEvaluateContent());
    }

    public interface OnEvaluateItemClickListener {

        void onItemClicked(AppDetailEvaluateVM vm);
    }

}

/*
 * Cell showing an app's score, people count and up to six labels, built on a CommentInfoView. Only
 * the view's commentLayout takes clicks; a click looks up the current item from the shared inner
 * adapter and hands it to the listener. Binding reads the AppDetailEvaluate model and its label
 * list from the same item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentInfoView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

class EvaluateLabelHolder extends b implements View.OnClickListener {

    private BaseGridAdapter<AppDetailEvaluateVM> adapter;

    private OnEvaluateLabelClickListener listener;

    public EvaluateLabelHolder(ViewGroup parent, BaseGridAdapter<AppDetailEvaluateVM> adapter) {
        super(new CommentInfoView(parent.getContext()));
        this.adapter = adapter;
        ((CommentInfoView) itemView).commentLayout.setOnClickListener(this);
    }

    public void setListener(OnEvaluateLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(listener, it -> {
            // The item is read at click time from the holder's current source position; a null
            // listener or a missing item ends the click without a callback.
            AppDetailEvaluateVM vm = adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (vm == null) {
                return;
            }
            it.onLabelClicked(vm);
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
        // The cast requires an AppDetailEvaluate model, or it throws ClassCastException.
        AppDetailEvaluate vmDetail = (AppDetailEvaluate) vm.getModel();
        List<AppDetialEvaluateLabel> labels = vm.getLabelItems(AppDetialEvaluateLabel.class);
        // For example, 9 labels become indexes 0 to 5; subList is a view backed by the original
        // list, not a copy, and a null list is passed on as null.
        if (labels != null && labels.size() > 6) { // 只显示6个标签
            labels = labels.subList(0, 6);
        }
        CommentInfoView commentInfoView = (CommentInfoView) this.itemView;
        commentInfoView.setScore(vmDetail.getAppScore());
        commentInfoView.setPeopleCount(vmDetail.getAppPfNum());
        commentInfoView.setLabels(labels);
    }

    public interface OnEvaluateLabelClickListener {

        void onLabelClicked(AppDetailEvaluateVM vm);
    }
}

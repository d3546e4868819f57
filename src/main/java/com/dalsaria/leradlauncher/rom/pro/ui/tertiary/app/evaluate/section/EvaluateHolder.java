/*
 * View holder that shows a horizontal strip of evaluation cells inside one feed row. The
 * constructor wires an inner BaseGridAdapter with two sub-adapters: type 0 is the score-and-labels
 * cell and type 1 is a single comment cell, chosen per item by AppDetailEvaluateVM::getSize.
 * Clicks from all cells go to the one listener. On bind it reads the feed item from EvaluateModel,
 * converts it into AppDetailEvaluateVM items and replaces the inner list, adding a footer
 * placeholder when there is only one item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child.EvaluateItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section.child.EvaluateLabelAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentFooterView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class EvaluateHolder extends b {

    private XHorizontalRecyclerView recyclerView;
    private BaseGridAdapter<AppDetailEvaluateVM> innerAdapter;
    private EvaluateModel evaluateModel;
    private View placeholderView;

    public EvaluateHolder(ViewGroup parent, EvaluateModel evaluateModel, OnEvaluateClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.evaluateModel = evaluateModel;

        recyclerView = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(380);

        innerAdapter = new BaseGridAdapter<>();
        innerAdapter.setItemTypeGetter(AppDetailEvaluateVM::getSize);
        innerAdapter.addSubAdapter(0, new EvaluateLabelAdapter(parent.getContext(), innerAdapter, listener));
        innerAdapter.addSubAdapter(1, new EvaluateItemAdapter(parent.getContext(), innerAdapter, listener));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(innerAdapter);
        innerAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        // Looks up the item by source position; a missing item or an empty conversion returns
        // before anything changes, so the inner list keeps whatever an earlier bind gave it.
        DetailFeedViewModel vm = evaluateModel.getItemSafe(info.getSourcePosition());
        if (vm == null) {
            return;
        }
        List<AppDetailEvaluateVM> vms = vm.getViewModels(AppDetailEvaluateBase.class, AppDetailEvaluateVM::new);
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(vms)) {
            return;
        }

        // A single item gets the placeholder footer after it; two or more hide it again, because a
        // recycled holder may still show it from an earlier bind.
        if (vms.size() == 1) {
            showPlaceholder(itemView.getContext());
        } else {
            hidePlaceholder();
        }

        innerAdapter.setList(vms);
        innerAdapter.notifyDataSetChanged();
    }

    private void hidePlaceholder() {
        if (placeholderView == null) {
            return;
        }
        placeholderView.setVisibility(View.GONE);

    }

    /**
     * The placeholder is created the first time it is needed and reused afterwards, so
     * setFooterView receives the same view each time.
     */
    private void showPlaceholder(Context context) {
        if (placeholderView == null) {
            placeholderView = new CommentFooterView(context);
        }
        placeholderView.setVisibility(View.VISIBLE);
        innerAdapter.setFooterView(placeholderView);
    }

    public interface OnEvaluateClickListener {

        void onEvaluateClicked(AppDetailEvaluateVM vm);
    }
}

/*
 * Row delegate for the evaluation section. Each createViewHolder call builds a new EvaluateHolder
 * and hands it the shared EvaluateModel, from which the holder reads its feed item, and the click
 * listener that its inner cells report to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.section;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class EvaluateAdapter extends ViewHolderDelegate {

    private EvaluateModel model;
    private EvaluateHolder.OnEvaluateClickListener listener;


    public EvaluateAdapter(Context context, EvaluateModel model, EvaluateHolder.OnEvaluateClickListener listener) {
        super(context);
        this.model = model;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new EvaluateHolder(parent, model, listener);
    }
}

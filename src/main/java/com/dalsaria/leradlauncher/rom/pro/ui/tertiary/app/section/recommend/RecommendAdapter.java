/*
 * Creates the holders for the recommendation section. Each createViewHolder call builds a new
 * RecommendViewHolder around the parent and the EvaluateModel passed in here, so all holders read
 * the same model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RecommendAdapter extends ViewHolderDelegate {

    private EvaluateModel evaluateModel;

    public RecommendAdapter(Context context, EvaluateModel evaluateModel) {
        super(context);
        this.evaluateModel = evaluateModel;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendViewHolder(parent,evaluateModel);
    }
}

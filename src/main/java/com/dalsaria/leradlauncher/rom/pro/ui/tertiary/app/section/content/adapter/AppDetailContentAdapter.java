/*
 * Supplies the delegate that builds content rows for the app detail list. Each new
 * AppDetailContentHolder gets the same EvaluateModel, so it can look up its page data by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 详情内容
 *
 */

public class AppDetailContentAdapter extends ViewHolderDelegate {

    private EvaluateModel viewModel;

    public AppDetailContentAdapter(Context context, EvaluateModel model) {
        super(context);
        this.viewModel = model;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new AppDetailContentHolder(parent, viewModel);
    }
}

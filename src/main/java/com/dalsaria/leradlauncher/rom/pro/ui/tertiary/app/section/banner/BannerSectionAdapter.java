/*
 * Creates the holders for the banner section. Each createViewHolder call builds a new
 * BannerViewHolder around the parent and the EvaluateModel passed in here, so every holder reads
 * from that same model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerSectionAdapter extends ViewHolderDelegate {
    private EvaluateModel evaluateModel;

    public BannerSectionAdapter(Context context, EvaluateModel evaluateModel) {
        super(context);
        this.evaluateModel = evaluateModel;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerViewHolder(parent, evaluateModel);
    }
}

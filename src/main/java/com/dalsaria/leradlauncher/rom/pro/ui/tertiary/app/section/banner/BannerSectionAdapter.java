package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * Section adapter that creates BannerViewHolder rows bound to one shared EvaluateModel.
 */
public class BannerSectionAdapter extends d_2 {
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

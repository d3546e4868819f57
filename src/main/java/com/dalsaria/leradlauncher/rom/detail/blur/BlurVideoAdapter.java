/*
 * Delegate that builds a BlurVideoHolder whenever the outer list needs a new row view, passing
 * along the shared HorizontalSectionItem so every holder reads its view models from the same
 * source at bind time.
 */
package com.dalsaria.leradlauncher.rom.detail.blur;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BlurVideoAdapter extends ViewHolderDelegate {

    private com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem dataSource;

    public BlurVideoAdapter(Context context, HorizontalSectionItem dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BlurVideoHolder(parent, dataSource);
    }
}

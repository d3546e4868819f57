/*
 * Presenter that forwards each presenter callback to its BaseViewHolder2: creation to
 * createHolder, binds to bindData or bindDataAt, window attachment to attach and unbind to unbind,
 * so subclasses only build holders.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Presenter;

public abstract class BaseWrapperPresenter<V extends BaseViewHolder2> extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((BaseViewHolder2) viewHolder).bindData(item);
    }

    @Override
    public void onBindViewHolderAt(ViewHolder viewHolder, Object item, int position) {
        ((BaseViewHolder2) viewHolder).bindDataAt(item, position);
    }

    /**
     * Window attachment is where onAttach runs, at most once after each bindData.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(ViewHolder viewHolder) {
        ((BaseViewHolder2) viewHolder).attach();
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((BaseViewHolder2) viewHolder).unbind();
    }

    public abstract V createHolder(ViewGroup parent);
}

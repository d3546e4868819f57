package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Presenter;

/**
 * Presenter that forwards binding and unbinding to its {@link BaseViewHolder}.
 *
 * @param <V> the sub-class of holder.
 */

public abstract class BasePresenter<V extends BaseViewHolder> extends Presenter {

    /**
     * This unchecked cast requires every holder passed in to be the V built by createView. It
     * forwards to bindData, which skips the object bound last.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ((V) viewHolder).bindData(item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolderAt(Presenter.ViewHolder viewHolder, Object item, int position) {
        ((V) viewHolder).bindDataWithPosition(item, position);
    }

    /**
     * Holder creation goes through createView, which keeps the casts above valid.
     */
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createView(parent);
    }


    /**
     * The holder's onUnbindData runs on every call, and the next bind is not skipped.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ((V) viewHolder).unbindData();
    }

    public abstract V createView(ViewGroup parent);

}

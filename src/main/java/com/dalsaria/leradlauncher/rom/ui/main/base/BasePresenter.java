package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.b0;

/**
 * Presenter that forwards binding and unbinding to its {@link BaseViewHolder}.
 *
 * @param <V> the sub-class of holder.
 */

public abstract class BasePresenter<V extends BaseViewHolder> extends b0 {

    /**
     * This unchecked cast requires every holder passed in to be the V built by createView. It
     * forwards to bindData, which skips the object bound last.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void b(b0.a viewHolder, Object item) {
        ((V) viewHolder).bindData(item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void c(b0.a viewHolder, Object item, int position) {
        ((V) viewHolder).bindDataWithPosition(item, position);
    }

    /**
     * Holder creation goes through createView, which keeps the casts above valid.
     */
    @Override
    public b0.a f(ViewGroup parent) {
        return createView(parent);
    }


    /**
     * The holder's onUnbindData runs on every call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void i(b0.a viewHolder) {
        ((V) viewHolder).onUnbindData();
    }

    public abstract V createView(ViewGroup parent);

}

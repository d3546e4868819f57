/*
 * View holder that splits setup into onBind, run on each bindData, and onAttach, run by attach at
 * most once between binds with the last stored data.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.Presenter;

public abstract class BaseViewHolder2<T> extends Presenter.ViewHolder {
    /**
     * The holder's view under the name its subclasses use.
     */
    public final View itemView;

    public BaseViewHolder2(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    private boolean attached;
    private T data;

    public final void attach() {
        if (attached) return;
        attached = true;
        onAttach(data);
    }

    public abstract void onAttach(T data);

    public final void bindData(T data) {
        // Clearing attached lets the next attach run onAttach for this data.
        attached = false;
        onBind(data);
        this.data = data;
    }

    public abstract void onBind(T data);

    public final void bindDataAt(T data, int position) {
        // Unlike bindData, this keeps attached, so an already attached holder gets no new
        // onAttach.
        this.data = data;
        onBindWithPosition(data, position);
    }

    public void onBindWithPosition(T data, int position) {

    }

    public final void unbind() {
        onRelease();
    }

    public abstract void onRelease();
}

/*
 * Row view holder whose bindValue calls onBindValue only for a value other than the last one
 * bound; BaseRowPresenter drives bindValue and onUnbind.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public abstract class BaseItemViewHolder<T> extends RowPresenter.RowPresenterViewHolder {

    /**
     * The holder's view under the name its subclasses use.
     */
    public final View itemView;

    public BaseItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    private Object boundValue;

    public final void bindValue(T t) {

        // Sameness is decided by ValueHolder.isSameReference; the stored value is replaced only
        // here, so rebinding it, even after onUnbind, skips onBindValue.
        if (ValueHolder.isSameReference(boundValue, t)) {
            return;
        }
        this.boundValue = t;
        onBindValue(t);
    }

    public abstract void onBindValue(T t);

    public View getAnimatedView() {
        return null;
    }

    public abstract void onUnbind();
}

package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

/**
 * @param <T> view绑定的相关数据类型
 */

public abstract class BaseViewHolder<T> extends Presenter.ViewHolder {

    private Object boundData;

    /**
     * The holder's view under the name its subclasses use.
     */
    public final View itemView;

    public BaseViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    /**
     * onBindData is skipped when ValueHolder.isSameReference matches boundData and data. boundData
     * is set only after onBindData returns.
     */
    public final void bindData(T data) {
        if (ValueHolder.isSameReference(boundData, data)) {
            return;
        }
        onBindData(data);
        boundData = data;
    }

    /**
     * This path has no same-data check, so onBindDataPosition runs on every call.
     */
    public final void bindDataWithPosition(T data, int position) {
        onBindDataPosition(data, position);
    }

    public abstract void onBindData(T data);

    public void onBindDataPosition(T data, int position) {
        // do nothing
    }

    /**
     * boundData is cleared on unbind, so binding the same object again afterwards runs onBindData.
     */
    public final void unbindData() {
        boundData = null;
        onUnbindData();
    }

    public abstract void onUnbindData();
}

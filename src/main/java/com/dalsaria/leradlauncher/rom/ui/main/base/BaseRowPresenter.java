/*
 * Base RowPresenter whose rows are BaseItemViewHolder subclasses made by createRowHolder: binding
 * hands the row item to the holder's bindValue, unbinding calls its onUnbind, and a height set
 * beforehand becomes each new row view's minimum height. It also stores a PresenterSelector read
 * and written through getFocusHandler and setFocusHandler.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leanback.component.widget.RowPresenter;

@SuppressWarnings("NullableProblems")
public abstract class BaseRowPresenter<V extends BaseItemViewHolder> extends RowPresenter {

    private PresenterSelector focusHandler;

    public BaseRowPresenter() {
        super();
    }

    public void setFocusHandler(PresenterSelector focusHandler) {
        this.focusHandler = focusHandler;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.RowPresenterViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        // The cast relies on createRowViewHolder returning V, a BaseItemViewHolder; binding runs
        // after the base bind.
        BaseItemViewHolder h = (BaseItemViewHolder) holder;
        h.bindValue(item);

        View view = h.getAnimatedView();
        if (view != null && labelSource != null) {
            view.postOnAnimation(() -> labelSource.getText());
        }
    }

    private TextSource labelSource;

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.RowPresenterViewHolder holder) {
        // Base unbind runs first, then the holder's onUnbind, the reverse of the bind order.
        super.onUnbindRowViewHolder(holder);
        BaseItemViewHolder h = (BaseItemViewHolder) holder;
        h.onUnbind();
    }

    @Override
    protected RowPresenter.RowPresenterViewHolder createRowViewHolder(ViewGroup parent) {
        V holder = createRowHolder(parent);
        // A rowHeight of 0, the default, or less leaves the holder's own minimum height.
        if (rowHeight > 0) {
            holder.view.setMinimumHeight(rowHeight);
        }
        return holder;
    }

    private int rowHeight;

    /**
     * A positive height is the least height of each row view made after this call.
     */
    public void setHeight(int height) {
        this.rowHeight = height;
    }

    public abstract V createRowHolder(ViewGroup parent);

    public PresenterSelector getFocusHandler() {
        return focusHandler;
    }


}

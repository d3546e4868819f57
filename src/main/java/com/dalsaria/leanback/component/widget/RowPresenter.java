package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * A presenter of whole rows: it creates a row's holder, binds the row item to it, and follows
 * the row being selected, expanded, shown or hidden.
 */
public abstract class RowPresenter extends Presenter {

    /** Told when an item of a row is selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenterViewHolder rowViewHolder, Object row);

        /** The view of the selected item, when only the view is known. */
        default void onChildViewSelected(View view) {
        }
    }

    /** The holder of one row. */
    public static class RowPresenterViewHolder extends Presenter.ViewHolder {
        private Object rowObject;
        /** The bound row, when the item is a Row. */
        protected Row row;
        /** Dims the row while it is not selected. */
        public final ColorOverlayDimmer colorDimmer = new ColorOverlayDimmer(0xFF000000, 0.5f);
        RowHeaderPresenter.HeaderViewHolder headerViewHolder;
        boolean selected;
        boolean expanded = true;
        private View.OnKeyListener onKeyListener;
        private OnItemSelectedListener onItemSelectedListener;

        public RowPresenterViewHolder(View view) {
            super(view);
        }

        public final Object getRowObject() {
            return rowObject;
        }

        public final RowHeaderPresenter.HeaderViewHolder getHeaderViewHolder() {
            return headerViewHolder;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public void setOnKeyListener(View.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
        }

        public View.OnKeyListener getOnKeyListener() {
            return onKeyListener;
        }

        public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
            this.onItemSelectedListener = listener;
        }

        public final OnItemSelectedListener getOnItemSelectedListener() {
            return onItemSelectedListener;
        }
    }

    /** Paddings of a selected row: above and below it when expanded, below it when collapsed. */
    protected int expandedSelectedTopPadding;
    protected int expandedSelectedBottomPadding;
    protected int selectedRowPadding;
    private RowHeaderPresenter headerPresenter;

    protected abstract RowPresenterViewHolder createRowViewHolder(ViewGroup parent);

    public final void setHeaderPresenter(RowHeaderPresenter headerPresenter) {
        this.headerPresenter = headerPresenter;
    }

    public final RowHeaderPresenter getHeaderPresenter() {
        return headerPresenter;
    }

    /** Whether a row is drawn differently while selected. */
    public boolean isSelectEffectEnabled() {
        return true;
    }

    /** Lets the row's items scroll, or holds them while the rows list moves. */
    public void setRowScrollingEnabled(RowPresenterViewHolder holder, boolean scrollingEnabled) {
    }

    /** Called once after a row holder is created. */
    protected void onViewHolderCreated(RowPresenterViewHolder holder) {
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowPresenterViewHolder holder = createRowViewHolder(parent);
        if (headerPresenter != null && holder.view instanceof ViewGroup) {
            holder.headerViewHolder = (RowHeaderPresenter.HeaderViewHolder) headerPresenter.onCreateViewHolder((ViewGroup) holder.view);
            ((ViewGroup) holder.view).addView(holder.headerViewHolder.view, 0);
        }
        onViewHolderCreated(holder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        onBindRowViewHolder((RowPresenterViewHolder) viewHolder, item);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        onUnbindRowViewHolder((RowPresenterViewHolder) viewHolder);
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        onRowViewAttachedToWindow((RowPresenterViewHolder) viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(Presenter.ViewHolder viewHolder) {
        onRowViewDetachedFromWindow((RowPresenterViewHolder) viewHolder);
    }

    protected void onBindRowViewHolder(RowPresenterViewHolder holder, Object item) {
        holder.rowObject = item;
        holder.row = item instanceof Row ? (Row) item : null;
        if (headerPresenter != null && holder.headerViewHolder != null) {
            headerPresenter.onBindViewHolder(holder.headerViewHolder, item);
        }
    }

    protected void onUnbindRowViewHolder(RowPresenterViewHolder holder) {
        if (holder.selected) {
            holder.selected = false;
            onRowUnselected(holder, true);
        }
        if (headerPresenter != null && holder.headerViewHolder != null) {
            headerPresenter.onUnbindViewHolder(holder.headerViewHolder);
        }
        holder.rowObject = null;
        holder.row = null;
    }

    protected void onRowViewAttachedToWindow(RowPresenterViewHolder holder) {
        onRowViewAttached(holder);
    }

    protected void onRowViewAttached(RowPresenterViewHolder holder) {
    }

    protected void onRowViewDetachedFromWindow(RowPresenterViewHolder holder) {
    }

    /** Marks the row selected or not, as the rows list moves its selection. */
    public final void setRowViewSelected(Presenter.ViewHolder viewHolder, boolean selected) {
        RowPresenterViewHolder holder = (RowPresenterViewHolder) viewHolder;
        if (holder.selected == selected) {
            return;
        }
        holder.selected = selected;
        onRowSelected(holder, selected);
    }

    protected void onRowSelected(RowPresenterViewHolder holder, boolean selected) {
    }

    /** The selected row left the list: it is no longer selected. */
    protected void onRowUnselected(RowPresenterViewHolder holder, boolean removed) {
    }

    public final void setRowViewExpanded(Presenter.ViewHolder viewHolder, boolean expanded) {
        RowPresenterViewHolder holder = (RowPresenterViewHolder) viewHolder;
        holder.expanded = expanded;
        onRowViewExpanded(holder, expanded);
    }

    protected void onRowViewExpanded(RowPresenterViewHolder holder, boolean expanded) {
    }

    public void setRowVisibility(RowPresenterViewHolder holder, boolean visible) {
        holder.view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}

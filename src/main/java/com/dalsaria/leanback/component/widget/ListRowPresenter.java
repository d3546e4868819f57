package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

/**
 * Presents a {@link ListRow}: a horizontal grid of the row's items, whose selected item grows by
 * the zoom factor while the row has focus.
 */
public class ListRowPresenter extends RowPresenter {

    /** The holder of a list row: its grid and the adapter that feeds the grid. */
    public static class ListRowViewHolder extends RowPresenter.RowPresenterViewHolder {
        private final ListRowPresenter listRowPresenter;
        private final HorizontalGridView gridView;
        private final ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter();

        private Presenter hoverPresenter;
        private Presenter.ViewHolder hoverHolder;

        public ListRowViewHolder(View view, HorizontalGridView gridView, ListRowPresenter presenter) {
            super(view);
            this.gridView = gridView;
            this.listRowPresenter = presenter;
            if (presenter.hoverCardPresenterSelector != null && view instanceof ViewGroup) {
                gridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        updateHoverCard(child, position);
                    }
                });
                ViewTreeObserver.OnGlobalFocusChangeListener focusListener = (oldFocus, newFocus) -> {
                    RecyclerView.ViewHolder selected = gridView.getSelectedPosition() < 0 ? null
                            : gridView.findViewHolderForAdapterPosition(gridView.getSelectedPosition());
                    updateHoverCard(selected, gridView.getSelectedPosition());
                };
                gridView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        v.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
                    }
                });
                if (gridView.isAttachedToWindow()) {
                    gridView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
                }
            }
        }

        /** Shows the hover card of the selected item under the row while the row holds the focus. */
        private void updateHoverCard(RecyclerView.ViewHolder child, int position) {
            if (!(child instanceof ItemBridgeAdapter.ItemBridgeViewHolder) || !gridView.hasFocus()) {
                if (hoverHolder != null) {
                    hoverHolder.view.setVisibility(View.GONE);
                }
                return;
            }
            Object item = ((ItemBridgeAdapter.ItemBridgeViewHolder) child).getItem();
            Presenter presenter = listRowPresenter.hoverCardPresenterSelector.getPresenter(item);
            if (presenter == null) {
                if (hoverHolder != null) {
                    hoverHolder.view.setVisibility(View.GONE);
                }
                return;
            }
            if (presenter != hoverPresenter) {
                if (hoverHolder != null) {
                    ((ViewGroup) view).removeView(hoverHolder.view);
                }
                hoverPresenter = presenter;
                hoverHolder = presenter.onCreateViewHolder((ViewGroup) view);
                ((ViewGroup) view).addView(hoverHolder.view);
            }
            presenter.onBindViewHolderAt(hoverHolder, item, position);
            presenter.onBindViewHolder(hoverHolder, item);
            hoverHolder.view.setTranslationX(child.itemView.getLeft());
            hoverHolder.view.setVisibility(View.VISIBLE);
        }

        public final ListRowPresenter getListRowPresenter() {
            return listRowPresenter;
        }

        public final HorizontalGridView getGridView() {
            return gridView;
        }

        public final ItemBridgeAdapter getBridgeAdapter() {
            return bridgeAdapter;
        }

        /** Shows the row's items in the grid. */
        public void bindRow(ObjectAdapter adapter, Object item) {
            bridgeAdapter.setAdapter(adapter);
            gridView.setAdapter(bridgeAdapter);
        }

        public void unbindRow() {
            gridView.setAdapter(null);
            bridgeAdapter.clear();
        }
    }

    private static final float[] ZOOM_SCALES = {1f, 1.1f, 1.14f, 1.18f, 1.06f};

    private final int focusZoomFactor;
    private PresenterSelector hoverCardPresenterSelector;
    private int paddingStart = -1;
    private int paddingEnd = -1;
    private int rowTopOffset;

    public ListRowPresenter() {
        this(FocusHighlight.ZOOM_FACTOR_MEDIUM);
    }

    public ListRowPresenter(int focusZoomFactor) {
        this.focusZoomFactor = focusZoomFactor;
    }

    @Override
    protected RowPresenterViewHolder createRowViewHolder(ViewGroup parent) {
        ListRowView rowView = new ListRowView(parent.getContext());
        setupGridView(rowView.getGridView());
        return createListRowViewHolder(rowView, rowView.getGridView(), this);
    }

    public ListRowViewHolder createListRowViewHolder(ListRowView view, HorizontalTypeContentGridView gridView, ListRowPresenter presenter) {
        return new ListRowViewHolder(view, gridView, presenter);
    }

    /** Presents the hover card shown under the selected item of a focused row. */
    public final void setItemPresenterSelector(PresenterSelector selector) {
        hoverCardPresenterSelector = selector;
    }

    /** The space before the first item of each row's grid, in pixels. */
    public final void setPaddingStart(int padding) {
        paddingStart = padding;
    }

    /** The space after the last item of each row's grid, in pixels. */
    public final void setPaddingEnd(int padding) {
        paddingEnd = padding;
    }

    /** The space above each row's grid, in pixels. */
    public final void setRowTopOffset(int offset) {
        rowTopOffset = offset;
    }

    /** Readies a row's grid: focus moves along the row and the selected item zooms. */
    public void setupGridView(HorizontalGridView gridView) {
        gridView.setFocusScrollStrategy(HorizontalGridView.FOCUS_SCROLL_ALIGNED);
        gridView.setPaddingRelative(paddingStart < 0 ? gridView.getPaddingStart() : paddingStart,
                gridView.getPaddingTop() + rowTopOffset,
                paddingEnd < 0 ? gridView.getPaddingEnd() : paddingEnd, gridView.getPaddingBottom());
        final float scale = ZOOM_SCALES[Math.max(0, Math.min(focusZoomFactor, ZOOM_SCALES.length - 1))];
        if (scale == 1f) {
            return;
        }
        gridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            private View zoomed;

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                if (zoomed != null) {
                    zoomed.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                }
                zoomed = child == null || !parent.hasFocus() ? null : child.itemView;
                if (zoomed != null) {
                    zoomed.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
                }
            }
        });
    }

    @Override
    protected void onBindRowViewHolder(RowPresenterViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        ObjectAdapter adapter = ((ListRow) item).getAdapter();
        ((ListRowViewHolder) holder).bindRow(adapter, item);
        onBindRowAdapter(adapter, item);
    }

    /** Called after a row's items are given to its grid. */
    protected void onBindRowAdapter(ObjectAdapter adapter, Object item) {
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenterViewHolder holder) {
        ((ListRowViewHolder) holder).unbindRow();
        super.onUnbindRowViewHolder(holder);
    }
}

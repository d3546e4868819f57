package com.dalsaria.leanback.component.app;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leanback.component.widget.RowContainerView;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.palaemon.leanback.VerticalGridView;

/**
 * The vertical list of rows of a browse screen. Each row is drawn by its row presenter inside a
 * RowContainerView; the selected row is told it is selected.
 */
public class BaseRowsFragment extends BaseGridFragment {

    /** Gets the left key that no row used, as at the left end of a row. */
    public interface BackKeyListener {
        boolean handleLeftKey();
    }

    /** Told which row is selected. */
    interface RowSelectionListener {
        void onRowSelected(int position, View rowView);
    }

    private BackKeyListener backKeyListener;
    private RowSelectionListener rowSelectionListener;
    private boolean headersTransitionEnabled = true;
    private RowContainerPresenter.Holder selectedRow;

    public BaseRowsFragment() {
    }

    public void setBackKeyListener(BackKeyListener backKeyListener) {
        this.backKeyListener = backKeyListener;
    }

    void setRowSelectionListener(RowSelectionListener listener) {
        this.rowSelectionListener = listener;
    }

    /** With the transition off, the rows do not move aside when the headers open. */
    public void setHeadersTransitionEnabled(boolean enabled) {
        headersTransitionEnabled = enabled;
    }

    public boolean isHeadersTransitionEnabled() {
        return headersTransitionEnabled;
    }

    /** Shows the rows of the adapter, each through the presenter its selector picks. */
    public void setRows(ObjectAdapter rows) {
        setItemPresenter(new RowContainerPresenter.Selector(rows));
        setPresenterSelector(rows);
    }

    @Override
    int getLayoutResourceId() {
        return R.layout.lb_rows_fragment;
    }

    @Override
    VerticalGridView createGridView(View view) {
        VerticalGridView grid = view.findViewById(R.id.container_list);
        grid.setOnUnhandledKeyListener(event -> event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                && backKeyListener != null && backKeyListener.handleLeftKey());
        return grid;
    }

    @Override
    void onGridItemSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
        RowContainerPresenter.Holder row = null;
        if (child instanceof ItemBridgeAdapter.ItemBridgeViewHolder) {
            Presenter.ViewHolder holder = ((ItemBridgeAdapter.ItemBridgeViewHolder) child).getViewHolder();
            if (holder instanceof RowContainerPresenter.Holder) {
                row = (RowContainerPresenter.Holder) holder;
            }
        }
        if (row != selectedRow) {
            if (selectedRow != null) {
                selectedRow.setSelected(false);
            }
            selectedRow = row;
            if (row != null) {
                row.setSelected(true);
            }
        }
        if (rowSelectionListener != null) {
            rowSelectionListener.onRowSelected(position, child == null ? null : child.itemView);
        }
    }

    /**
     * Wraps the view of a row presenter in a RowContainerView, and passes the row's selection on to
     * row presenters.
     */
    static class RowContainerPresenter extends Presenter {
        static class Holder extends Presenter.ViewHolder {
            final Presenter presenter;
            final Presenter.ViewHolder inner;

            Holder(View view, Presenter presenter, Presenter.ViewHolder inner) {
                super(view);
                this.presenter = presenter;
                this.inner = inner;
            }

            @Override
            public void setSelected(boolean selected) {
                if (presenter instanceof RowPresenter) {
                    ((RowPresenter) presenter).setRowViewSelected(inner, selected);
                }
            }
        }

        /** Picks the wrapped presenter of each row from the rows' own selector. */
        static class Selector extends PresenterSelector {
            private final ObjectAdapter rows;
            private final java.util.Map<Presenter, RowContainerPresenter> wrappers = new java.util.HashMap<>();

            Selector(ObjectAdapter rows) {
                this.rows = rows;
            }

            @Override
            public Presenter getPresenter(Object item) {
                Presenter presenter = rows.getPresenter(item);
                RowContainerPresenter wrapper = wrappers.get(presenter);
                if (wrapper == null) {
                    wrapper = new RowContainerPresenter(presenter);
                    wrappers.put(presenter, wrapper);
                }
                return wrapper;
            }
        }

        private final Presenter presenter;

        RowContainerPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            Presenter.ViewHolder inner = presenter.onCreateViewHolder(parent);
            RowContainerView container = new RowContainerView(parent.getContext());
            container.addRowView(inner.view);
            return new Holder(container, presenter, inner);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            Holder holder = (Holder) viewHolder;
            presenter.onBindViewHolder(holder.inner, item);
        }

        @Override
        public void onBindViewHolderAt(ViewHolder viewHolder, Object item, int position) {
            Holder holder = (Holder) viewHolder;
            presenter.onBindViewHolderAt(holder.inner, item, position);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            presenter.onUnbindViewHolder(((Holder) viewHolder).inner);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder viewHolder) {
            presenter.onViewAttachedToWindow(((Holder) viewHolder).inner);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder viewHolder) {
            presenter.onViewDetachedFromWindow(((Holder) viewHolder).inner);
        }
    }
}

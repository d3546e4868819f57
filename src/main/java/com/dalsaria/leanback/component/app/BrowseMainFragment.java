package com.dalsaria.leanback.component.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.xfunc.function.Action;

/**
 * A browse screen: a band of headers above a list of rows. The header of the selected row stays
 * in view, the rows can be hidden and shown again, and the screen's geometry is set in pixels.
 * The headers expand (taking the focus, the rows hidden) and collapse again; the screen is itself
 * told of that through onExpandStart and onExpandEnd.
 */
public abstract class BrowseMainFragment extends Fragment {

    /** Told when the rows start and finish opening (true) or closing (false). */
    public interface ExpandListener {
        void onExpandStart(boolean expand);

        void onExpandEnd(boolean expand);
    }

    private FrameLayout rootView;
    private FrameLayout headersDock;
    private FrameLayout rowsDock;
    private BrowseHeaders headersFragment;
    private BaseRowsFragment rowsFragment;
    private ObjectAdapter adapter;
    private PresenterSelector headerPresenterSelector;
    private ExpandListener marginListener;
    private Action exitAction;
    private boolean rowsVisible = true;
    private int backgroundColor;
    private int headerTopMargin;
    private int headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int rowsTopMargin;
    private int rowsHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private int rowsStartPadding;
    private int rowsEndPadding;
    private float rowsScale = 1f;

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }

    public void setMarginListener(ExpandListener marginListener) {
        this.marginListener = marginListener;
    }

    /** The presenters of the headers, picked by the class of each row. */
    public void setRowsAdapter(PresenterSelector headerPresenterSelector) {
        this.headerPresenterSelector = headerPresenterSelector;
        bindAdapters();
    }

    /** The rows, each drawn by the presenter its adapter's selector picks. */
    public void setAdapter(ObjectAdapter adapter) {
        this.adapter = adapter;
        bindAdapters();
    }

    public ObjectAdapter getAdapter() {
        return adapter;
    }

    public boolean isHeadersEnabled() {
        return headerPresenterSelector != null;
    }

    /** Run when the user goes back past the first row. */
    public void setExitAction(Action exitAction) {
        this.exitAction = exitAction;
    }

    public void setHeaderTopMargin(int px) {
        headerTopMargin = px;
        applyGeometry();
    }

    public void setHeaderHeight(int px) {
        headerHeight = px;
        applyGeometry();
    }

    public void setRowsTopMargin(int px) {
        rowsTopMargin = px;
        applyGeometry();
    }

    public void setRowsHeight(int px) {
        rowsHeight = px;
        applyGeometry();
    }

    public void setRowsStartPadding(int px) {
        rowsStartPadding = px;
        applyGeometry();
    }

    public void setRowsEndPadding(int px) {
        rowsEndPadding = px;
        applyGeometry();
    }

    /** Draws the rows smaller (or larger), from their top left corner. */
    public void setRowsScale(float scale) {
        rowsScale = scale;
        applyGeometry();
    }

    public int getRowCount() {
        return adapter == null ? 0 : adapter.size();
    }

    public int getSelectedPosition() {
        return rowsFragment == null ? -1 : rowsFragment.getSelectedPosition();
    }

    public void setSelectedPosition(int position, boolean smooth) {
        if (rowsFragment != null) {
            rowsFragment.setSelectedPosition(position, smooth);
        }
        if (headersFragment != null) {
            headersFragment.setSelectedPosition(position, smooth);
        }
    }

    /** Selects the row and gives it the focus. */
    public void selectRow(int position) {
        setSelectedPosition(position, true);
        if (rowsDock != null) {
            rowsDock.requestFocus();
        }
    }

    /** Back to the first row, so that redrawn rows do not start at the old one. */
    public void clearSelection() {
        if (getRowCount() > 0) {
            setSelectedPosition(0, false);
        }
    }

    /**
     * Shows the rows (true), the headers then collapsing, or hides them and expands the headers.
     * The margin listener is told before and after.
     */
    public void showRows(boolean show) {
        if (marginListener != null) {
            marginListener.onExpandStart(!show);
        }
        onExpandStart(!show);
        setRowsVisible(show);
        if (marginListener != null) {
            marginListener.onExpandEnd(!show);
        }
        onExpandEnd(!show);
        if (!show && this instanceof RowsSupport.RowsListener) {
            ((RowsSupport.RowsListener) this).onHeadersShown();
        }
    }

    public void onExpandStart(boolean expand) {
    }

    /** The expanded headers take the focus; collapsed, they give it back to the rows. */
    public void onExpandEnd(boolean expand) {
        View target = expand && isHeadersEnabled() ? headersDock : rowsDock;
        if (target != null) {
            target.requestFocus();
        }
    }

    public void setRowsVisible(boolean visible) {
        rowsVisible = visible;
        if (rowsDock != null) {
            rowsDock.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this instanceof RowsSupport.RowsListener) {
            ((RowsSupport.RowsListener) this).onRowsVisibilityChanged(visible);
        }
    }

    public boolean isRowsVisible() {
        return rowsVisible;
    }

    public BaseRowsFragment createRowsFragment() {
        return new BaseRowsFragment();
    }

    public BaseRowsFragment getRowsFragment() {
        return rowsFragment;
    }

    /** Called once the headers and rows are in place. */
    protected void onSetupRows() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        rootView.setClipChildren(false);
        rootView.setBackgroundColor(backgroundColor);
        headersDock = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean dispatchKeyEventPreIme(KeyEvent event) {
                // While the rows are in view, down leaves the collapsed headers for the rows.
                if (rowsVisible && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && getRowCount() > 0) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        showRows(true);
                    }
                    return true;
                }
                return super.dispatchKeyEventPreIme(event);
            }
        };
        headersDock.setId(View.generateViewId());
        rowsDock = new FrameLayout(inflater.getContext());
        rowsDock.setId(View.generateViewId());
        rowsDock.setClipChildren(false);
        rowsDock.setClipToPadding(false);
        rootView.addView(headersDock);
        rootView.addView(rowsDock);
        applyGeometry();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headersFragment = new BrowseHeaders();
        rowsFragment = createRowsFragment();
        getChildFragmentManager().beginTransaction()
                .replace(headersDock.getId(), headersFragment)
                .replace(rowsDock.getId(), rowsFragment)
                .commitNow();
        rowsFragment.setRowSelectionListener((position, rowView) -> {
            if (headersFragment != null) {
                headersFragment.setSelectedPosition(position, true);
            }
            if (this instanceof RowsSupport.RowsListener) {
                RowsSupport.RowsListener listener = (RowsSupport.RowsListener) this;
                listener.onRowsSelectionChanged(true);
                if (rowView != null) {
                    listener.setRowPosition(rowView.getTop());
                }
            }
        });
        // Up from the first row opens the headers; back or up from the first header leaves.
        rowsFragment.setBackPressedListener(() -> {
            if (isHeadersEnabled()) {
                showRows(false);
            } else if (exitAction != null) {
                exitAction.call();
            }
        });
        headersFragment.setDownListener(() -> showRows(true));
        headersFragment.setBackPressedListener(() -> {
            if (exitAction != null) {
                exitAction.call();
            }
        });
        if (this instanceof BaseRowsFragment.BackKeyListener) {
            rowsFragment.setBackKeyListener((BaseRowsFragment.BackKeyListener) this);
        }
        bindAdapters();
        setRowsVisible(rowsVisible);
        onSetupRows();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        headersFragment = null;
        rowsFragment = null;
        rootView = null;
        headersDock = null;
        rowsDock = null;
    }

    private void bindAdapters() {
        if (rowsFragment == null || adapter == null) {
            return;
        }
        rowsFragment.setRows(adapter);
        if (headerPresenterSelector != null) {
            headersFragment.setHeaders(adapter, headerPresenterSelector);
        }
        headersDock.setVisibility(headerPresenterSelector != null ? View.VISIBLE : View.GONE);
    }

    private void applyGeometry() {
        if (rootView == null) {
            return;
        }
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        headerParams.topMargin = headerTopMargin;
        headersDock.setLayoutParams(headerParams);
        FrameLayout.LayoutParams rowsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowsHeight);
        rowsParams.topMargin = rowsTopMargin;
        rowsDock.setLayoutParams(rowsParams);
        rowsDock.setPaddingRelative(rowsStartPadding, 0, rowsEndPadding, 0);
        rowsDock.setPivotX(0);
        rowsDock.setPivotY(0);
        rowsDock.setScaleX(rowsScale);
        rowsDock.setScaleY(rowsScale);
    }
}

/*
 * Presents each ListRow as two horizontally scrolling grids stacked in a TwoRowView. The header
 * grid shows the row's own adapter, and the content grid shows the adapter a subclass builds in
 * createAdapter. createRowViewHolder builds the view and decorations, onViewHolderCreated creates
 * the bridge adapters and wires selection and DPAD up/down listeners, and onBindRowViewHolder
 * fills both grids. Row selection changes flow through onRowSelected and onRowUnselected into
 * padding, focus highlight and header state updates. Item selections flow through
 * dispatchChildSelection to the row's item-selected listener and, for header items, to
 * notifyRowSelected.
 */
package com.dalsaria.leanback.component.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.callback.ComponentMarker;
import com.dalsaria.leanback.component.callback.SelectionListener;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter.ItemBridgeViewHolder;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildSelectedListener;

import java.util.HashMap;

/**
 * RowPresenter (实现左右滚动).
 */
public abstract class TwoRowPresenter extends RowPresenter {
    /**
     * When null, every focus highlight call is skipped, and an expanded selected row uses
     * expandedSelectedBottomPadding instead of the content grid's bottom padding.
     */
    private PresenterSelector headerSelector;
    /**
     * Passed to setNumRows of both grids; the DPAD down and up handlers act only while this is 1,
     * and nothing here changes it.
     */
    private int numRows = 1;

    public TwoRowPresenter() {
        // Delegates with zoom level 5, which must pass ZoomValidator.isValid like any other level.
        this(5);
    }

    /**
     * Constructs a TwoRowPresenter with the given zoom level.
     */
    public TwoRowPresenter(int ZoomValidator) {
        // Delegates with useFocusDimmer set to false.
        this(ZoomValidator, false);
    }

    /**
     * Constructs a TwoRowPresenter with the given zoom level.
     */
    public TwoRowPresenter(int zoomLevel, boolean useFocusDimmer) {
        new HashMap<>();
        // The zoom level is only checked here and an invalid one throws IllegalArgumentException;
        // the zoom actually applied to header grids comes from getZoomFactor, and dimming comes
        // from shouldDimFocus.
        if (!ZoomValidator.isValid(zoomLevel)) {
            throw new IllegalArgumentException("Unhandled zoom factor");
        }
    }


    /**
     * Optional; while it is null or reports shadows disabled, applyShadowColor does nothing.
     */
    ShadowOverlayHelper shadowHelper;

    /**
     * Creates the adapter of the content grid for the given row.
     *
     * @param row    -
     * @param holder -
     * @return
     */
    public abstract ObjectAdapter createAdapter(ListRow row, RowPresenterViewHolder holder);

    //超出容器边界的距离
    private int getHeaderSpaceUnderBaseline(TwoRowViewHolder vh) {
        // Yields the header presenter's space under the baseline when a header presenter exists,
        // else the header view's bottom padding, and 0 when the row has no header view holder.
        RowHeaderPresenter.HeaderViewHolder headerViewHolder = vh.getHeaderViewHolder();
        if (headerViewHolder != null) {
            if (getHeaderPresenter() != null) {
                return getHeaderPresenter().getSpaceUnderBaseline(headerViewHolder);
            }
            return headerViewHolder.view.getPaddingBottom();
        }
        return 0;
    }

    //更新行的上下内边距
    private void updateHeaderAlignment(boolean selected, TwoRowViewHolder vh) {
        int paddingTop;
        int paddingBottom;

        // Three cases set the container padding: expanded, collapsed and selected, and collapsed
        // and unselected. Example: expanded and selected with expandedSelectedTopPadding 20 and 6
        // under the baseline gives a top of 14. Collapsed and selected with selectedRowPadding 30
        // and a content bottom padding of 10 gives a bottom of 30 and a top of 20. Collapsed and
        // unselected gives a top of 0 and the content bottom padding.
        if (vh.isExpanded()) {
            int headerSpaceUnderBaseline = getHeaderSpaceUnderBaseline(vh);
            Log.v("List2RowPresenter", "headerSpaceUnderBaseline " + headerSpaceUnderBaseline);
            paddingTop = (vh.isSelected() ? expandedSelectedTopPadding : vh.headerPaddingTop) - headerSpaceUnderBaseline;
            if (vh.isSelected()) {
                if (this.headerSelector == null) {
                    paddingBottom = expandedSelectedBottomPadding;
                } else {
                    paddingBottom = vh.contentPaddingBottom;
                }
            } else {
                paddingBottom = vh.contentPaddingBottom;
            }
        } else if (vh.isSelected()) {
            paddingBottom = selectedRowPadding;
            paddingTop = paddingBottom - vh.contentPaddingBottom;
        } else {
            paddingBottom = vh.contentPaddingBottom;
            paddingTop = 0;
        }

        ((RowContainerBase) vh.rootView).updateVerticalPadding(false, paddingTop, paddingBottom);

        // Passes !selected as the hasFocus argument and expanded-and-selected as the fromMouse
        // argument to the content grid's updateContentState, after setting a 150 ms animation.
        configureContentGrid(vh.getContentGrid(), !selected, vh.expanded && vh.selected);

    }


    ///控制焦点渐变
    private void updateFocusShadow(boolean selected, TwoRowViewHolder vh) {
        // The helper is re-initialised on every call, so a selector set later with
        // setHeaderSelector takes effect on the next update.
        if (this.headerSelector != null) {
            vh.focusHelper.init((ViewGroup) vh.view, this.headerSelector);
        }
        if (vh.expanded && vh.selected) {
            if (this.headerSelector != null) {
                HorizontalTypeContentGridView gridView = vh.contentGrid;
                // This is null when the selected position has no laid-out child;
                // dispatchChildSelection then only clears the highlight. Listeners are not
                // notified, because notify is false.
                ItemBridgeViewHolder holder = (ItemBridgeViewHolder) gridView.findViewHolderForPosition(gridView.getSelectedPosition());
                dispatchChildSelection(selected, false, vh, holder == null ? null : holder.itemView, false, false);
            }
        } else {
            if (this.headerSelector != null) {
                vh.focusHelper.unselect(selected);
            }
        }
    }

    //创建holder
    @Override
    protected RowPresenterViewHolder createRowViewHolder(ViewGroup parent) {

        // A layout id of 0 or less makes TwoRowView inflate its default two-row layout.
        TwoRowView twoRowView = new TwoRowView(parent.getContext(), getLayoutResourceId());
        HorizontalTypeGridView headerGrid = twoRowView.getHeaderGrid();
        // A height of 0 leaves the grid's row height as the inflated layout set it.
        if (this.headerRowHeight != 0) {
            headerGrid.setRowHeight(headerRowHeight);
        }

        HorizontalTypeContentGridView contentGrid = twoRowView.getContentGrid();
        if (this.contentRowHeight != 0) {
            contentGrid.setRowHeight(contentRowHeight);
        }

        // Decorations are added once per holder here, so repeated binds do not stack offsets.
        addItemDecorations(headerGrid, contentGrid);

        TwoRowViewHolder vh = new TwoRowViewHolder(twoRowView, headerGrid, contentGrid, this);
        // Only the header grid gets the zoom factor; the content grid is not zoomed.
        vh.headerGrid.setZoomFactor(getZoomFactor());
        vh.focusHelper.setDimFocus(shouldDimFocus());
        return vh;
    }

    @Override
    public void setRowScrollingEnabled(RowPresenterViewHolder holder, boolean scrollingEnabled) {
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;
        // Only the header grid is affected, and in the opposite sense: passing true turns its
        // scrolling and child layout animation off.
        vh.headerGrid.setScrollEnabled(!scrollingEnabled);
        vh.headerGrid.setAnimateChildLayout(!scrollingEnabled);
    }

    public static class TwoRowViewHolder extends RowPresenterViewHolder implements SelectionSwitcher.ViewHolderListener {
        /**
         * The header item last marked with setItemSelected(true); dispatchChildSelection unmarks
         * it when another header item is notified.
         */
        Presenter.ViewHolder selectedViewHolder;
        final HorizontalTypeContentGridView contentGrid;
        ItemBridgeAdapter contentAdapter;
        /**
         * Snapshot of the content grid's layout bottom padding, used by updateHeaderAlignment as
         * the unselected bottom padding.
         */
        final int contentPaddingBottom;
        public final HorizontalTypeGridView headerGrid;
        ItemBridgeAdapter headerAdapter;
        /**
         * Snapshot of the header grid's layout top padding, used as the top padding of an expanded
         * row that is not selected.
         */
        final int headerPaddingTop;
        final View rootView;
        final FocusHighlightHelper focusHelper = new FocusHighlightHelper();

        public TwoRowViewHolder(View rootView, HorizontalTypeGridView row, HorizontalTypeContentGridView row2, TwoRowPresenter listRow) {
            super(rootView);
            this.rootView = rootView;
            this.headerGrid = row;
            row.setClipChildren(false);
            this.headerPaddingTop = this.headerGrid.getPaddingTop();
            this.headerGrid.getPaddingBottom();
            this.headerGrid.getPaddingLeft();
            this.headerGrid.getPaddingRight();
            this.contentGrid = row2;
            row2.getPaddingTop();
            this.contentPaddingBottom = this.contentGrid.getPaddingBottom();
            this.contentGrid.getPaddingLeft();
            this.contentGrid.getPaddingRight();
            // The focus helper calls back onViewSelected on this holder.
            this.focusHelper.setListener(this);
        }

        public final ItemBridgeAdapter getHeaderAdapter() {
            return this.headerAdapter;
        }

        public final ItemBridgeAdapter getContentAdapter() {
            return this.contentAdapter;
        }

        public final HorizontalTypeGridView getHeaderGrid() {
            return this.headerGrid;
        }

        public final HorizontalTypeContentGridView getContentGrid() {
            return this.contentGrid;
        }

        public Presenter.ViewHolder getRowAt(int index) {
            // Returns null when the position has no bound view holder, for example an off-screen
            // item or the -1 a grid reports with no selection.
            ItemBridgeViewHolder itemBridgeViewHolder = (ItemBridgeViewHolder) this.contentGrid.findViewHolderForAdapterPosition(index);
            return itemBridgeViewHolder == null ? null : itemBridgeViewHolder.getViewHolder();
        }

        @Override
        public void onViewSelected(View view) {
            // Forwarded only when the row has an item-selected listener; otherwise the callback is
            // dropped.
            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onChildViewSelected(view);
            }
        }

        public Presenter.ViewHolder getSelectedRow() {
            int selectedPosition = getContentSelectedPosition();
            return getRowAt(selectedPosition);
        }

        public int getHeaderSelectedPosition() {
            return this.headerGrid.getSelectedPosition();
        }

        public int getContentSelectedPosition() {
            return this.contentGrid.getSelectedPosition();
        }
    }

    /**
     * Hook called during bind before the header grid receives the row adapter; the default does
     * nothing.
     */
    protected void bindRowAdapter(ObjectAdapter adapter, Object item) {
    }

    //此处为设置adapter
    @Override
    protected void onBindRowViewHolder(RowPresenterViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;
        ListRow rowItem = (ListRow) item;
        // Makes the first header selection callback after this bind adopt the restored position
        // instead of treating it as a user move.
        vh.headerGrid.needsPositionSync = true;
        bindRowAdapter(rowItem.getAdapter(), item);
        // The header grid shows the row's adapter directly, while the content grid gets a fresh
        // adapter from createAdapter on every bind.
        vh.headerAdapter.setAdapter(rowItem.getAdapter());
        vh.headerGrid.setAdapter(vh.headerAdapter);
        // Both grids use the same description: the row's explicit description, else its header
        // name, else null.
        vh.headerGrid.setContentDescription(rowItem.getDescription());
        //此处设置adapter
        vh.contentAdapter.setAdapter(createAdapter(rowItem, holder));
        vh.contentGrid.setAdapter(vh.contentAdapter);
        vh.contentGrid.setContentDescription(rowItem.getDescription());
    }

    private int headerRowHeight;
    private int contentRowHeight;
    private int expandedHeaderRowHeight;
    private int expandedContentRowHeight;

    /**
     * Get the row height for expanded state.
     * Default is the same height of collapsed state.
     */
    public int getExpandedContentRowHeight() {
        // A stored 0 means unset, so the collapsed height is used. For example, contentRowHeight
        // 200 with no expanded height gives 200, and onRowSelected then skips resizing.
        return expandedContentRowHeight != 0 ? expandedContentRowHeight : contentRowHeight;
    }

    /**
     * Get the row height for expanded state.
     * Default is the same height of collapsed state.
     */
    public int getExpandedHeaderRowHeight() {
        return expandedHeaderRowHeight != 0 ? expandedHeaderRowHeight : headerRowHeight;
    }

    /**
     * Get the row height for collapsed state.
     */
    public int getContentRowHeight() {
        return contentRowHeight;
    }

    /**
     * Get the row height for collapsed state.
     */
    public int getHeaderRowHeight() {
        return headerRowHeight;
    }

    @Override
    protected void onRowSelected(RowPresenterViewHolder holder, boolean selected) {
        super.onRowSelected(holder, selected);
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;

        // Resizes only when the expanded and collapsed heights differ; with 100 and 140, selecting
        // sets 140 and deselecting restores 100.
        if (getHeaderRowHeight() != getExpandedHeaderRowHeight()) {
            int newHeight = selected ? getExpandedHeaderRowHeight() : getHeaderRowHeight();
            vh.getHeaderGrid().setRowHeight(newHeight);
        }
        if (getContentRowHeight() != getExpandedContentRowHeight()) {
            int newHeight = selected ? getExpandedContentRowHeight() : getContentRowHeight();
            vh.getContentGrid().setRowHeight(newHeight);
        }
        //只要选中，不管有没有焦点，就刷新
        boolean headerTrue = vh.isSelected();
        updateHeaderAlignment(headerTrue, vh);
        updateFocusShadow(headerTrue, vh);
        updateHeaderFocus(headerTrue, vh);
    }

    @Override
    protected void onRowUnselected(RowPresenterViewHolder holder, boolean removed) {
        super.onRowUnselected(holder, removed);
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;

        // Unselecting always runs the three updates as not selected.
        boolean headerTrue = false;
        updateHeaderAlignment(headerTrue, vh);
        updateFocusShadow(headerTrue, vh);
        updateHeaderFocus(headerTrue, vh);
    }

    //为头部子视图设置阴影颜色
    @Override
    protected void onRowViewAttached(RowPresenterViewHolder holder) {
        super.onRowViewAttached(holder);
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;
        // Only header children attached at this moment get the shadow color; children laid out
        // later are not touched here.
        int count = vh.headerGrid.getChildCount();
        for (int i = 0; i < count; i++) {
            applyShadowColor(vh, vh.headerGrid.getChildAt(i));
        }
    }

    /**
     * Hook for subclasses, called only when a header item selection is notified to a present
     * listener, and with nulls when no header view is selected.
     */
    protected void notifyRowSelected(Presenter.ViewHolder presenterViewHolder, Object obj, TwoRowViewHolder twoRowViewHolder, Row row) {
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenterViewHolder holder) {
        TwoRowViewHolder vh = (TwoRowViewHolder) holder;
        // Each grid drops its adapter before the bridge adapter is cleared, and the base unbind
        // runs last.
        vh.headerGrid.setAdapter(null);
        vh.headerAdapter.clear();
        vh.contentGrid.setAdapter(null);
        if (vh.contentAdapter != null) {
            vh.contentAdapter.clear();
        }
        super.onUnbindRowViewHolder(holder);
    }

    protected int getHeaderLeftPadding() {
        return 0;
    }

    protected int getHeaderRightPadding() {
        return 0;
    }

    protected abstract int getLeftPadding();

    protected abstract int getRightPadding();


    /**
     * The first grid argument, the header grid, gets offsets from getLeftPadding and
     * getRightPadding, and the content grid gets them from getHeaderLeftPadding and
     * getHeaderRightPadding. Only the first position gets a left offset and only the last a right
     * one. With 5 items, position 0 gets a left offset and position 4 a right offset. With a
     * single item, position 0 takes the first branch and gets no right offset.
     */
    public void addItemDecorations(HorizontalGridView gridView, HorizontalTypeContentGridView gridView2) {
        RecyclerView.ItemDecoration headerRowDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int i = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    // A position below 1 also covers the -1 reported for a view no longer in the
                    // adapter, which then gets the left offset.
                    if (i < 1) {
                        outRect.left = getLeftPadding();
                    } else if (i >= adapter.getItemCount() - 1) {
                        outRect.right = getRightPadding();
                    }
                }
            }

        };
        RecyclerView.ItemDecoration contentItemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int i = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    if (i < 1) {
                        outRect.left = getHeaderLeftPadding();
                    } else if (i >= adapter.getItemCount() - 1) {
                        outRect.right = getHeaderRightPadding();
                    }
                }
            }

        };
        gridView.addItemDecoration(headerRowDecoration);
        gridView2.addItemDecoration(contentItemDecoration);
    }

    //设置隐藏或显示
    @Override
    public void setRowVisibility(RowPresenterViewHolder holder, boolean visible) {
        super.setRowVisibility(holder, visible);
        ((TwoRowViewHolder) holder).headerGrid.setChildrenVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @param isSelect     是否是选中，（获得焦点就是选中）
     * @param isHeader     是否是第一行
     * @param vh           holder
     * @param itemView     被选中的视图
     * @param notify       是否通知选中监听
     * @param hasHeadFocus 为true时即使视图没有焦点也显示选中效果
     */
    void dispatchChildSelection(boolean isSelect, boolean isHeader, TwoRowViewHolder vh, View itemView, boolean notify, boolean hasHeadFocus) {
        // Nothing happens beyond the helper's init when the row is not selected and a view is
        // given. A header item always clears the highlight. A content item on an expanded row gets
        // the highlight only when it has focus or hasHeadFocus is set.
        if (this.headerSelector != null) {
            vh.focusHelper.init((ViewGroup) vh.view, this.headerSelector);
        }
        if (itemView != null) {
            if (vh.selected) {
                ItemBridgeViewHolder holder;
                if (isHeader) {
                    // RecyclerView.getChildViewHolder throws IllegalArgumentException when the
                    // view is not a direct child, so isHeader must match the grid the view came
                    // from.
                    holder = (ItemBridgeViewHolder) vh.headerGrid.getChildViewHolder(itemView);
                } else {
                    holder = (ItemBridgeViewHolder) vh.contentGrid.getChildViewHolder(itemView);
                }

                //控制渐变禁用
                if (isHeader) {
                    if (headerSelector != null) {
                        vh.focusHelper.unselect(isSelect);
                    }
                } else if (vh.isExpanded()) {
                    if (headerSelector != null) {
                        if (hasHeadFocus || itemView.hasFocus()) {
                            vh.focusHelper.select(isSelect, vh.contentGrid, itemView, holder.item);
                        } else {
                            vh.focusHelper.unselect(isSelect);
                        }
                    }
                }

                if(notify){
                    // The setItemSelected bookkeeping and notifyRowSelected sit inside the
                    // listener check, so without an item-selected listener header items are never
                    // marked selected here.
                    if (vh.getOnItemSelectedListener() != null) {
                        vh.getOnItemSelectedListener().onItemSelected(holder.viewHolder, holder.item, vh, vh.row);
                        if (isHeader) {
                            if (vh.selectedViewHolder != null) {
                                vh.selectedViewHolder.setItemSelected(false);
                            }
                            holder.viewHolder.setItemSelected(true);

                            vh.selectedViewHolder = holder.viewHolder;
                            notifyRowSelected(holder.viewHolder, holder.item, vh, vh.row);
                        }
                    }
                }
            }
        } else {
            // A null view clears the highlight, and with notify set the listener receives null for
            // both the item view holder and the item.
            if (this.headerSelector != null) {
                vh.focusHelper.unselect(isSelect);
            }
            if(notify){
                if (vh.getOnItemSelectedListener() != null) {
                    vh.getOnItemSelectedListener().onItemSelected(null, null, vh, vh.row);
                    if (isHeader) {
                        notifyRowSelected(null, null, vh, vh.row);
                    }
                }
            }
        }
    }

    public abstract int getZoomFactor();

    protected boolean shouldDimFocus() {
        return false;
    }

    protected abstract int getLayoutResourceId();

    @Override
    public final boolean isSelectEffectEnabled() {
        return false;
    }

    /**
     * Sets the selector used by the focus helper of each row.
     *
     * @param selector Selector to set.
     */
    public final void setHeaderSelector(PresenterSelector selector) {
        // Takes effect on the next update or dispatch, since each of them re-initialises the row's
        // focus helper with the current selector.
        headerSelector = selector;
    }

    public void configureContentGrid(HorizontalTypeContentGridView gridView, boolean hasFocus, boolean fromMouse) {
        // The 150 ms animation duration is set before every state change, so each transition uses
        // it.
        gridView.setAnimationDuration(150);
        gridView.updateContentState(hasFocus, fromMouse);
    }

    public void setItemPosition(Presenter.ViewHolder vh, int position, int subPosition) {
        ComponentMarker marker = vh.getComponentMarker();
        if (marker != null) {
            // Only markers that implement SelectionListener are told; the third value is always
            // -1.
            if (marker instanceof SelectionListener) {
                ((SelectionListener) marker).onSelectionChanged(position, subPosition, -1);
            }
        }

    }

    protected void updateHeaderFocus(boolean selected, TwoRowViewHolder vh) {
        // Passes !selected and expanded-and-selected, the same pair configureContentGrid receives.
        vh.getHeaderGrid().updateHeaderState(!selected, vh.expanded && vh.selected);
    }


    protected void applyShadowColor(TwoRowViewHolder vh, View view) {
        if (this.shadowHelper != null && this.shadowHelper.isShadowEnabled()) {
            // The shadow color is read from the holder's colorDimmer paint at call time.
            int firstOrSelect = vh.colorDimmer.getPaint().getColor();
            this.shadowHelper.setShadowColor(view, firstOrSelect);
        }
    }

    @Override
    protected void onViewHolderCreated(RowPresenterViewHolder rowPresenterViewHolder) {
        super.onViewHolderCreated(rowPresenterViewHolder);
        final TwoRowViewHolder vh = (TwoRowViewHolder) rowPresenterViewHolder;
        // Each bridge adapter is created once per holder and reused; onBindRowViewHolder only
        // swaps the adapter it wraps.
        vh.headerAdapter = new ItemBridgeAdapter();
        vh.headerGrid.setOnChildSelectedListener(new OnChildSelectedListener() {

            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                // Once after a bind, a valid header selection is copied into lastSelectedPosition.
                // If binding restores position 3, the callback for 3 matches, only records
                // selectedViewHolder, and returns without notifying. Moving to 4 then dispatches
                // with notify on.
                if (vh.headerGrid.needsPositionSync && vh.getHeaderSelectedPosition() >= 0) {
                    vh.headerGrid.lastSelectedPosition = vh.getHeaderSelectedPosition();
                    vh.headerGrid.needsPositionSync = false;
                }
                if (position == vh.headerGrid.lastSelectedPosition) {
                    vh.selectedViewHolder = ((ItemBridgeViewHolder) vh.headerGrid.getChildViewHolder(view)).viewHolder;
                    return;
                }

                vh.headerGrid.lastSelectedPosition = position;
                dispatchChildSelection(false, true, vh, view, true, false);
            }
        });
        vh.headerGrid.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
            @Override
            public boolean onUnhandledKey(KeyEvent event) {
                // Only a key-down DPAD_DOWN with one row is handled; anything else returns false
                // so the grid's default handling proceeds.
                if (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN || TwoRowPresenter.this.numRows != 1) {
                    return false;
                }
                // Reports the content grid's item position and subposition to the row holder's
                // marker before focus moves down.
                setItemPosition(vh, vh.contentGrid.getItemPosition(), vh.contentGrid.getSubPosition());
                configureContentGrid(vh.contentGrid, false, true);
                // Focus moves to the content grid only when a selector is set and the row is
                // expanded and selected. The dispatch passes hasHeadFocus so the highlight shows
                // before the content item actually holds focus.
                if (TwoRowPresenter.this.headerSelector != null && vh.isExpanded() && vh.isSelected()) {
                    if (vh.getSelectedRow() != null) {
                        dispatchChildSelection(false, false, vh, vh.getSelectedRow().view, true, true);
                    }
                    return vh.contentGrid.requestFocus();
                }
                return false;
            }
        });
        vh.headerGrid.setNumRows(this.numRows);

        vh.contentAdapter = new ItemBridgeAdapter();
        // Unlike the header grid, every content selection is dispatched with notify on; repeated
        // positions are not filtered.
        vh.contentGrid.setOnChildSelectedListener(new OnChildSelectedListener() {

            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                dispatchChildSelection(false, false, vh, view, true, false);
            }
        });
        vh.contentGrid.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
            @Override
            public boolean onUnhandledKey(KeyEvent event) {
                // With one row, a key-down DPAD_UP resets the marker to position 0, clears the
                // highlight without notifying, and returns whether the header grid took focus.
                // Other keys go to the row's key listener and are consumed only when it returns
                // true.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && TwoRowPresenter.this.numRows == 1) {
                    setItemPosition(vh, 0, 0);
                    configureContentGrid(vh.contentGrid, false, false);
                    if (TwoRowPresenter.this.headerSelector != null && vh.isExpanded() && vh.isSelected()) {
                        dispatchChildSelection(false, false, vh, null, false, false);
                    }
                    return vh.headerGrid.requestFocus();
                } else if (vh.getOnKeyListener() == null || !vh.getOnKeyListener().onKey(vh.view, event.getKeyCode(), event)) {
                    return false;
                } else {
                    return true;
                }
            }
        });
        vh.contentGrid.setNumRows(this.numRows);

    }
}

/*
 * Builds a vertical container of two horizontal grid rows from a layout resource and controls
 * where each row keeps its focused item. The constructor inflates the layout, looks up both grids
 * and applies each row's alignment from its flag. setItemOffset holds the two alignment set-ups, a
 * fixed offset from the start edge or centred, and each row setter stores its flag and then
 * reapplies that set-up to the matching grid.
 */
package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import com.dalsaria.leanback.component.R;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.leanback.BaseGridView;

public final class List2RowView extends RowContainerBase {

    private HorizontalTypeGridView mGridView;
    private HorizontalTypeContentGridView mGridView2;
    /**
     * Given in unscaled units; setItemOffset passes it through ScreenAdapter scaleX and negates
     * it, so if scaleX returns 75 the item alignment offset becomes -75.
     */
    private final int DEFAULT_EDGE_OFFSET = 50;

    private boolean isRow1FocusInMiddle = true;
    private boolean isRow2FocusInMiddle;

    public List2RowView(Context context, int resourceId) {
        this(context, null, resourceId);
    }

    public List2RowView(Context context, AttributeSet attrs, int resourceId) {
        this(context, attrs, 0, resourceId);
    }


    public List2RowView(Context context, AttributeSet attrs, int defStyleAttr, int resourceId) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any resourceId of zero or below falls back to the bundled two-row layout; a supplied
        // layout must hold row_content and row_2_content views of the two grid types, or the casts
        // or the setHasFixedSize calls below fail.
        if (resourceId > 0)
            inflater.inflate(resourceId, this);
        else inflater.inflate(R.layout.lb_list_2row, this);
        Log.d("List2RowView", "resourceId:" + resourceId);
        mGridView = (HorizontalTypeGridView) findViewById(R.id.row_content);
        mGridView.setHasFixedSize(false);
        mGridView2 = (HorizontalTypeContentGridView) findViewById(R.id.row_2_content);
        mGridView2.setHasFixedSize(false);

        // Row 1 starts centred, so this call sets the default centred alignment. Row 2 starts with
        // isRow2FocusInMiddle false, so it gets the edge offset.
        setItemOffset(mGridView, isRow1FocusInMiddle);
        setItemOffset(mGridView2, isRow2FocusInMiddle);
        setOrientation(VERTICAL);
        // The container itself can take focus only when neither grid row accepts it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    // When the row is not centred, the focused item is kept at a fixed offset from the start edge.
    private void setItemOffset(BaseGridView gridView, boolean isMiddle) {
        if (!isMiddle) {
            gridView.setItemAlignmentOffset(-ScreenAdapter.getInstance().scaleX(DEFAULT_EDGE_OFFSET));
            gridView.setItemAlignmentOffsetPercent(-1);
            gridView.setItemAlignmentOffsetWithPadding(true);
            gridView.setWindowAlignmentOffsetPercent(-1);
            gridView.setWindowAlignment(0);
        } else {
            // Centred: the default item and window alignment of the grid.
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(50);
            gridView.setItemAlignmentOffsetWithPadding(false);
            gridView.setWindowAlignmentOffsetPercent(50);
            gridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_BOTH_EDGE);
        }
    }


    public HorizontalTypeGridView getGridView() {
        return mGridView;
    }

    /**
     * Returns the second row's grid, which is set up by its own flag and not by row 1's.
     */
    public HorizontalTypeContentGridView getmGridView2() {
        return mGridView2;
    }

    public void setRow1FocusInMiddle(boolean row1FocusInMiddle) {
        // The flag is stored and the alignment is reapplied at once, so calling this after
        // construction switches the row between centred and edge-offset alignment.
        isRow1FocusInMiddle = row1FocusInMiddle;
        setItemOffset(mGridView, row1FocusInMiddle);
    }

    public void setRow2FocusInMiddle(boolean row2FocusInMiddle) {
        isRow2FocusInMiddle = row2FocusInMiddle;
        setItemOffset(mGridView2, row2FocusInMiddle);
    }
}

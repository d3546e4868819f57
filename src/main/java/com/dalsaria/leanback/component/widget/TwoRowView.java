/*
 * Vertical row container that inflates the given layout, or a default two-row layout when the id
 * is 0 or less. It looks up the header grid and the content grid by id and applies alignment to
 * each. Clipping of children and padding is off, and descendants get focus before the container.
 */
package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.R;
import com.dalsaria.palaemon.leanback.BaseGridView;

public final class TwoRowView extends RowContainerBase {

    private HorizontalTypeGridView headerGrid;
    private HorizontalTypeContentGridView contentGrid;
    private boolean secondRowAlignmentEnabled;
    private boolean headerAlignmentEnabled = true;

    public TwoRowView(Context context, int resourceId) {
        // Attributes are null, and the id reaches the four-argument constructor as the layout id
        // through the next constructor.
        this(context, null, resourceId);
    }

    public TwoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The third argument is forwarded as the layout resource id with a default style of 0.
        this(context, attrs, 0, defStyleAttr);
    }

    //唯一入口
    public TwoRowView(Context context, AttributeSet attrs, int defStyleAttr, int layoutResourceId) {
        super(context, attrs, defStyleAttr);
        this.setClipChildren(false);
        this.setClipToPadding(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (layoutResourceId > 0) {
            inflater.inflate(layoutResourceId, this);
        } else {
            inflater.inflate(R.layout.lb_list_2row, this);
        }

        Log.d("List2RowView", "resourceId:" + layoutResourceId);
        this.headerGrid = (HorizontalTypeGridView) this.findViewById(R.id.row_content);
        this.headerGrid.setHasFixedSize(false);
        this.contentGrid = (HorizontalTypeContentGridView) this.findViewById(R.id.row_2_content);
        this.contentGrid.setHasFixedSize(false);
        // With the field defaults, the header grid keeps its alignment and only the content grid
        // gets the custom alignment.
        this.applyGridAlignment(this.headerGrid, this.headerAlignmentEnabled);
        this.applyGridAlignment(this.contentGrid, this.secondRowAlignmentEnabled);
        //此处设定方向，始终为1
        this.setOrientation(VERTICAL);
        this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public HorizontalTypeGridView getHeaderGrid() {
        return headerGrid;
    }

    public HorizontalTypeContentGridView getContentGrid() {
        return contentGrid;
    }

    //未启用时设置对齐方式
    private void applyGridAlignment(BaseGridView view, boolean isEnabled) {
        if (!isEnabled) {
            // The item alignment offset is minus the screen-scaled 50 and is measured with
            // padding; window alignment is set to 0.
            int bottomMargin = -ScreenAdapter.getInstance().scale(50);
            view.setItemAlignmentOffset(bottomMargin);
            view.setItemAlignmentOffsetPercent(-1);
            view.setItemAlignmentOffsetWithPadding(true);
            view.setWindowAlignmentOffsetPercent(-1);
            view.setWindowAlignment(0);
        }
    }
}

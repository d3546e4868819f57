package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.R;

/** A grid that scrolls vertically, numColumns items a row. */
public class VerticalGridView extends BaseGridView {
    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalGridView);
        if (a.hasValue(R.styleable.VerticalGridView_pal_num_columns)) {
            setNumColumns(a.getInt(R.styleable.VerticalGridView_pal_num_columns, 1));
        }
        a.recycle();
    }

    public void setNumColumns(int numColumns) {
        mLayoutManager.setNumRows(numColumns);
        requestLayout();
    }

    public int getNumColumns() {
        return mLayoutManager.getSpanCount();
    }

    public void setColumnWidth(int width) {
        requestLayout();
    }
}

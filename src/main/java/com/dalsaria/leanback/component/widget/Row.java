package com.dalsaria.leanback.component.widget;

/**
 * One row of a rows screen, with an optional header.
 */
public class Row {
    private RowHeaderInfo headerInfo;
    private long id = ObjectAdapter.NO_ID;
    private boolean focusable;

    public Row() {
    }

    public Row(RowHeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public Row(long id, RowHeaderInfo headerInfo) {
        this.id = id;
        this.headerInfo = headerInfo;
    }

    public final RowHeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public final void setHeaderInfo(RowHeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /** Whether the row itself takes focus, as a menu row without items does. */
    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}

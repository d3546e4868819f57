package com.dalsaria.leanback.component.app;

/**
 * What a browse screen tells the fragment that extends it about its rows.
 */
public class RowsSupport {
    public interface RowsListener {
        /** Back to the first row. */
        void resetSelection();

        void requestHideRows();

        void requestShowRows();

        /** The selection moved within the rows (true) or to the headers (false). */
        void onRowsSelectionChanged(boolean mainlySelectedRows);

        void onRowsVisibilityChanged(boolean rowsVisible);

        void onHeadersShown();

        /** The top of the selected row, in the rows list. */
        void setRowPosition(int top);
    }
}

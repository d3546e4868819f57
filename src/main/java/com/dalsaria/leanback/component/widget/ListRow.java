package com.dalsaria.leanback.component.widget;

/**
 * A row holding an {@link ObjectAdapter}.
 */
public class ListRow extends Row {
    private final ObjectAdapter adapter;
    private CharSequence description;

    /**
     * Constructor for a ListRow.
     */
    public ListRow(ObjectAdapter adapter) {
        this.adapter = adapter;
        // A null adapter throws right after assignment, so a constructed row always has one.
        validateAdapter();
    }

    private void validateAdapter() {
        if (adapter == null) {
            throw new IllegalArgumentException("ObjectAdapter cannot be null");
        }
    }

    /**
     * Returns the {@link ObjectAdapter} associated with the row.
     */
    public final ObjectAdapter getAdapter() {
        return adapter;
    }

    /**
     * Gets the description of the row.
     *
     * @return An optional description which will be displayed along with the row.
     */
    public CharSequence getDescription() {
        // An explicit description wins. With neither a description nor header info the result is
        // null, and header info alone yields the header name.
        if (description != null){
            return description;
        }
        RowHeaderInfo mHeaderInfo = getHeaderInfo();
        if (mHeaderInfo != null) {
            // header info without a description falls back to the header name
            return mHeaderInfo.getName();
        }
        return null;
    }
}

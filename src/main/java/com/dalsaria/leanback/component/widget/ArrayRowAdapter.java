package com.dalsaria.leanback.component.widget;

import java.util.List;

/**
 * The rows of a rows screen. Its list may be edited in place; notifyChanged then redraws the rows.
 */
public class ArrayRowAdapter extends ArrayObjectAdapter {
    public ArrayRowAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    public List<Object> getItems() {
        return items;
    }
}

package com.dalsaria.leanback.component.widget;

/**
 * The rows of a rows screen. Its list may be edited in place; notifyChanged then redraws the rows.
 */
public class ArrayRowAdapter extends ArrayObjectAdapter {
    public ArrayRowAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }
}

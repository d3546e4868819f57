package com.dalsaria.leanback.component.widget;

/**
 * Picks the presenter for an item.
 */
public abstract class PresenterSelector {
    public abstract Presenter getPresenter(Object item);

    /** Every presenter this selector can return; null when they are not known beforehand. */
    public Presenter[] getPresenters() {
        return null;
    }
}

package com.dalsaria.leanback.component.widget;

/**
 * A PresenterSelector that always returns the same presenter for all items.
 */
public final class SinglePresenterSelector extends PresenterSelector {
    private final Presenter presenter;

    public SinglePresenterSelector(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        // The item is ignored, so every item, null included, maps to the same presenter.
        return presenter;
    }

    @Override
    public Presenter[] getPresenters() {
        // Returns a new one-element array on each call.
        return new Presenter[]{presenter};
    }
}

package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks a presenter by the item's class, or by its nearest superclass that has one.
 */
public final class ClassPresenterSelector extends PresenterSelector {
    private final List<Presenter> presenters = new ArrayList<>();
    private final HashMap<Class<?>, Object> classMap = new HashMap<>();

    public ClassPresenterSelector addClassPresenter(Class<?> cls, Presenter presenter) {
        classMap.put(cls, presenter);
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
        return this;
    }

    public ClassPresenterSelector addClassPresenterSelector(Class<?> cls, PresenterSelector presenterSelector) {
        classMap.put(cls, presenterSelector);
        Presenter[] inner = presenterSelector.getPresenters();
        if (inner != null) {
            for (Presenter presenter : inner) {
                if (!presenters.contains(presenter)) {
                    presenters.add(presenter);
                }
            }
        }
        return this;
    }

    @Override
    public Presenter getPresenter(Object item) {
        Class<?> cls = item.getClass();
        Object presenter;
        do {
            presenter = classMap.get(cls);
            if (presenter instanceof PresenterSelector) {
                Presenter inner = ((PresenterSelector) presenter).getPresenter(item);
                if (inner != null) {
                    return inner;
                }
            }
            cls = cls.getSuperclass();
        } while (presenter == null && cls != null);
        return (Presenter) (presenter instanceof Presenter ? presenter : null);
    }

    @Override
    public Presenter[] getPresenters() {
        return presenters.toArray(new Presenter[0]);
    }
}

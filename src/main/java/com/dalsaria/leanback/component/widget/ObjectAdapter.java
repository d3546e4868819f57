package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items for a row or grid, with the selector of their presenters, that tells its
 * observers when items change.
 */
public abstract class ObjectAdapter {
    public static final int NO_ID = -1;

    /** Told of changes in the adapter. */
    public static abstract class DataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemMoved(int fromPosition, int toPosition) {
            onChanged();
        }
    }

    private final List<DataObserver> observers = new ArrayList<>();
    private PresenterSelector presenterSelector;
    private boolean hasStableIds;

    public ObjectAdapter() {
    }

    public ObjectAdapter(PresenterSelector presenterSelector) {
        this.presenterSelector = presenterSelector;
    }

    public ObjectAdapter(Presenter presenter) {
        this(new SinglePresenterSelector(presenter));
    }

    public abstract int size();

    public abstract Object get(int position);

    public final void setPresenterSelector(PresenterSelector presenterSelector) {
        this.presenterSelector = presenterSelector;
        notifyChanged();
    }

    public final PresenterSelector getPresenterSelector() {
        return presenterSelector;
    }

    public final Presenter getPresenter(Object item) {
        return presenterSelector == null ? null : presenterSelector.getPresenter(item);
    }

    public long getId(int position) {
        return NO_ID;
    }

    public final boolean hasStableIds() {
        return hasStableIds;
    }

    public final void setHasStableIds(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    public final void registerObserver(DataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void unregisterObserver(DataObserver observer) {
        observers.remove(observer);
    }

    public final void notifyChanged() {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onItemMoved(fromPosition, toPosition);
        }
    }
}

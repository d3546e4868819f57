package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An ObjectAdapter over a list held in memory.
 */
public class ArrayObjectAdapter extends ObjectAdapter {
    private final ArrayList<Object> items = new ArrayList<>();

    public ArrayObjectAdapter() {
        super();
    }

    public ArrayObjectAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    public ArrayObjectAdapter(Presenter presenter) {
        super(presenter);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int position) {
        return items.get(position);
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public void add(Object item) {
        add(items.size(), item);
    }

    public void add(int index, Object item) {
        items.add(index, item);
        notifyItemRangeInserted(index, 1);
    }

    public void addAll(int index, Collection<?> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        items.addAll(index, newItems);
        notifyItemRangeInserted(index, newItems.size());
    }

    public boolean remove(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRangeRemoved(index, 1);
        }
        return index >= 0;
    }

    public int removeItems(int position, int count) {
        int removed = Math.min(count, items.size() - position);
        if (removed <= 0) {
            return 0;
        }
        items.subList(position, position + removed).clear();
        notifyItemRangeRemoved(position, removed);
        return removed;
    }

    public void replace(int position, Object item) {
        items.set(position, item);
        notifyItemRangeChanged(position, 1);
    }

    public void move(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        Object item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void clear() {
        int size = items.size();
        if (size == 0) {
            return;
        }
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    /** Replaces all items at once. */
    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyChanged();
    }

    /** The list itself: it may be edited in place, and the change then notified. */
    public List<Object> getItems() {
        return items;
    }

    public <E> List<E> unmodifiableList() {
        return Collections.unmodifiableList((List<E>) items);
    }
}

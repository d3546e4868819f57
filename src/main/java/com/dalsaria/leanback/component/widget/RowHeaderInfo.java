package com.dalsaria.leanback.component.widget;

/**
 * The header of a row: its id and the name shown above it.
 */
public class RowHeaderInfo {
    private final long id;
    private final String name;

    public RowHeaderInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public RowHeaderInfo(String name) {
        this(ObjectAdapter.NO_ID, name);
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}

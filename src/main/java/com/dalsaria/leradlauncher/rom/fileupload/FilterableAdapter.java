/*
 * List adapter that drops entries before they reach its base class's addList or setList.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.util.SparseArray;

import com.wangjie.seizerecyclerview.h.c;

import java.util.Iterator;
import java.util.List;

public class FilterableAdapter<T> extends c<T> {

    private SparseArray<SparseArray<T>> items = new SparseArray<>();

    /**
     * Filter some items for display.
     */
    private void filterItems(List<T> items) {
        // Removes in place from the caller's list every item for which e(J(item)) is false, so the
        // list passed in is changed too.
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (!e(J(item))) {
                iterator.remove();
            }
        }
    }

    @Override
    public void addList(List<T> data) {
        filterItems(data);
        super.addList(data);
    }

    @Override
    public void setList(List<T> data) {
        filterItems(data);
        super.setList(data);
    }
}

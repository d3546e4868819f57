/*
 * An abstract seize adapter base that holds one list, whose size m() reports. setItems keeps the
 * caller's list object rather than copying it, so clear and removeItem change that same list. A
 * null argument becomes a fresh empty list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护一个列表数据的适配器。
 *
 */
public abstract class ListDataAdapter<T> extends com.wangjie.seizerecyclerview.b {
    private List<T> items = new ArrayList<>();

    public void clear() {
        items.clear();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int m() {
        return items.size();
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void setItems(List<T> newItems) {
        if (newItems == null) {
            this.items =  new ArrayList<>();
        }else {
            items = newItems;
        }
    }
}

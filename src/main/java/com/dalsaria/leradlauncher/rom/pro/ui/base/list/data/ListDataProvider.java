package com.dalsaria.leradlauncher.rom.pro.ui.base.list.data;

/**
 * The data of a list adapter, read by position.
 */
public interface ListDataProvider<T> {
    T getItem(int position);
}

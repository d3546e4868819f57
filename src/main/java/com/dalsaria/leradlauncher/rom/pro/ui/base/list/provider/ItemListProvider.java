package com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider;

/**
 * The items of a list adapter, as its item holders read them.
 */
public interface ItemListProvider<T> {
    int getItemCount();

    /** The item at the position, or null when there is none. */
    T getItemSafe(int position);
}

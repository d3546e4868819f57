/*
 * Deprecated callback interface whose single no-argument method signals that an item changed.
 */
package com.dalsaria.leanback.component.widget;

@Deprecated
public interface ItemChangeListener {
    void onItemChanged();
}

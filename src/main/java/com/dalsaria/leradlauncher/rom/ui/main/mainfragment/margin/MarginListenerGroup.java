/*
 * Relays the main fragment's expand events to many listeners. Each onExpandStart or onExpandEnd
 * call is passed on, in the order the listeners were added, to every listener registered through
 * addListener, so several adapters can follow one expand or collapse.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin;

import com.dalsaria.leanback.component.app.BrowseMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards expand events to every registered listener.
 */
public class MarginListenerGroup implements BrowseMainFragment.ExpandListener {

    private final List<BrowseMainFragment.ExpandListener> listeners = new ArrayList<>();

    @Override
    public void onExpandStart(boolean start) {
        for (BrowseMainFragment.ExpandListener listener : listeners) {
            listener.onExpandStart(start);
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice per event.
     */
    public void addListener(BrowseMainFragment.ExpandListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onExpandEnd(boolean expand) {
        for (BrowseMainFragment.ExpandListener listener : listeners) {
            listener.onExpandEnd(expand);
        }
    }
}

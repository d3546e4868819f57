package com.dalsaria.leradlauncher.rom.helper.focus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps focus on the same data position of a list when its rows are rebound: the position of the
 * focused row is remembered per adapter, and the row bound at that position takes focus back while
 * the list holds it.
 */
public class ListFocusHelper {

    private static final ListFocusHelper INSTANCE = new ListFocusHelper();

    private final Map<FocusListAdapter<?>, Integer> focusedPositions = new WeakHashMap<>();

    public static ListFocusHelper getInstance() {
        return INSTANCE;
    }

    public void bindItem(int position, FocusListAdapter<?> adapter, View view) {
        View.OnFocusChangeListener own = view.getOnFocusChangeListener();
        if (own instanceof PositionListener) {
            own = ((PositionListener) own).own;
        }
        view.setOnFocusChangeListener(new PositionListener(own, position, adapter));
        Integer focused = focusedPositions.get(adapter);
        RecyclerView list = adapter.getRecyclerView();
        if (focused != null && focused == position && !view.hasFocus() && list != null && list.hasFocus()) {
            view.requestFocus();
        }
    }

    private class PositionListener implements View.OnFocusChangeListener {
        private final View.OnFocusChangeListener own;
        private final int position;
        private final FocusListAdapter<?> adapter;

        PositionListener(View.OnFocusChangeListener own, int position, FocusListAdapter<?> adapter) {
            this.own = own;
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                focusedPositions.put(adapter, position);
            }
            if (own != null) {
                own.onFocusChange(v, hasFocus);
            }
        }
    }
}

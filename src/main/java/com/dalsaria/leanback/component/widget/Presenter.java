package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.callback.ComponentMarker;
import com.dalsaria.leanback.component.callback.SelectionListener;

/**
 * Makes the views of a list's items and binds items to them.
 */
public abstract class Presenter {

    /**
     * Holds the view of one item.
     */
    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        private ComponentMarker componentMarker;

        /** Marks the item as the selected one of its row. */
        public void setItemSelected(boolean selected) {
            setSelected(selected);
        }

        public void setSelected(boolean selected) {
            view.setSelected(selected);
        }

        /** Registers the holder's listener that the row tells of the selected position. */
        public void setSelectionListener(SelectionListener listener) {
            componentMarker = listener;
        }

        /** The marker registered for an ability such as SelectionListener, else null. */
        public ComponentMarker getComponentMarker() {
            return componentMarker;
        }
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    /** Binds what depends on the item's position; runs just before onBindViewHolder. */
    public void onBindViewHolderAt(ViewHolder viewHolder, Object item, int position) {
    }

    public abstract void onUnbindViewHolder(ViewHolder viewHolder);

    public void onViewAttachedToWindow(ViewHolder viewHolder) {
    }

    public void onViewDetachedFromWindow(ViewHolder viewHolder) {
    }
}

/*
 * Horizontal list that tells an EdgeListener when focus enters and leaves it. requestChildFocus
 * reports false once, when a child takes focus and the view at the selected position is found and
 * recorded. focusSearch reports true once, when an up or down search returns a different view, and
 * then clears the record so the next entry is reported again.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.layout.PalaemonHorizontalRecyclerView;

public class XHorizontalRecyclerView extends PalaemonHorizontalRecyclerView {

    private EdgeListener edgeListener;
    /**
     * Non-null between an entry report and the matching exit report; it keeps either report from
     * repeating.
     */
    private View focusedChildView;

    public XHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }


    public void setEdgeListener(EdgeListener edgeListener){
        this.edgeListener = edgeListener;
    }
    @Override
    public View focusSearch(View focused, int direction) {
        View newFocus = super.focusSearch(focused, direction);
        // Only vertical moves count as leaving, since left and right moves stay within the row.
        if (null != edgeListener && newFocus != focused && (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN)) {
            if (null != focusedChildView){
                edgeListener.onFocusStateChanged(true);
                focusedChildView = null;
            }
        }
        return newFocus;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (null != edgeListener && null == focusedChildView){

            // Records the selected child rather than the child argument; if no view is laid out at
            // that position, nothing is recorded or reported.
            View focusedView = getLayoutManager().findViewByPosition(getSelectedPosition());
            if (null != focusedView){
                focusedChildView = focusedView;
                edgeListener.onFocusStateChanged(false);
            }
        }
        super.requestChildFocus(child, focused);

    }
    public interface EdgeListener {

        void onFocusStateChanged(boolean hasMoveFocus);
    }
}

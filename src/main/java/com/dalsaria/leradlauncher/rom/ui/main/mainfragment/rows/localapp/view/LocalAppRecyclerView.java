/*
 * A horizontal recycler that slides a separate aligned item sideways so it lines up with whichever
 * child has focus, and reports focus activity to an optional listener. alignSelectedItem centres
 * the aligned view on the focused child by changing its left margin. It uses design sizes when the
 * aligned view is not yet measured. requestFocus tells the listener before passing the request on,
 * and requestChildFocus tells it afterward.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.base.GonMeasurable;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;

/**
 * 常用应用的RecycleView
 */


public class LocalAppRecyclerView extends XHorizontalRecyclerView {

    public LocalAppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The holder whose view is moved; its layout parameters must be LinearLayout ones, or the cast
     * in alignSelectedItem fails.
     */
    private Presenter.ViewHolder alignedItem;
    private FocusListener focusListener;

    /**
     * 使选中的view和alignedItem对其
     */
    public void alignSelectedItem() {
        View selected = getFocusedChild();
        // Nothing happens until an aligned item is set and a child holds focus.
        if (alignedItem == null || selected == null) {
            return;
        }
        View view = alignedItem.view;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        int alignedWidth = view.getWidth();
        int selectedWidth = selected.getWidth();
        int selectedL = selected.getLeft();

        // 尚未测量时按设计尺寸换算
        if (alignedWidth == 0 && view instanceof GonMeasurable && selected instanceof GonMeasurable) {
            // A zero width means the aligned view has no size yet; when both views are
            // GonMeasurable, the focused child's left edge is also taken as a scaled 50.
            alignedWidth = ScreenAdapter.getInstance().scaleX(((GonMeasurable) view).getGonWidth());
            selectedWidth = ScreenAdapter.getInstance().scaleX(((GonMeasurable) selected).getGonWidth());
            selectedL = ScreenAdapter.getInstance().scaleX(50);
        }
        //偏移量
        int[] offsets = new int[2];
        getViewSelectedOffsets(selected, offsets);
        // Centres the two views on each other: with an aligned width of 300, a focused width of
        // 200 and a left of 100, L is 100 - 50 = 50.
        int L = selectedL - (alignedWidth - selectedWidth) / 2;
        // The horizontal offset the base reports for the focused child is subtracted, and the
        // first position gets an extra scaled 40.
        int left = L - offsets[0] + (getSelectedPosition() == 0 ? ScreenAdapter.getInstance().scaleX(40) : 0);
        // An offset larger than the focused child's width leaves the margin unchanged.
        if (Math.abs(offsets[0]) > selectedWidth) {
            return;
        }
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
    }


    public void setAlignedItem(Presenter.ViewHolder viewHolder) {
        alignedItem = viewHolder;
    }


    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }


    @Override
    public View focusSearch(View focused, int direction) {
        View view = super.focusSearch(focused, direction);
        String message = "viewfocusSearch:" + view;
        return view;
    }

    @Override
    public View focusSearch(int direction) {
        View view = super.focusSearch(direction);
        String message = "viewfocusSearch:" + view + ":" + direction;
        return view;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    public interface FocusListener {
        void onFocusRequested(int direction);

        void onChildFocused(View focusedView, View focusedChild);
    }


    @Override
    public void requestChildFocus(View child, View focused) {
        String message = "requestChildFocus：" + focused;
        super.requestChildFocus(child, focused);
        if (focusListener != null) {
            focusListener.onChildFocused(child, focused);
        }
    }


    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        String message = "requestFocus:" + direction;
        if (focusListener != null) {
            focusListener.onFocusRequested(direction);
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}

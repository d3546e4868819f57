/*
 * A relative layout whose height an AutoChangeHeightImpl animates open and shut, with each
 * intermediate height reported to a ContainerListener. Child clipping is on while a change runs
 * and off once it ends. When an animation ends with a target height of zero, the view removes
 * itself from the parent given to attachTo and reports onRemoved. addToContainer puts it back at
 * index 0 and reports onAdded. The child last focused when focus left is tried first when focus
 * returns.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.heightanim.AutoChangeHeightImpl;
import com.dalsaria.leradlauncher.rom.heightanim.AutoHeightListener;

public class ExpandableContainer extends CRelativeLayout implements AutoHeightListener {
    private ContainerListener listener;

    private int collapseDistance;
    private AutoChangeHeightImpl focusHelper;
    private ViewGroup parentContainer;

    public ExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setClipChildren(true);
        setClipToPadding(true);
        focusHelper = new AutoChangeHeightImpl(this);
        focusHelper.setListener(this);
        focusHelper.setDuration(280);
    }

    /**
     * Removal in onEnd only uses this parent, so without attachTo a finished collapse leaves the
     * view attached.
     */
    public void attachTo(ViewGroup parent) {
        parentContainer = parent;
        setExpanded(false, 0);
    }

    public void setCollapseDistance(int distance) {
        collapseDistance = distance;
    }

    public void setListener(ContainerListener listener) {
        this.listener = listener;
    }

    /**
     * Clipping is switched on before every height change so content is cut at the moving bounds.
     * onEnd turns it off again.
     */
    public void setExpanded(boolean isOpen, int distance) {
        setClipChildren(true);
        focusHelper.changeHeight(isOpen, distance);
    }

    @Override
    public void onHeightChanged(int height) {
        if (null != listener) {
            listener.onPositionChanged(height);
        }
    }

    @Override
    public void onStart() {
    }

    public void onStateChanged(boolean isExpanded) {
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        // 焦点移出本容器时记住当前焦点，以便回来时恢复
        if (!isDescendant(next)) {
            focusedView = focused;
        }
        return next;
    }

    /**
     * getState is the animator's target height, so only a finished collapse to zero detaches the
     * view. For example, a target of 220 keeps it attached.
     */
    @Override
    public void onEnd() {
        if (getState() == 0) {
            if (parentContainer != null) {
                parentContainer.removeView(this);
                if (null != listener) {
                    listener.onRemoved();
                }
            }
        }
        setClipChildren(false);
    }

    /**
     * Starts invisible and is first taken out of any previous parent, since ViewGroup.addView
     * rejects a child that already has one. It then collapses by collapseDistance.
     */
    public void addToContainer(ViewGroup parent) {
        setVisibility(INVISIBLE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, 0);
        if (null != listener) {
            listener.onAdded();
        }
        setExpanded(false, collapseDistance);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running height animation so it stops driving a view that is no longer in a
        // window.
        resetState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void resetState() {
        focusHelper.cancelAnimation();
    }

    public int getState() {
        return focusHelper.getTargetHeight();
    }

    /**
     * Tries the child remembered in focusSearch first. Normal focus handling inside the container
     * runs only if there is none or that child refuses focus.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        boolean handled = false;
        if (focusedView != null) {
            handled = focusedView.requestFocus();
        }
        if (!handled) {
            return super.requestFocus(direction, previouslyFocusedRect);
        }
        return true;
    }

    public interface ContainerListener {
        void onRemoved();

        void onAdded();

        void onPositionChanged(int position);
    }
}

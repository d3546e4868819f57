/*
 * A horizontal grid list that pads before its first column and after its last, and filters D-pad
 * presses before the grid sees them. A press passes through four steps in order: UP and DOWN are
 * eaten while scrolling settles, a check that the item one column left or right is laid out and
 * visible, an optional OnPalHorizontalKeyListener, and then the focus delegate. The first step
 * that consumes the press stops the rest. With block focus on, set by attribute or by
 * setBlockFocus, the list holds focus as one view after a child focuses, and forwards later focus
 * requests to its selected child.
 */
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

public class PalaemonHorizontalRecyclerView extends HorizontalGridView
        implements FocusStyleProvider {

    /**
     * Holds neighbor views, resource IDs and the edge listener. Its focusLeft, focusRight, focusUp
     * and focusDown results decide whether a key is consumed.
     */
    private RecyclerFocusDelegate mPalaemonFocusRecyclerViewSystemDelegate;

    private boolean isBlockFocus = false;

    /**
     * Called only for ACTION_DOWN, after the column checks and before the delegate. A true result
     * consumes the key.
     */
    private OnPalHorizontalKeyListener onPalHorizontalRvKeyListener;

    public void setOnPalHorizontalRvKeyListener(OnPalHorizontalKeyListener onPalHorizontalRvKeyListener) {
        this.onPalHorizontalRvKeyListener = onPalHorizontalRvKeyListener;
    }

    public void setOnRecyclerViewPalaomenListener(RecyclerFocusDelegate.EdgeListener recyclerViewPalaomenListener) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setEdgeListener(recyclerViewPalaomenListener);
    }

    /**
     * leftSpace and rightSpace hold scaled pixels for the decoration. horizontalSpacing and
     * verticalSpacing keep the raw values, while the layout manager gets the scaled ones.
     */
    private int leftSpace;
    private int rightSpace;
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * Without attributes, initAttributes does not run: block focus stays off and no decoration is
     * added.
     */
    public PalaemonHorizontalRecyclerView(Context context) {
        super(context, null);
        init();
    }

    public PalaemonHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttributes(context, attrs);
    }

    public PalaemonHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(context, attrs);
    }

    private void init() {
        this.mPalaemonFocusRecyclerViewSystemDelegate = new RecyclerFocusDelegate(this);
    }

    private RecyclerView.ItemDecoration decor;

    /**
     * Rows per column, as last given to setNumRows. The decoration divides by it and the key
     * checks step by it, so it must not be zero.
     */
    private int numRows = 1;

    private void addItemDecoration() {
        // Removing the previous decoration keeps a single one, so setLeftSpace and setRightSpace
        // replace the offsets instead of adding to them.
        if (decor != null) {
            removeItemDecoration(decor);
        }
        addItemDecoration(decor = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int p = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    // With 2 rows and 5 items, positions 0 and 1 get leftSpace, and positions from
                    // (5 - 1) / 2 * 2 = 4 on get rightSpace, so only position 4 does. With 6
                    // items, positions 4 and 5 do. A position of -1 also passes the first test.
                    if (p < numRows) {//第一行
                        outRect.left = leftSpace;
                    }
                    if (p >= (adapter.getItemCount() - 1) / numRows * numRows) {//最后一行
                        outRect.right = rightSpace;
                    }
                }
            }
        });
    }

    @Override
    public void setNumRows(int numRows) {
        super.setNumRows(numRows);
        this.numRows = numRows;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // While a scroll is settling, UP and DOWN events of either action are eaten.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                && getScrollState() == SCROLL_STATE_SETTLING) {
            return true;
        }


        final RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            final int itemCount = adapter.getItemCount();
            final int currentPosition = getSelectedPosition();
            // RIGHT is checked only when a column exists to the right. With 2 rows and 6 items,
            // position 3 checks position 5, while position 4 (4 < 4 fails) goes on unchecked. A
            // target that is not laid out or not VISIBLE consumes the key, so the selection stays
            // put.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && currentPosition < itemCount - numRows) {
                View view = getLayoutManager().findViewByPosition(currentPosition + numRows);
                if (view == null || view.getVisibility() != View.VISIBLE) {
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && currentPosition >= numRows) {
                // LEFT steps back one column, only from positions at or past numRows, and applies
                // the same laid-out and VISIBLE check.
                View view = getLayoutManager().findViewByPosition(currentPosition - numRows);
                if (view == null || view.getVisibility() != View.VISIBLE) {
                    return true;
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && onPalHorizontalRvKeyListener != null && onPalHorizontalRvKeyListener.onKey(event, this)) {
            return true;
        }
        // Each direction goes to the delegate. True consumes the key, and false leaves it to the
        // grid.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    if (left()) {
                        return true;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (right()) {
                        return true;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_UP: {
                    if (up()) {
                        return true;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (down()) {
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public boolean down() {
        return this.mPalaemonFocusRecyclerViewSystemDelegate.focusDown();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // In block mode the list unblocks its children and searches once only to find a result. It
        // then climbs that result's ancestors, turning FOCUS_BLOCK_DESCENDANTS into
        // FOCUS_AFTER_DESCENDANTS, so the second search, whose result is returned, can enter them.
        if (isBlockFocus) {
            setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            View tempView;
            tempView = super.focusSearch(focused, direction);
            while (tempView != null) {
                if (tempView instanceof ViewGroup && ((ViewGroup) tempView).getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                    ((ViewGroup) tempView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                if (tempView.getParent() != null && tempView.getParent() instanceof View)
                    tempView = (View) tempView.getParent();
                else
                    break;
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getLeftSpace() {
        return leftSpace;
    }

    public int getNumRows() {
        return numRows;
    }

    @Override
    public FocusBgRes getOnFocusBgRes() {
        return null;
    }

    @Override
    public float getOnFocusRatio() {
        return 1;
    }

    public int getRightSpace() {
        return rightSpace;
    }

    @Override
    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PalaemonView);
        TypedArray typedArray2 = context.obtainStyledAttributes(attributeSet, R.styleable.BaseGridView);
        try {
            // The flag defaults to the current field, false. setBlockFocus runs inside the try, so
            // both arrays are recycled even if it throws.
            boolean ifBlockFocus = typedArray.getBoolean(R.styleable.PalaemonView_pal_focus_block, isBlockFocus);
            // Read as plain integers, not dimensions. Left and right are scaled with scaleX below,
            // and only a nonzero pair adds the decoration.
            leftSpace = typedArray2.getInt(R.styleable.BaseGridView_pal_space_left, 0);
            rightSpace = typedArray2.getInt(R.styleable.BaseGridView_pal_space_right, 0);
            horizontalSpacing = typedArray2.getInt(R.styleable.BaseGridView_pal_space_Horizontal, 0);
            verticalSpacing = typedArray2.getInt(R.styleable.BaseGridView_pal_space_vertical, 0);
            setBlockFocus(ifBlockFocus);
        } finally {
            typedArray.recycle();
            typedArray2.recycle();
        }

        if (leftSpace != 0 || rightSpace != 0) {
            leftSpace = ScreenAdapter.getInstance().scaleX(leftSpace);
            rightSpace = ScreenAdapter.getInstance().scaleX(rightSpace);
            addItemDecoration();
        }
        ((GridLayoutManager) getLayoutManager()).setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(horizontalSpacing));
        ((GridLayoutManager) getLayoutManager()).setVerticalSpacing(ScreenAdapter.getInstance().scaleY(verticalSpacing));

    }

    public boolean left() {
        return this.mPalaemonFocusRecyclerViewSystemDelegate.focusLeft();
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Once a child has focus, the list becomes focusable and blocks its children, so the next
        // focus coming from outside lands on the list itself.
        if (isBlockFocus) {
            setFocusable(true);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Unblocks children, makes the list unfocusable, then focuses the selected view directly
        // and reports success. With no selection or no laid-out view it falls through to the
        // default request, with the children already unblocked.
        if (isBlockFocus) {
            setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            setFocusable(false);
            if (-1 != getSelectedPosition()) {
                View v = getLayoutManager().findViewByPosition(getSelectedPosition());
                if (v != null) {
                    v.requestFocus();
                    return true;
                }
            }
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void requestPalaemonFocus() {
        mPalaemonFocusRecyclerViewSystemDelegate.requestRootFocus();
    }

    public boolean right() {
        return this.mPalaemonFocusRecyclerViewSystemDelegate.focusRight();
    }

    /**
     * Turning the flag on makes the list focusable with its children blocked, so focus first lands
     * on the list. Passing false clears only the flag and leaves focusability as it was.
     */
    public void setBlockFocus(boolean isBlockFocus) {
        this.isBlockFocus = isBlockFocus;
        if (this.isBlockFocus) {
            setFocusable(true);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * The Id setters give the delegate a resource ID, and the View setters give it a view.
     */
    public void setFocusDownId(int resourceId) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setDownId(resourceId);
    }

    public void setFocusDownView(View view) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setDownView(view);
    }

    public void setFocusLeftId(int resourceId) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setLeftId(resourceId);

    }

    public void setFocusLeftView(View view) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setLeftView(view);
    }

    public void setFocusRightId(int resourceId) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setRightId(resourceId);
    }

    public void setFocusRightView(View view) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setRightView(view);
    }

    public void setFocusUpId(int resourceId) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setUpId(resourceId);
    }

    public void setFocusUpView(View view) {
        this.mPalaemonFocusRecyclerViewSystemDelegate.setUpView(view);
    }

    /**
     * Stores the raw value and passes its scaleX result to the layout manager when one exists.
     * setVerticalSpacing does the same with scaleY.
     */
    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        if (getLayoutManager() == null) {
            return;
        }
        ((GridLayoutManager) getLayoutManager()).setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(horizontalSpacing));
    }

    /**
     * Takes an unscaled value, stores the scaleX result and rebuilds the decoration, even for
     * zero. setRightSpace does the same.
     */
    public void setLeftSpace(int leftSpace) {
        this.leftSpace = ScreenAdapter.getInstance().scaleX(leftSpace);
        addItemDecoration();
    }

    public void setOnFocusBgRes(FocusBgRes onFocusBgRes) {

    }

    public void setOnFocusRatio(float onFocusRatio) {
    }

    @Deprecated
    public void setOnPalaemonFocusListener(FocusListener onPalaemonFocusListener2) {
    }

    public void setRightSpace(int rightSpace) {
        this.rightSpace = ScreenAdapter.getInstance().scaleX(rightSpace);
        addItemDecoration();
    }

    @Override
    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        if (getLayoutManager() == null) {
            return;
        }
        ((GridLayoutManager) getLayoutManager()).setVerticalSpacing(ScreenAdapter.getInstance().scaleY(verticalSpacing));
    }

    public boolean up() {
        return this.mPalaemonFocusRecyclerViewSystemDelegate.focusUp();
    }

    /**
     * Return true to consume the key. The view passed is this list.
     */
    public interface OnPalHorizontalKeyListener {
        boolean onKey(KeyEvent event, View view);
    }

}

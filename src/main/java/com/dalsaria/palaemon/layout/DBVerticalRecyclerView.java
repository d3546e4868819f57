/*
 * A vertical grid list that pads above its first row and below its last, lets a focus delegate
 * take D-pad presses first, and eats DOWN or UP when the target item is not laid out. Spacing
 * comes from attributes or setters, is scaled by ScreenAdapter, and reaches the grid through one
 * item decoration and the GridLayoutManager. When isBlockFocus is true, requestChildFocus makes
 * the list hold focus as one view once a child has focused. After that, requestFocus hands focus
 * back to the selected child and focusSearch lifts the block.
 */
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBVerticalRecyclerView extends VerticalGridView implements FocusStyleProvider {
    /**
     * topSpace and bottomSpace hold scaled pixels for the decoration. horizontalSpacing and
     * verticalSpacing keep the raw values, while the layout manager gets the scaled ones.
     */
    private int topSpace;
    private int bottomSpace;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Its focusUp, focusDown, focusLeft and focusRight results decide whether
     * dispatchKeyEventPreIme consumes a key.
     */
    private RecyclerFocusDelegate focusDelegate;
    private boolean isBlockFocus = false;


    private RecyclerView.ItemDecoration decor;

    /**
     * Items per row, as last given to setNumColumns. The decoration divides by it, so it must not
     * be zero once offsets are computed.
     */
    private int numRows = 1;


    /**
     * Built without attributes, so initAttributes does not run: both spaces stay zero and no
     * decoration is added.
     */
    public DBVerticalRecyclerView(Context context) {
        super(context, null);
        init();
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttributes(context, attrs);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(context, attrs);
    }

    private void init() {
        focusDelegate = new RecyclerFocusDelegate(this);
    }

    /**
     * 移动selection到指定位置
     *
     * @param currentPosition 当前item位置
     * @param itemCount       item总数
     */
    private void moveSelectionToNeighbor(final int currentPosition, int itemCount) {
        // Prefers the next position and falls back to the previous one only when currentPosition
        // is the last. The selection moves only if that neighbor is laid out and focusable. For
        // example, with 5 items, position 2 tries 3 and position 4 tries 3. A single item leaves
        // the selection alone.
        if (itemCount == 1) {
            return;
        }
        if (currentPosition + 1 != itemCount) {
            View v = getLayoutManager().findViewByPosition(currentPosition + 1);
            if (v != null && v.isFocusable()) {
                setSelectedPosition(currentPosition + 1);
            }
        } else {
            View v = getLayoutManager().findViewByPosition(currentPosition - 1);
            if (v != null && v.isFocusable()) {
                setSelectedPosition(currentPosition - 1);
            }
        }
    }

    //设置间距
    public void addItemDecoration() {
        // Removing the previous decoration keeps only one in place, so repeated setTopSpace or
        // setBottomSpace calls replace the offsets instead of stacking them.
        if (decor != null) {
            removeItemDecoration(decor);
        }
        addItemDecoration(decor = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int p = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    // Positions below numRows form the first row and get topSpace; a position of
                    // -1 also lands here. A list that fits in one row gets both top and bottom
                    // space.
                    if (p < numRows) {//第一行
                        outRect.top = topSpace;
                    }
                    // The last row starts at (itemCount - 1) / numRows * numRows. With 7 items and
                    // 3 per row that is 6 / 3 * 3 = 6, so only position 6 gets bottomSpace. With 6
                    // items it is 3, so positions 3 to 5 do.
                    if (p >= (adapter.getItemCount() - 1) / numRows * numRows) {//最后一行
                        outRect.bottom = bottomSpace;
                    }
                }
            }
        });
    }

    // keeps the count used to find the first and last row
    @Override
    public void setNumColumns(int numRows) {
        super.setNumColumns(numRows);
        this.numRows = numRows;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // While a scroll is settling, LEFT and RIGHT events of either action are eaten, so the
        // selection cannot move sideways mid-scroll.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)
                && getScrollState() == SCROLL_STATE_SETTLING) {
            return true;
        }
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return super.dispatchKeyEventPreIme(event);
        }
        // The delegate sees each D-pad press before any grid handling, and a true result from it
        // consumes the key.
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
        final int itemCount = adapter.getItemCount();
        final int currentPosition = getSelectedPosition();

        // DOWN from any position but the last looks up the item one row below, and consumes the
        // key if that item is not laid out, so focus does not move. With 3 per row, position 2
        // checks position 5.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && currentPosition != itemCount - 1) {
            View v = getLayoutManager().findViewByPosition(currentPosition + numRows);
            if (v == null) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && currentPosition != 0) {
            int pos;
            // The UP target is clamped to 0, so with 3 per row position 1 checks position 0 rather
            // than -2.
            if (currentPosition - numRows < 0) {
                pos = 0;
            } else {
                pos = currentPosition - numRows;
            }
            View v = getLayoutManager().findViewByPosition(pos);
            if (v == null) {
                return true;
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }


    /**
     * down, left, right and up return whether the delegate handled the move, and
     * dispatchKeyEventPreIme consumes the key when they return true.
     */
    public boolean down() {
        return focusDelegate.focusDown();
    }


    @Override
    public View focusSearch(View focused, int direction) {
        // In block mode the list lets its children take focus again and runs one search only to
        // find a result. It then walks from that result up its ancestors, switching any that block
        // descendants to FOCUS_AFTER_DESCENDANTS, so the second search, whose result is returned,
        // can enter those containers. The walk stops at the root, whose parent is not a View.
        if (isBlockFocus) {
            setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            View tempView = super.focusSearch(focused, direction);
            while (tempView != null) {
                if (tempView instanceof ViewGroup && ((ViewGroup) tempView).getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                    ((ViewGroup) tempView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
                if (tempView.getParent() == null || !(tempView.getParent() instanceof View)) {
                    break;
                }
                tempView = (View) tempView.getParent();
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    @Override
    public FocusBgRes getOnFocusBgRes() {
        return null;
    }

    @Override
    public float getOnFocusRatio() {
        return 1;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        // Values are read as plain integers, not dimensions, and are scaled by ScreenAdapter
        // afterwards: top and bottom with scaleY, horizontal spacing with scaleX.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseGridView);
        try {
            topSpace = typedArray.getInt(R.styleable.BaseGridView_pal_space_top, 0);
            bottomSpace = typedArray.getInt(R.styleable.BaseGridView_pal_space_bottom, 0);
            horizontalSpacing = typedArray.getInt(R.styleable.BaseGridView_pal_space_Horizontal, 0);
            verticalSpacing = typedArray.getInt(R.styleable.BaseGridView_pal_space_vertical, 0);
        } finally {
            typedArray.recycle();
        }

        // The decoration is added only when a top or bottom space is set. A list with neither gets
        // no extra offsets until setTopSpace or setBottomSpace is called.
        if (topSpace != 0 || bottomSpace != 0) {
            topSpace = ScreenAdapter.getInstance().scaleY(topSpace);
            bottomSpace = ScreenAdapter.getInstance().scaleY(bottomSpace);
            addItemDecoration();
        }
        ((GridLayoutManager) getLayoutManager()).setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(horizontalSpacing));
        ((GridLayoutManager) getLayoutManager()).setVerticalSpacing(ScreenAdapter.getInstance().scaleY(verticalSpacing));
    }


    public int getBottomSpace() {
        return bottomSpace;
    }

    public boolean left() {
        return focusDelegate.focusLeft();
    }

    public int getColumnCount() {
        return numRows;
    }

    public int getTopSpace() {
        return topSpace;
    }

    /**
     * Takes an unscaled value, stores the scaled one and rebuilds the decoration, even when the
     * value is zero. setTopSpace does the same for the top.
     */
    public void setBottomSpace(int bottomSpace) {
        this.bottomSpace = ScreenAdapter.getInstance().scaleY(bottomSpace);
        addItemDecoration();
    }

    public void setTopSpace(int topSpace) {
        this.topSpace = ScreenAdapter.getInstance().scaleY(topSpace);
        addItemDecoration();
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // The child's adapter position becomes the layout manager's focus position. The list then
        // turns focusable and blocks its children, so later focus lands on the list until
        // requestFocus or focusSearch releases them.
        if (isBlockFocus) {
            int p = getLayoutManager().getPosition(child);
            ((GridLayoutManager) getLayoutManager()).setFocusPosition(p);
            setFocusable(true);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (isBlockFocus) {
            final RecyclerView.Adapter adapter = getAdapter();
            if (adapter == null) {
                return super.requestFocus(direction, previouslyFocusedRect);
            }
            final int itemCount = adapter.getItemCount();
            final int currentPosition = getSelectedPosition();
            // In block mode a selection of -1 falls back to the default handling.
            if (-1 == currentPosition) {
                return super.requestFocus(direction, previouslyFocusedRect);
            }
            if (-1 != currentPosition) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The work runs 5 ms later and true is returned at once, before any
                // child holds focus.
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Unblocking children and making the list unfocusable lets the
                                // selected child take focus instead of the list.
                                setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                setFocusable(false);
                                // The selection is read again when the task runs, while
                                // moveSelectionToNeighbor below uses the currentPosition and
                                // itemCount captured when requestFocus was called.
                                View v = getLayoutManager().findViewByPosition(getSelectedPosition());
                                // A ViewGroup is asked for focus whatever its own focusability. A
                                // plain view is asked only if focusable; otherwise the selection
                                // shifts to a neighbor, which is then asked for focus.
                                if (v != null && v instanceof ViewGroup) {
                                    v.requestFocus();
                                } else if (v != null && v instanceof View) {
                                    if (v.isFocusable()) {
                                        v.requestFocus();
                                    } else {
                                        moveSelectionToNeighbor(currentPosition, itemCount);
                                        View n = getLayoutManager().findViewByPosition(getSelectedPosition());
                                        // n != v avoids asking the same unfocusable view again
                                        // when the selection did not move.
                                        if (n != null && n != v && n.isFocusable()) {
                                            n.requestFocus();
                                        }
                                    }
                                }
                            }
                        }, 5
                );
            }
            return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public boolean right() {
        return focusDelegate.focusRight();
    }

    public void setFocusDownView(View view) {
        focusDelegate.setDownView(view);
    }

    public void setFocusLeftView(View view) {
        focusDelegate.setLeftView(view);
    }

    public void setFocusRightView(View view) {
        focusDelegate.setRightView(view);
    }

    public void setFocusUpView(View view) {
        focusDelegate.setUpView(view);
    }

    /**
     * Stores the raw value and, when a layout manager exists, passes its scaleX result on. With no
     * layout manager only the field changes. setVerticalSpacing does the same with scaleY.
     */
    @Override
    public void setHorizontalSpacing(int px) {
        horizontalSpacing = px;
        if (getLayoutManager() == null) {
            return;
        }
        ((GridLayoutManager) getLayoutManager()).setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(px));
    }

    public void setOnRecyclerViewPalaomenListener(RecyclerFocusDelegate.EdgeListener recyclerViewPalaomenListener) {
        focusDelegate.setEdgeListener(recyclerViewPalaomenListener);
    }


    @Override
    public void setVerticalSpacing(int px) {
        verticalSpacing = px;
        if (getLayoutManager() == null) {
            return;
        }
        ((GridLayoutManager) getLayoutManager()).setVerticalSpacing(ScreenAdapter.getInstance().scaleY(px));
    }

    public boolean up() {
        return focusDelegate.focusUp();
    }

}

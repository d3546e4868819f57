/*
 * Decides whether a D-pad move from the selected item of a grid-style RecyclerView would leave the
 * grid, and only then hands the move on. The layout type is fixed once in the constructor, and
 * each focus method reads the current selected position and column or row count fresh from the
 * view. At an edge the optional EdgeListener gets the direction code first (21 left, 19 up, 22
 * right, 20 down), and the base class method runs only if the listener declines. Inside the grid
 * the methods return false and consume nothing. The exception is a down press that is redirected
 * to the last item of a short last row.
 */
package com.dalsaria.palaemon.delegate;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.layout.PalaemonHorizontalRecyclerView;
import com.dalsaria.palaemon.listener.FocusStyleProvider;

public class RecyclerFocusDelegate extends FocusDelegate implements FocusStyleProvider {
    private RecyclerView recyclerView;
    /**
     * -1 is the default, so a RecyclerView of neither subclass keeps type -1 and matches no
     * layout branch in the focus methods.
     */
    private int layoutType = -1;
    // 选中子view的位置
    private int selectedPosition;
    /**
     * selectedPosition, spanCount, rowCount and itemCount are overwritten at the start of each
     * focus method, so they only carry values within one call.
     */
    private int spanCount;
    // 行数
    private int rowCount;
    // item的个数
    private int itemCount;
    /**
     * Optional; while it is null, every edge move goes straight to the base class method.
     */
    private EdgeListener edgeListener;
    public RecyclerFocusDelegate(RecyclerView view) {
        super(view);
        // The focus methods cast recyclerView according to this value, so the subclass check here
        // is what makes those casts valid.
        if (view instanceof DBVerticalRecyclerView) {
            layoutType = 0;
        } else if (view instanceof PalaemonHorizontalRecyclerView) {
            layoutType = 1;
        }
        recyclerView = view;
    }

    @Override
    public boolean focusLeft() {
        if (layoutType == 0) {
            selectedPosition = ((DBVerticalRecyclerView) recyclerView).getSelectedPosition();
            spanCount = ((DBVerticalRecyclerView) recyclerView).getNumColumns();
            //如果在最左侧，不处理---判断在最左侧的逻辑是：当前位置selectedPosition % 总列数spanCount==0
            if (selectedPosition % spanCount == 0) {
                // At the left column, for example spanCount 4 and position 8 (8 % 4 == 0), code 21
                // is offered to the listener. Position 9 gives 1, so the method returns false;
                // spanCount must be non-zero since it is the divisor.
                return (edgeListener != null && edgeListener.onEdgeReached(21)) || super.focusLeft();
            }
            return false;
        } else if (layoutType == 1) {
            selectedPosition = ((PalaemonHorizontalRecyclerView) recyclerView).getSelectedPosition();
            rowCount = ((PalaemonHorizontalRecyclerView) recyclerView).getNumRows();
            Log.d("yl",RecyclerFocusDelegate.class.getName() + "--------left------" + selectedPosition +" "+rowCount);
            //如果在最左侧，不处理---判断在最左侧的逻辑是：当前位置selectedPosition < 总行数rowCount
            if (selectedPosition < rowCount) {
                // Positions 0 to rowCount - 1 make up the first column: with 3 rows, position 2 is
                // at the left edge and position 3 is not.
                return (edgeListener != null && edgeListener.onEdgeReached(21)) || super.focusLeft();
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean focusUp() {
        if (layoutType == 0) {
            selectedPosition = ((DBVerticalRecyclerView) recyclerView).getSelectedPosition();
            spanCount = ((DBVerticalRecyclerView) recyclerView).getNumColumns();
            //如果在最顶部，不处理---判断在最顶部的逻辑是：当前位置selectedPosition+1 <=（spanCount列数）
            if (selectedPosition < spanCount) {
                // The top row is positions 0 to spanCount - 1: with 4 columns, position 3 reaches
                // the edge and position 4 does not.
                return (edgeListener != null && edgeListener.onEdgeReached(19)) || super.focusUp();
            }
            return false;
        } else if (layoutType == 1) {
            rowCount = ((PalaemonHorizontalRecyclerView) recyclerView).getNumRows();
            selectedPosition = ((PalaemonHorizontalRecyclerView) recyclerView).getSelectedPosition();
            Log.d("yl",RecyclerFocusDelegate.class.getName() + "-------up-------" + selectedPosition +" "+rowCount);
            //如果在最顶部，不处理---判断在最顶部的逻辑是：当前位置selectedPosition % 总行数rowCount==0
            if (selectedPosition % rowCount == 0) {
                // In the horizontal grid each multiple of rowCount tops a column: with 3 rows,
                // position 6 (6 % 3 == 0) is at the top edge.
                return (edgeListener != null && edgeListener.onEdgeReached(19)) || super.focusUp();
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean focusRight() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter there is no item count to test, so the move goes to the base class
        // without asking the edge listener.
        if (adapter == null) {
            return super.focusRight();
        }
        if (layoutType == 0) {
            selectedPosition = ((DBVerticalRecyclerView) recyclerView).getSelectedPosition();
            spanCount = ((DBVerticalRecyclerView) recyclerView).getNumColumns();
            //如果在最右侧，不处理---判断在最右侧的逻辑是：（当前位置selectedPosition+1）%总列数spanCount==0或最后一位
            if (selectedPosition % spanCount == spanCount - 1 || selectedPosition == adapter.getItemCount() - 1) {
                // With 4 columns and 10 items, position 7 (7 % 4 == 3) is in the last column.
                // Position 9 (9 % 4 == 1) counts as an edge only because it is the last item.
                return (edgeListener != null && edgeListener.onEdgeReached(22)) || super.focusRight();
            }
            return false;
        } else if (layoutType == 1) {
            selectedPosition = ((PalaemonHorizontalRecyclerView) recyclerView).getSelectedPosition();
            rowCount = ((PalaemonHorizontalRecyclerView) recyclerView).getNumRows();
            //如果在最右侧，不处理---判断在最右侧的逻辑是：当前位置selectedPosition >= item个数 - 总行数rowCount
            if (adapter != null) {
                // The last rowCount positions are treated as the right edge: with 10 items and 3
                // rows, positions 7, 8 and 9 pass 7 >= 10 - 3.
                if (selectedPosition >= adapter.getItemCount() - rowCount) {
                    return (edgeListener != null && edgeListener.onEdgeReached(22)) || super.focusRight();
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean focusDown() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            // Unlike focusRight, a missing adapter still offers code 20 to the edge listener
            // before falling back.
            return (edgeListener != null && edgeListener.onEdgeReached(20)) || super.focusDown();
        }
        if (layoutType == 0) {
            selectedPosition = ((DBVerticalRecyclerView) recyclerView).getSelectedPosition();
            spanCount = ((DBVerticalRecyclerView) recyclerView).getNumColumns();
            itemCount = adapter.getItemCount();
            int currentRow = (selectedPosition / spanCount) + 1;
            // Both rows are 1-based and totalRow rounds up: 10 items in 4 columns give 3 rows, and
            // position 7 lies in row 2.
            int totalRow = itemCount % spanCount == 0 ? (itemCount / spanCount) : (itemCount / spanCount + 1);
            //最后一排的位置的前一排，向下切换至未完全填满的一排
            if (currentRow == totalRow - 1 && ((itemCount - selectedPosition) <= spanCount) && spanCount > 1) {
                // This catches a press from the second-to-last row where no item sits directly
                // below. With 10 items and 4 columns, position 7 gives 10 - 7 = 3 <= 4, so focus
                // jumps to item 9. A single column is excluded because its rows are always full.
                View itemView = recyclerView.getLayoutManager().findViewByPosition(itemCount - 1);
                // When the last item is not laid out, this is null and the code falls through;
                // because currentRow is not totalRow, the method returns false.
                if (itemView != null) {
                    View focusableView = itemView;
                    View currentView;
                    // 当前view引用，初始为最后一个item的view
                    currentView = focusableView;
                    // The loop starts at the item itself and walks up through every View parent,
                    // switching any group that blocks descendants to FOCUS_AFTER_DESCENDANTS so
                    // that requestFocus is not refused. The changes stay in place.
                    do {
                        if (currentView instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) currentView;
                            // 如果父容器的焦点状态为FOCUS_BLOCK_DESCENDANTS
                            if (viewGroup.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                                // 改为FOCUS_AFTER_DESCENDANTS，使子view可以获取焦点
                                viewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                            }
                        }
                        // 当前view的父view不为空时重复上述循环，为空时结束循环
                        if (currentView.getParent() != null && currentView.getParent() instanceof View) {
                            currentView = (View) currentView.getParent();
                        } else {
                            break;
                        }
                    } while (true);
                    itemView.requestFocus();
                    // Focus was placed directly, so the key is consumed.
                    return true;
                }
            }
            //已在最后一排，向下不能再移动了
            if (currentRow == totalRow) {
                return (edgeListener != null && edgeListener.onEdgeReached(20)) || super.focusDown();
            }
            return false;
        } else if (layoutType == 1) {
            selectedPosition = ((PalaemonHorizontalRecyclerView) recyclerView).getSelectedPosition();
            rowCount = ((PalaemonHorizontalRecyclerView) recyclerView).getNumRows();
            //如果在最底部，不处理---判断在最底部的逻辑是：当前位置selectedPosition % 总行数rowCount == 总行数rowCount - 1
            if (selectedPosition % rowCount == rowCount - 1) {
                // The bottom of each horizontal column is its last slot: with 3 rows, position 5
                // (5 % 3 == 2) is at the bottom edge.
                return (edgeListener != null && edgeListener.onEdgeReached(20)) || super.focusDown();
            }
            return false;
        }
        return false;
    }

    /**
     * These target setters only forward to the base class.
     */
    @Override
    public void setDownId(int downId) {
        super.setDownId(downId);
    }

    @Override
    public void setDownView(View downView) {
        super.setDownView(downView);
    }

    @Override
    public void setLeftId(int leftId) {
        super.setLeftId(leftId);
    }

    @Override
    public void setLeftView(View leftView) {
        super.setLeftView(leftView);
    }

    @Override
    public void setRightId(int targetId) {
        super.setRightId(targetId);
    }

    @Override
    public void setRightView(View rightView) {
        super.setRightView(rightView);
    }

    @Override
    public void setUpId(int targetId) {
        super.setUpId(targetId);
    }

    @Override
    public void setUpView(View upView) {
        super.setUpView(upView);
    }

    public void setEdgeListener(EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }

    /**
     * 到达边界回调接口
     */
    public interface EdgeListener {
        /**
         * 焦点到达边界
         * @param direction 方向  左21  上19 右22 下20
         * @return true 消费  false不消费
         */
         boolean onEdgeReached(int direction);
    }

}

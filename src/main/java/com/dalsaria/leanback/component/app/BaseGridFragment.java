/*
 * Abstract fragment that hosts a vertical grid whose adapter is always one bridge adapter, fed by
 * the data adapter and presenter selector given to its setters. updateAdapter pushes both into the
 * bridge, and once a grid exists updateGridAdapter installs it and applies the remembered
 * selection. The selected position survives view recreation and saved state; if the data is still
 * empty, a one-shot observer waits for the first change or insert before selecting. Grid animation
 * changes requested before the view exists are held until both the view and onActivityCreated have
 * run. Subclasses supply the layout and the grid view.
 */
package com.dalsaria.leanback.component.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.callback.ComponentMarker;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.palaemon.leanback.VerticalGridView;

public abstract class BaseGridFragment extends Fragment {

  /**
   * One observer is reused; its registered flag doubles as the "waiting for data" state that the
   * selection setter and the selection callback check.
   */
  private SelectionObserver selectionObserverHolder = new SelectionObserver();

  BaseGridFragment() {
  }

  private class SelectionObserver extends RecyclerView.AdapterDataObserver {
    boolean registered = false;

    SelectionObserver() {
    }

    @Override
    public void onChanged() {
      refreshSelection();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      refreshSelection();
    }

    /**
     * Unregistering first makes this one-shot, so the pending position is applied only on the
     * first data change after register.
     */
    void refreshSelection() {
      unregister();
      if (gridView != null) {
        gridView.setSelectedPosition(selectedPosition);
      }
    }

    void unregister() {
      if (registered) {
        registered = false;
        rowsAdapter.unregisterAdapterDataObserver(this);
      }
    }

    /**
     * The only caller registers while the bridge adapter is empty and a selection is pending.
     */
    void register() {
      registered = true;
      rowsAdapter.registerAdapterDataObserver(this);
    }
  }

  void updateGridAdapter() {
    // Nothing is installed on the grid until a data adapter has been set.
    if (rowsAdapterSelector == null) return;
    RecyclerView.Adapter adapter = gridView.getAdapter();
    if (adapter != rowsAdapter) {
      gridView.setAdapter(rowsAdapter);
    }
    // An empty adapter has nothing to select, so the position waits for data; for example, a
    // restored position 5 on an empty adapter is applied when the first items arrive.
    if (rowsAdapter.getItemCount() == 0 && selectedPosition >= 0) {
      selectionObserverHolder.register();
    } else if (selectedPosition >= 0) {
      gridView.setSelectedPosition(selectedPosition);
    }
  }

  private PresenterSelector itemPresenter;

  public final void setItemPresenter(PresenterSelector itemPresenter) {
    // Compared by identity; passing the same instance again does nothing.
    if (this.itemPresenter != itemPresenter) {
      this.itemPresenter = itemPresenter;
      updateAdapter();
    }
  }

  private ObjectAdapter rowsAdapterSelector;

  public final void setPresenterSelector(ObjectAdapter rowsAdapter) {
    if (this.rowsAdapterSelector != rowsAdapter) {
      this.rowsAdapterSelector = rowsAdapter;
      updateAdapter();
    }
  }

  /**
   * 作为gridView的最终Adapter
   */
  final ItemBridgeAdapter rowsAdapter = new ItemBridgeAdapter();

  public final ItemBridgeAdapter getRowsAdapter() {
    return rowsAdapter;
  }

  /**
   * -1 means no selection and is never pushed to the grid.
   */
  int selectedPosition = -1;

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(final int position, final boolean smooth) {
    if (this.selectedPosition == position) return;

    this.selectedPosition = position;
    // Without a grid the value is only stored and later applied by updateGridAdapter from
    // onViewCreated; while the observer waits for data, it is stored and the observer applies it.
    if (this.gridView != null) {
      if (selectionObserverHolder.registered) return;

      if (smooth) {
        this.gridView.setSelectedPositionSmooth(position);
      } else {
        this.gridView.setSelectedPosition(position);
      }
    }
  }

  VerticalGridView gridView;
  private boolean pendingSetup;

  public final VerticalGridView getGridView() {
    return gridView;
  }

  public void setGridAlignmentOffset(int offset) {
    if (gridView == null) return;

    RecyclerView.LayoutManager layoutManager = gridView.getLayoutManager();
    // Only this layout manager type takes the offset; any other is left as it is.
    if (layoutManager instanceof GridLayoutManager) {
      ((GridLayoutManager) layoutManager).setAlignmentOffset(offset);
    }
  }

  public void enableGridAnimation() {
    // Takes effect only after onActivityCreated and while a view exists; unlike
    // disableGridAnimation, this call is not deferred.
    if (gridView != null && started) {
      gridView.setAnimateChildLayout(true);
      gridView.setScrollEnabled(true);
      gridView.setPruneChild(true);
      gridView.setFocusSearchDisabled(false);
    }
  }

  /**
   * Disables child layout animation and scrolling, or defers that until the grid view exists.
   */
  public boolean disableGridAnimation() {
    // Returns true whenever a grid exists; false means the request is recorded in pendingSetup and
    // replayed from onCreateView or onActivityCreated.
    if (gridView != null) {
      if (started) {
        gridView.setAnimateChildLayout(false);
        gridView.setScrollEnabled(false);
      }
      return true;
    } else {
      pendingSetup = true;
      return false;
    }
  }

  /**
   * Disables child pruning and focus search.
   */
  public void disableGridFocus() {
    if (gridView != null && started) {
      gridView.setPruneChild(false);
      gridView.setFocusSearchDisabled(true);
    }
  }

  protected boolean started;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // On first creation onCreateView has already run while started was false, so the held request
    // is replayed here.
    started = true;
    if (pendingSetup && gridView != null) {
      pendingSetup = false;
      disableGridAnimation();
    }
  }

  private final OnChildViewHolderSelectedListener viewHolderSelectedListener = new OnChildViewHolderSelectedListener() {
    @Override
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
      // 等待数据填充期间忽略选中回调
      if (selectionObserverHolder.registered) return;

      // Keeps the field in step with the grid, so the value saved in onSaveInstanceState matches
      // what is selected.
      selectedPosition = position;
      onGridItemSelected(parent, child, position, subPosition);
    }
  };

  abstract void onGridItemSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition);

  public void setAlignment(
      int windowAlignOffsetFromTop
  ) {
    if (gridView != null) {
      gridView.setItemAlignmentOffset(0);
      gridView.setItemAlignmentOffsetPercent(-1.0F);
      gridView.setWindowAlignmentOffset(windowAlignOffsetFromTop);
      gridView.setWindowAlignmentOffsetPercent(-1.0F);
      gridView.setWindowAlignment(0);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back under the same key in onViewCreated, with -1 when absent.
    outState.putInt("currentSelectedPosition", selectedPosition);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The restored value must be in place before updateGridAdapter, which is what applies it to
    // the grid.
    if (savedInstanceState != null) {
      selectedPosition = savedInstanceState.getInt("currentSelectedPosition", -1);
    }

    updateGridAdapter();

    gridView.setOnChildViewHolderSelectedListener(viewHolderSelectedListener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
    View browseFrame = inflater.inflate(getLayoutResourceId(), root, false);
    gridView = createGridView(browseFrame);

    // UP (or BACK on the headers) at the first item notifies the listener
    gridView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key releases are handled; presses fall through to the grid's own handling.
        if (event.getAction() != KeyEvent.ACTION_UP) {
          return false;
        }

        if (!(v instanceof BaseGridView)) {
          return false;
        }

        BaseGridView gridView = (BaseGridView) v;

        // On the headers grid an empty grid counts as being at the top and BACK also triggers; on
        // the list grid only UP triggers and the grid must have children.
        if (v.getId() == R.id.browse_headers) {
          if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_BACK)
              && (gridView.getChildCount() == 0 || gridView.getSelectedPosition() == 0)) {

            if (backPressedListener != null) {
              backPressedListener.onBackPressed();
            }
            // The event is consumed even when no listener is set.
            return true;
          }
        } else if (v.getId() == R.id.container_list) {
          if (keyCode == KeyEvent.KEYCODE_DPAD_UP
              && gridView.getChildCount() > 0
              && gridView.getSelectedPosition() == 0) {

            if (backPressedListener != null) {
              backPressedListener.onBackPressed();
            }
            return true;
          }
        }

        return false;
      }
    });

    // When the view is recreated after onActivityCreated, started is already true, so the held
    // request is replayed here instead.
    if (pendingSetup && started) {
      pendingSetup = false;
      disableGridAnimation();
    }
    return browseFrame;
  }

  abstract int getLayoutResourceId();

  abstract VerticalGridView createGridView(View view);

  public interface OnBackPressedListener {
    void onBackPressed();
  }

  private OnBackPressedListener backPressedListener;

  public void setBackPressedListener(OnBackPressedListener backPressedListener) {
    this.backPressedListener = backPressedListener;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bridge adapter lives as long as the fragment, so the waiting observer is dropped and the
    // grid is detached from it; with gridView null, later setters only store their values.
    selectionObserverHolder.unregister();
    if (gridView != null) {
      gridView.setAdapter(null);
    }
    gridView = null;
  }

  public void addHeaderView(View headerView) {
    rowsAdapter.addHeaderView(headerView);
  }

  public void addFooterView(View footerView) {
    rowsAdapter.addFooterView(footerView);
  }

  public void addDecorator(ComponentMarker componentMarker) {
    rowsAdapter.addDecorator(componentMarker);
  }


  void updateAdapter() {
    // Both setters end up here, so a change to either rebuilds the bridge from both current
    // values.
    rowsAdapter.setAdapter(rowsAdapterSelector);
    rowsAdapter.setPresenterSelector(itemPresenter);
    if (gridView != null) {
      updateGridAdapter();
    }
  }
}

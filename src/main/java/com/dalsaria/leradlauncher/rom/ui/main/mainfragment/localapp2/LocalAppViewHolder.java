/*
 * Shows a horizontal list of local apps and, for the selected item, a detail view added into
 * itemView next to an expandable container supplied from outside. Selecting a child in the
 * LocalAppRecyclerView calls bindItemView. That method asks the PresenterSelector for a presenter
 * and either rebinds the current detail view or swaps in a new one, and HeightAnimator animates
 * that view's highlight. Focus moves through onRowFocusChanged, onChildFocused and onEdgeReached,
 * which share rowFocusPending, suppressFocus and currentItem. While the list is attached to a
 * window, LocalAppHolder events from the EventBus add or remove app items in both the row's item
 * list and its ArrayObjectAdapter; onBindValue must run first, since both paths read rowData.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp2;

import android.graphics.Rect;
import android.os.Handler;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.b.a.LocalAppHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.ui.home.ExpandableContainer;
import com.dalsaria.leradlauncher.rom.search.util.HeightAnimator;
import com.dalsaria.leradlauncher.rom.search.util.ObjectPool;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseItemViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.BaseHomeItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.HomeItemRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.LocalHomeItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.PlaceholderHomeItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginListenerGroup;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view.LocalAppRecyclerView;
import com.dalsaria.palaemon.c.GridLayoutListener;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

/**
 * 本地应用的ViewHolder
 */
public class LocalAppViewHolder extends BaseItemViewHolder<HomeItemRow> implements com.dalsaria.palaemon.delegate.RecyclerFocusDelegate.EdgeListener, LocalAppRecyclerView.FocusListener, GridLayoutListener, View.OnAttachStateChangeListener, ExpandableContainer.ContainerListener {

    private final LocalAppRecyclerView recyclerView;
    /**
     * Also serves as the parent ViewGroup for the ExpandableContainer taken from itemModelCache;
     * switchItemModel casts it, so the layout must make it a ViewGroup.
     */
    private final View emptyMessageView;
    /**
     * Wraps the bound row's object adapter; while its inner adapter is null, the event handler
     * treats the row as unbound and drops events.
     */
    private final BaseRowView adapter;

    /**
     * Row from the last onBindValue; bindItemView and the app-change handler both read it.
     */
    private HomeItemRow rowData;

    /**
     * Handle returned by EventBus.register, replaced on every window attach and handed back to
     * unregister on detach.
     */
    private RxRequestHelper<LocalAppHolder> appsBus;

    private final LocalAppCallback rowListener;
    private final PresenterSelector presenterSelector;

    /**
     * currentPresenter and currentHolder describe the detail view now inside itemView;
     * bindItemView changes them together, and they stay null until the first selection.
     */
    private Presenter currentPresenter;
    private Presenter.ViewHolder currentHolder;
    /**
     * Container chosen by switchItemModel; its state is paused and resumed around upward focus
     * moves and presenter swaps.
     */
    private ExpandableContainer currentItem;

    /**
     * Shared animator for the detail view's highlight, set up in the constructor with a target of
     * ScreenAdapter.scaleY(80) and keepHeight on.
     */
    private final HeightAnimator focusHelper;
    /**
     * False until a child gains focus after the row regains focus; onChildFocused skips the
     * highlight for that first child.
     */
    private boolean rowFocusPending;
    /**
     * Created once and reused, so that removeCallbacks can cancel a run that is still pending.
     */
    private FocusRestoreTask focusRestoreTask;

    /**
     * True between onExpandStart and onExpandEnd of the fragment's expand animation; onEdgeReached
     * refuses upward moves meanwhile.
     */
    private boolean suppressFocus;

    /**
     * Tied to the looper of the thread that builds the holder; it runs FocusRestoreTask.
     */
    private final Handler handler;

    public LocalAppViewHolder(ViewGroup parent,
                              LocalAppCallback rowListener,
                              PresenterSelector presenterSelector,
                              MarginListenerGroup fragmentListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_view_item, parent, false));
        new Rect();
        this.rowListener = rowListener;
        this.presenterSelector = presenterSelector;
        handler = new Handler();

        fragmentListener.addListener(new com.dalsaria.leanback.component.app.BrowseMainFragment.ExpandListener() {
            @Override
            public void onExpandStart(boolean appears) {
                suppressFocus = true;
            }

            @Override
            public void onExpandEnd(boolean disappears) {
                suppressFocus = false;
            }
        });

        recyclerView = (LocalAppRecyclerView) itemView.findViewById(R.id.main_local_app_view_hrv);
        emptyMessageView = itemView.findViewById(R.id.main_local_app_view_msg);

        // Window attach and detach of the list drive subscribeAppChanges and
        // unsubscribeAppChanges.
        recyclerView.addOnAttachStateChangeListener(this);
        // The listener holds this holder weakly, so once the holder is collected, selections
        // simply stop binding detail views.
        recyclerView.setOnChildViewHolderSelectedListener(new ChildSelectedListener(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, the selected item is re-aligned; onFocusChild ignores the
                // child it is given.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onFocusChild(recyclerView.getFocusedChild());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ((GridLayoutManager) recyclerView.getLayoutManager()).setGridLayoutListener(this);
        recyclerView.setFocusListener(this);
        recyclerView.setOnRecyclerViewPalaomenListener(this);

        adapter = new BaseRowView();
        recyclerView.setAdapter(adapter);

        focusHelper = new HeightAnimator();
        // The 80-unit target goes through ScreenAdapter's vertical scale, so it follows the screen
        // size.
        focusHelper.setTargetHeight(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(80));
        focusHelper.setKeepHeight(true);
    }

    /**
     * Sends onStateChanged(true) to the container before focus may leave the row; resumeItemFocus
     * sends false. A null container is ignored.
     */
    private void pauseItemFocus(ExpandableContainer cache) {
        if (cache != null) {
            cache.onStateChanged(true);
        }
    }

    /**
     * Posted by scheduleFocusRestore; the weak reference keeps the Handler queue from holding the
     * holder alive, and a collected holder makes the run a no-op.
     */
    private static class FocusRestoreTask implements Runnable {
        private WeakReference<LocalAppViewHolder> holderRef;

        public FocusRestoreTask(LocalAppViewHolder localAppViewHolder) {
            holderRef = new WeakReference<>(localAppViewHolder);
        }

        @Override
        public void run() {
            LocalAppViewHolder viewHolder = holderRef.get();
            if (viewHolder != null) {
                viewHolder.onFocusChild(viewHolder.recyclerView.getFocusedChild());
            }
        }
    }

    /**
     * Forwards each real selection to bindItemView; a null view holder or a negative position,
     * meaning no selection, is ignored.
     */
    public static class ChildSelectedListener extends OnChildViewHolderSelectedListener {
        private WeakReference<LocalAppViewHolder> holderRef;

        public ChildSelectedListener(LocalAppViewHolder localAppViewHolder) {
            holderRef = new WeakReference<>(localAppViewHolder);
        }

        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder vh, int position, int subposition) {
            if (vh == null || position < 0) {
                return;
            }
            bindItemView(vh.itemView, position, holderRef.get());
        }

        @Override
        public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder vh, int position, int subposition) {
            super.onChildViewHolderSelectedAndPositioned(parent, vh, position, subposition);
        }
    }

    /**
     * Shows the detail view for the item at position. When the selector returns the presenter
     * already in use, the existing holder is rebound with the new item. Otherwise the old view is
     * removed and unbound, and a new holder is created, set as the list's aligned item, added to
     * itemView and bound. Nothing changes if the holder is gone, no row is bound, the position is
     * past the end, or the item is not a BaseHomeItem.
     */
    public static void bindItemView(View view, int position, LocalAppViewHolder viewHolder) {
        if (viewHolder != null) {
            // Example: with 4 items, position 4 fails size() > position and nothing is shown.
            if (viewHolder.rowData != null && viewHolder.rowData.getAdapter().size() > position) {
                Object obj = viewHolder.rowData.getAdapter().get(position);
                if (!(obj instanceof BaseHomeItem)) {
                    return;
                }

                BaseHomeItem item = (BaseHomeItem) obj;
                Presenter presenter = viewHolder.presenterSelector.getPresenter(item);
                if (presenter == null) {
                    return;
                }

                if (viewHolder.currentPresenter == presenter) {
                    viewHolder.currentPresenter.onBindViewHolder(viewHolder.currentHolder, item);
                } else {
                    // Replace the detail view shown for the previously selected item
                    if (viewHolder.currentHolder != null) {
                        View holderView = viewHolder.currentHolder.view;
                        // Checks the parent because only a direct child of itemView can be removed
                        // from it.
                        if (holderView != null && holderView.getParent() == viewHolder.itemView) {
                            ((ViewGroup) viewHolder.itemView).removeView(holderView);
                        }
                    }
                    if (viewHolder.currentPresenter != null) {
                        viewHolder.currentPresenter.onUnbindViewHolder(viewHolder.currentHolder);
                    }

                    Presenter.ViewHolder child = presenter.onCreateViewHolder((ViewGroup) viewHolder.itemView);
                    viewHolder.currentPresenter = presenter;

                    viewHolder.currentHolder = child;
                    // Gives the list the new detail view as the item to align the selection
                    // against.
                    viewHolder.recyclerView.setAlignedItem(child);

                    ((ViewGroup) viewHolder.itemView).addView(child.view);
                    presenter.onBindViewHolder(child, item);
                    // Only a presenter swap resumes the container and recomputes the highlight; a
                    // plain rebind leaves both unchanged.
                    viewHolder.resumeItemFocus(viewHolder.currentItem);
                    viewHolder.updateFocusState();
                }
            }
        }
    }

    private void resumeItemFocus(ExpandableContainer cache) {
        if (cache != null) {
            cache.onStateChanged(false);
        }
    }

    /**
     * Highlights the detail view only when the row is both selected and expanded and the container
     * has no focused descendant. If the container holds focus, the highlight is off even on a
     * selected, expanded row.
     */
    private void updateFocusState() {
        boolean hasFocus = isSelected() && isExpanded();
        boolean showHighlight = currentItem == null || currentItem.findFocus() == null ? hasFocus : false;
        applyFocusHighlight(true, showHighlight);
    }

    private void updateHighlight(boolean hasFocus) {
        applyFocusHighlight(false, hasFocus);
    }

    /**
     * Points the shared HeightAnimator at the current detail view and animates it, and does
     * nothing before any detail view exists. The row-state paths pass true as the first flag; the
     * focus paths pass false.
     */
    private void applyFocusHighlight(boolean focus, boolean res) {
        if (currentHolder == null) {
            return;
        }
        focusHelper.setView(currentHolder.view);
        focusHelper.animateVisibility(focus, res);
    }

    /**
     * Removing before posting collapses repeated layout callbacks into one pending run, so
     * re-alignment happens once, after the last of them.
     */
    private void scheduleFocusRestore() {
        if (focusRestoreTask == null) {
            focusRestoreTask = new FocusRestoreTask(this);
        }
        handler.removeCallbacks(focusRestoreTask);
        handler.post(focusRestoreTask);
    }

    /**
     * Registers for LocalAppHolder events and applies each on the main thread. First, the event's
     * show flag is copied into every placeholder's app list. Then a hidden app's LocalHomeItem is
     * removed, or a shown app gets a new one. The items list and the ArrayObjectAdapter are edited
     * together so the data and the displayed row stay in step.
     */
    private void subscribeAppChanges() {
        appsBus = EventBus.getInstance().register(LocalAppHolder.class);
        appsBus.observeOn(SchedulerTransformers.<LocalAppHolder>mainThread())
                .subscribeOn(SchedulerTransformers.<LocalAppHolder>immediateThread())
                .doOnNext(localAppHolder -> {
                    // No row adapter is bound yet, so rowData cannot be relied on; the event is
                    // dropped.
                    if (adapter.getAdapter() == null) {
                        return;
                    }

                    HomeLocalApp homeLocalApp = localAppHolder.getApp();

                    List<BaseHomeItem> items = rowData.getItems();

                    for (BaseHomeItem item : items) {
                        if (item instanceof PlaceholderHomeItem) {
                            PlaceholderHomeItem placeholder = (PlaceholderHomeItem) item;
                            HomeItemLocalManager itemLocalManager = (HomeItemLocalManager) placeholder.getModel();
                            List<HomeLocalApp> localApps = itemLocalManager.getAppList();

                            // In each placeholder's list, only the first app with a matching
                            // package name is updated.
                            for (HomeLocalApp app : localApps) {
                                if (app.getPackageName().equals(homeLocalApp.getPackageName())) {
                                    app.setShow(homeLocalApp.isShow());
                                    break;
                                }
                            }
                        }
                    }

                    // Removes the first LocalHomeItem with a matching package; returning right
                    // after the removal ends the for-each before its iterator steps over the
                    // changed list.
                    if (!homeLocalApp.isShow()) {
                        for (BaseHomeItem item : items) {
                            if (item instanceof LocalHomeItem) {
                                if (item.getModel().getHomeLocalApp().getPackageName().equals(homeLocalApp.getPackageName())) {
                                    items.remove(item);
                                    ((ArrayObjectAdapter) rowData.getAdapter()).remove(item);
                                    return;
                                }
                            }
                        }
                    } else {
                        HomeItemLocalApp model = new HomeItemLocalApp();
                        model.setTitle(homeLocalApp.getAppName());
                        model.setHomeLocalApp(homeLocalApp);
                        BaseHomeItem item = new LocalHomeItem(model);

                        // Inserts before the last item, so the final entry stays at the end; with
                        // 5 items, the new one goes to index 4 and the old last item moves to
                        // index 5.
                        int idx = items.size() - 1;
                        items.add(idx, item);
                        ((ArrayObjectAdapter) rowData.getAdapter()).add(idx, item);
                    }
                })
                .subscribe(Objects.requireNonNull(appsBus).new BaseSubscriber<LocalAppHolder>() {
                    @Override
                    public void doNext(LocalAppHolder localAppHolder) {
                    }
                });
    }

    /**
     * The child argument is unused; alignment always follows the list's selected position.
     */
    private void onFocusChild(View child) {
        recyclerView.alignSelectedItem();
    }

    /**
     * Pool of containers handed in through setItemModel, created on first use.
     */
    private ObjectPool<ExpandableContainer> itemModelCache;

    /**
     * Hands the current container back through attachTo, takes one from the pool, adds it to
     * emptyMessageView and makes it current. If the pool returns null, currentItem becomes null.
     */
    private void switchItemModel() {
        if (currentItem != null) {
            currentItem.attachTo((ViewGroup) emptyMessageView);
        }
        ExpandableContainer acquired = itemModelCache.acquire();
        if (acquired != null) {
            acquired.addToContainer((ViewGroup) emptyMessageView);
        }
        currentItem = acquired;
    }

    /**
     * Removes the subscription made on attach, so it depends on appsBus having been set by an
     * earlier attach.
     */
    private void unsubscribeAppChanges() {
        EventBus.getInstance().unregister(LocalAppHolder.class, appsBus);
    }

    // Handles DPAD keys that leave the row: left goes to the callback, up moves focus out of the row
    @Override
    public boolean onEdgeReached(int keyCode) {
        int focusId = R.id.main_menu_item_name_rl;
        boolean gained = false;

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return rowListener != null && rowListener.handleLeftKey();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Upward moves are refused while the fragment's expand animation runs.
            if (suppressFocus) {
                return false;
            }
            // The container is paused first and resumed only if focus fails to leave, so a failed
            // move restores its state.
            pauseItemFocus(currentItem);
            ViewGroup root = (ViewGroup) itemView.getRootView();
            // Searches the whole window from the list's focused view, so the target may lie
            // outside this row.
            View next = FocusFinder.getInstance().findNextFocus(root, recyclerView.findFocus(), View.FOCUS_UP);
            // A target with the main_menu_item_name_rl id is skipped, which keeps focus in the row
            // and returns false.
            if (next != null && next.getId() != focusId) {
                updateHighlight(false);
                gained = next.requestFocus();
                if (gained) {
                    next.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                }
            }
            if (!gained) {
                resumeItemFocus(currentItem);
            }
            return gained;
        }
        // Right and down are not handled here; returning false reports the key as unconsumed.
        return false;
    }

    @Override
    public void onPositionChanged(int position) {
        // Layout position changes go to the callback when one is set.
        if (rowListener != null) {
            rowListener.onPositionChanged(position);
        }
    }

    @Override
    public void onChildSelectedAndPositioned(GridLayoutManager layoutManager, int position, int subposition) {

    }

    @Override
    public void onBindValue(HomeItemRow value) {
        // Wraps the row's adapter and forces a full rebind; the rowData stored here is what
        // bindItemView and the event handler read.
        this.rowData = value;

        adapter.setAdapter(value.getAdapter());
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onUnbind() {

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void U(RecyclerView parent, int firstPosition, int itemCount) {

    }

    /**
     * Called from the presenter's expand callback. The argument is unused, and the highlight is
     * recomputed from isSelected() and isExpanded().
     */
    public void onRowSelected(boolean selected) {
        String message = "onRowSelected----:" + selected;
        resumeItemFocus(currentItem);
        applyFocusHighlight(true, isSelected() && isExpanded());
    }

    @Override
    public void onChildFocused(View child, View focused) {
        // The first child focus after the row regains focus only sets rowFocusPending; later ones
        // with a non-null view turn the highlight on. Alignment follows every time.
        if (focused != null && rowFocusPending) {
            updateHighlight(true);
        }
        rowFocusPending = true;
        onFocusChild(focused);
    }

    @Override
    public void onFocusRequested(int direction) {

    }

    /**
     * Called from the presenter's selection callback and ignored while the row is collapsed. On
     * focus, it requests focus for the selected child, or for child 0 when nothing is selected (-1
     * becomes 0). If that position has no laid-out view, or the view cannot take focus, focus
     * stays where it is. Losing focus resets rowFocusPending.
     */
    public void onRowFocusChanged(boolean focused) {
        if (!isExpanded()) {
            return;
        }

        updateHighlight(focused);
        resumeItemFocus(currentItem);

        if (focused) {
            int positiontoSelect = recyclerView.getSelectedPosition();
            if (positiontoSelect < 0) {
                positiontoSelect = 0;
            }
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(positiontoSelect);
            if (holder != null) {
                View view = holder.itemView;
                if (view.isFocusable()) {
                    boolean isFocuse = view.requestFocus();
                }
            }
        }
        String message = "onRowExpand----:" + focused;
        if (!focused) {
            rowFocusPending = false;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView recyclerView, int firstPosition, int itemCount) {
        // Each completed layout schedules a deferred re-alignment through the handler.
        scheduleFocusRestore();
    }

    @Override
    public void i(RecyclerView recyclerView) {
        scheduleFocusRestore();
    }

    @Override
    public void f(RecyclerView parent) {

    }

    @Override
    public void n() {

    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Subscribes on every attach, and the matching detach unregisters, so events only apply
        // while the list is in a window.
        subscribeAppChanges();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        unsubscribeAppChanges();
    }

    /**
     * Sets this holder as the new container's listener, releases the container into the pool, then
     * switches to whatever the pool hands back. Passing the current container does nothing;
     * passing null releases nothing.
     */
    public void setItemModel(ExpandableContainer cache) {
        if (cache == currentItem) {
            return;
        }

        if (cache != null) {
            cache.setListener(this);
        }

        if (itemModelCache == null) {
            itemModelCache = new ObjectPool<>();
        }

        if (cache != null) {
            itemModelCache.release(cache);
        }
        switchItemModel();
    }

    @Override
    public void onRemoved() {

    }

    /**
     * Callbacks to the owner: layout position changes, and left-edge key handling, whose return
     * value says whether the key was consumed.
     */
    public interface LocalAppCallback {
        void onPositionChanged(int position);

        boolean handleLeftKey();
    }
}

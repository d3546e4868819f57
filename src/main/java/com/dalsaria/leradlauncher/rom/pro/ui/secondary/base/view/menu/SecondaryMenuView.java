/*
 * Abstract side menu for the secondary screens: a title row above a vertical list whose rows come
 * from six sub-adapters chosen by item type. Subclasses supply both views in initViews, which runs
 * inside this constructor, and style the title on focus. Row focus flows into onSelectionChanged,
 * which restyles rows and, after 500 ms on one row, reports the position to the MenuListener.
 * Right on the title or list closes the menu through MenuAnimator when the listener allows
 * leaving.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu.VideoLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.secondary.anim.MenuAnimator;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.addteam.AddTeamHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.basemenu.BaseSecondaryMenuHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.basemenu.BaseSecondaryMenuHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.filtermenu.FilterMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.filtermenu.FilterMenuViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.imagemenu.ImageMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.imagemenu.ImageMenuViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.item.FilterItemViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.textmenu.TextMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class SecondaryMenuView extends XRelativeLayout
        implements View.OnFocusChangeListener,
        View.OnClickListener,
        MenuSelectionListener,
        ImageMenuViewHolder.OnMenuKeyListener {


    protected DBVerticalRecyclerView contentRv;
    protected XRelativeLayout titleLayout;
    protected FilterListAdapter adapter;

    /**
     * Receiver of menu events; may be null, and every direct call on it checks for that first.
     */
    private MenuListener callback;

    private Disposable timerDisposable;
    private BaseViewHolder selectedItem;

    /**
     * Last position sent to onPositionChanged; -1 at first, so the first report always goes out.
     */
    private int lastSelectedPosition = -1;

    /**
     * Last position applied by setSelectedPosition; -1 at first, so the first valid call always
     * applies.
     */
    private int lastFocusPosition = -1;

    private boolean isMenuOpen = false;

    public SecondaryMenuView(Context context) {
        super(context);
        initMenu();
    }

    /**
     * Runs inside the constructor, so a subclass's initViews executes before that subclass's own
     * field initializers; fields it assigns must have no initializer or they get overwritten.
     * initViews must set titleLayout and contentRv, or construction throws.
     */
    private void initMenu() {
        initViews();
        if (titleLayout == null || contentRv == null) {
            throw new RuntimeException("the titleTv or the contentRv can not be null");
        }
        setWillNotDraw(false);

        contentRv.setClipChildren(false);
        contentRv.setClipToPadding(false);
        contentRv.setItemAnimator(null);
        contentRv.setFocusable(false);

        titleLayout.setOnFocusChangeListener(this);
        titleLayout.setOnClickListener(this);

        titleLayout.setClipToPadding(false);
        titleLayout.setClipChildren(false);

        adapter = new FilterListAdapter();
        // Each row's view type is the number returned by its wrapper's getSize, which selects the
        // sub-adapter registered under that number, 0 to 5 below.
        adapter.setItemTypeGetter(SecondaryMenuItemWrapper::getSize);
        adapter.addSubAdapter(2, new AddTeamHolderFactory(getContext(), adapter, this));
        adapter.addSubAdapter(0, new BaseSecondaryMenuHolderFactory(getContext(), adapter, this));
        adapter.addSubAdapter(4, new TextMenuAdapter(getContext(), adapter, this));
        adapter.addSubAdapter(5, new FilterItemViewHolderFactory(getContext(), adapter, this));
        adapter.addSubAdapter(1, new ImageMenuAdapter(getContext(), adapter, this, this));

        adapter.addSubAdapter(3, new FilterMenuAdapter(getContext(), adapter, this));

        // The list is given the ScrollAwareAdapter built from this adapter, so
        // contentRv.getAdapter(), used in setSelectedPosition, returns that wrapper.
        adapter.attachRecyclerView(contentRv);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        contentRv.setAdapter(scrollAwareAdapter);

        contentRv.setFocusUpView(titleLayout);
        bindKeyListeners();
    }

    private void bindKeyListeners() {
        // Right on the list when no row handles it: consumed if there is no listener or it forbids
        // leaving; otherwise the menu closes and the key is consumed only if onClose returned
        // true. Short-circuit evaluation means closeMenu runs only in that last case.
        contentRv.setOnUnhandledKeyListener(event -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (callback == null || !callback.canLeaveMenu() || closeMenu()) {
                    return true;
                }
            }
            return false;
        });
        // Right on the title: if the listener forbids leaving, onRightKey handles the key and it
        // is consumed; otherwise onContentRightKey is notified, the menu closes, and closeMenu's
        // result decides consumption, false when there is no listener.
        titleLayout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (callback != null && !callback.canLeaveMenu()) {
                    onRightKey();
                    return true;
                }
                if (callback != null) {
                    callback.onContentRightKey();
                }
                return closeMenu();
            }
            // Down from the title hides any subclass panel but is not consumed, so normal focus
            // handling still runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                hidePanel();
                return false;
            }
            return false;
        });
    }

    /**
     * Hooks for subclasses with a side panel, empty here: hidePanel runs on Down from the title,
     * onRightKey on Right when leaving is forbidden.
     */
    public void hidePanel() {

    }

    public void onRightKey() {

    }

    /**
     * Does nothing when detached, since the slide animates the parent; otherwise marks the menu
     * open and hands the listener to the slide animation.
     */
    public void openWithCallback(int time) {
        if (getParent() == null) {
            return;
        }
        isMenuOpen = true;
        MenuAnimator.slideOut(((ViewGroup) getParent()), time, callback);
    }

    /**
     * Same guard and open state as openWithCallback, but passes time to onItemShown itself, gives
     * the slide no listener and plays the left-navigation sound.
     */
    public void openAt(int time) {
        if (getParent() == null) {
            return;
        }
        isMenuOpen = true;
        if (null != callback) {
            callback.onItemShown(time);
        }

        MenuAnimator.slideOut(((ViewGroup) getParent()), time, null);
        this.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
    }

    public void openDefault() {
        openAt(0);
    }


    public boolean isMenuOpenState() {
        return isMenuOpen;
    }

    /**
     * Returns false when detached, without touching state; otherwise marks closed, slides the
     * parent back, plays the right-navigation sound and returns onClose's answer, or false with no
     * listener.
     */
    public boolean closeMenu() {
        if (getParent() == null) {
            return false;
        }
        isMenuOpen = false;
        MenuAnimator.slideIn(((ViewGroup) getParent()));
        this.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
        return callback != null && callback.onClose();
    }


    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Each focus gain cancels the pending timer and starts a new 500 ms one, so only a row that
     * keeps focus that long is reported, on the main thread: moving through rows 1, 2 and 3 within
     * 500 ms reports only 3. A repeat of the last reported position is dropped, and focus loss
     * schedules nothing.
     */
    private void scheduleSelect(final boolean hasFocus, final int position) {
        if (hasFocus) {
            cancelTimer();

            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(SchedulerTransformers.observeOnMain())
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            timerDisposable = d;
                        }

                        @Override
                        public void doNext(Long aLong) {
                            if (callback != null) {
                                if (SecondaryMenuView.this.lastSelectedPosition != position) {
                                    callback.onPositionChanged(position);
                                    SecondaryMenuView.this.lastSelectedPosition = position;
                                }
                            }
                        }
                    });
        }
    }

    public void setItems(List<SecondaryMenuItemWrapper> items) {
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * True opens the menu at time 0 and focuses the list; false only moves focus to the title,
     * without closing the menu.
     */
    public void focusContent(boolean isFocus) {
        if (isFocus) {
            openDefault();
            contentRv.requestFocus();
        } else {
            titleLayout.requestFocus();
        }
    }

    public void setCallback(MenuListener callback) {
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return contentRv.getSelectedPosition();
    }

    /**
     * Clamps a negative selection to 0, so with nothing selected (-1) the first row's id is
     * returned.
     */
    public int getSelectedItemId() {
        int pos = contentRv.getSelectedPosition();
        pos = pos < 0 ? 0 : pos;
        return getItemIdAt(pos);
    }

    /**
     * Top margin of the list is 110 when the title is GONE and 20 for VISIBLE or INVISIBLE.
     */
    public void setTitleVisibility(int visibility) {
        if (titleLayout != null) {
            titleLayout.setVisibility(visibility);
            if (visibility == View.GONE) {
                contentRv.setGonMarginTop(110);
            } else {
                contentRv.setGonMarginTop(20);
            }
        }
    }

    public int getItemIdAt(int position) {
        return adapter.getList().get(position).getModel().getItemId();
    }

    /**
     * Applies only an in-range position that differs from the last one applied: with 5 rows, 5 and
     * -1 are ignored, and a second call with 2 does nothing. After moving the selection every row
     * is rebound.
     */
    public void setSelectedPosition(int position) {
        if (contentRv.getAdapter().getItemCount() > position && position >= 0) {
            if (lastFocusPosition == position) {
                return;
            }
            lastFocusPosition = position;
        } else {
            return;
        }
        contentRv.setSelectedPosition(position);
        contentRv.getAdapter().notifyDataSetChanged();
    }

    public String getItemNameAt(int position) {
        return adapter.getList().get(position).getModel().getItemName();
    }

    public void selectItem(int id) {
        selectItemByIdAndType(id, null);
    }

    /**
     * Scans in order and selects the first row whose id matches and, when type is non-null, whose
     * item type matches too; same-id rows of another type are skipped. No match leaves the
     * selection as it was.
     */
    public void selectItemByIdAndType(int id, Integer type) {
        for (int i = 0, size = adapter.getList().size(); i < size; i++) {
            BaseSecondaryMenuItem item = adapter.getList().get(i).getModel();
            if (item.getItemId() == id) {
                if (type == null || item.getItemType() == type) {
                    setSelectedPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Focused look is bold accent text with a visible accent marker; unfocused is grey plain text
     * with the marker gone. Any Throwable, such as one from a null lumpView, is caught and
     * ignored.
     */
    private void applyChildStyle(BaseSecondaryMenuHolder holder, boolean hasFocus) {
        if (holder != null) {
            try {
                if (holder.nameView != null) {
                    Paint paint = holder.nameView.getPaint();
                    if (paint != null) {
                        paint.setFakeBoldText(hasFocus);
                    }
                    holder.nameView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF2FA0E3 : R.color.FF808080));
                    holder.nameView.postInvalidate();
                    holder.lumpView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    holder.lumpView.setBackgroundColor(ResourceUtils.getColor(hasFocus ? R.color.FF2FA0E3 : R.color.FEFFFFFF));
                }
            } catch (Throwable ignored) {
            }
        }
    }



    /**
     * Same text styling as applyChildStyle, but the marker switches between the check and normal
     * icons instead of hiding.
     */
    private void applyFilterStyle(FilterMenuViewHolder holder, boolean hasFocus) {
        if (holder != null) {
            try {
                if (holder.nameView != null) {
                    Paint paint = holder.nameView.getPaint();
                    if (paint != null) {
                        paint.setFakeBoldText(hasFocus);
                    }
                    holder.nameView.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF2FA0E3 : R.color.FF808080));
                    holder.nameView.postInvalidate();
                    holder.lumpView.setBackgroundResource(hasFocus? R.drawable.icon_menu_filter_check : R.drawable.icon_menu_filter_nor);
                }
            } catch (Throwable ignored) {
            }
        }
    }



    public FilterListAdapter getAdapter() {
        return adapter;
    }

    public int getLastFocusPosition() {
        return lastFocusPosition;
    }

    public abstract void onTitleFocusChanged(View v, boolean hasFocus);

    public abstract void initViews();

    /**
     * Returns the skip value only for VideoLeftMenu items; any other model, or no item, gives 0.
     */
    public int getSkipAt(int position) {
        SecondaryMenuItemWrapper listItem = adapter.getItemAt(position);
        if (listItem != null && listItem.getModel() instanceof VideoLeftMenu) {
            return ((VideoLeftMenu) listItem.getModel()).getSkip();
        } else {
            return 0;
        }
    }

    /**
     * On focus gain the remembered holder, if it differs from the new one, gets its unfocused
     * style, and the new one is remembered. On focus loss the remembered holder gets the focused
     * style, so the last chosen row stays highlighted while focus is elsewhere. Only
     * BaseSecondaryMenuHolder and FilterMenuViewHolder are restyled.
     */
    @Override
    public void onSelectionChanged(BaseViewHolder child, boolean hasFocus, int position) {
        scheduleSelect(hasFocus, position);
        //清除原选中的样式
        if (hasFocus) {
            if (selectedItem != null && selectedItem != child) {
                if (selectedItem instanceof BaseSecondaryMenuHolder) {
                    applyChildStyle(((BaseSecondaryMenuHolder) selectedItem), false);
                }
                if (selectedItem instanceof FilterMenuViewHolder) {
                    applyFilterStyle(((FilterMenuViewHolder) selectedItem), false);
                }
            }
            selectedItem = child;
        } else {
            if (selectedItem instanceof BaseSecondaryMenuHolder) {
                applyChildStyle(((BaseSecondaryMenuHolder) selectedItem), true);
            }
            if (selectedItem instanceof FilterMenuViewHolder) {
                applyFilterStyle(((FilterMenuViewHolder) selectedItem), true);
            }
        }
    }

    /**
     * Forwards the view and item to onItemClicked and returns false whatever the listener answers.
     */
    @Override
    public boolean onMenuKey(View view, SecondaryMenuItemWrapper item) {
        if (callback != null) {
            callback.onItemClicked(view, item);
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == titleLayout) {
            onTitleFocusChanged(v, hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == titleLayout) {
            onTitleClicked(v);
        }
    }

    /**
     * CargoMenuView overrides this, calling it first and then opening its panel.
     */
    void onTitleClicked(View v) {
        if (callback != null) {
            callback.onTitleConfirm();
        }
    }

    /**
     * Events the menu sends to its owner; canLeaveMenu gates right-key exits, and onClose's answer
     * decides whether that key is consumed.
     */
    public interface MenuListener {

        void onPositionChanged(int position);

        void onItemShown(int position);

        boolean onItemClicked(View child, SecondaryMenuItemWrapper item);

        void onDismiss();

        void onContentRightKey();

        boolean canLeaveMenu();

        void onTitleConfirm();

        boolean onClose();
    }

}

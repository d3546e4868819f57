/*
 * Renders one entry of the main menu column: an inflated name area with an icon and two title
 * views, plus a topping button and a delete button that are created in code and start hidden.
 * Pressing DPAD_LEFT on the name area opens a delete mode. In that mode focusSearch walks left
 * from the name to the topping button and then to the delete button, and back again going right.
 * onKey dispatches on which child received the key and reports topping moves, confirmations and
 * back presses through MenuItemCallback. A MarginSwitcher animates the row's margins for selection
 * and activation, and the state field decides whether setSelected animates. bind must run before
 * applyActivation, onClick or updateHeight have anything to work on.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.home2.HomeRedirect;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginSwitcher;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.HomeItemRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

public class MainMenuItemView extends XRelativeLayout implements View.OnKeyListener, View.OnFocusChangeListener, View.OnClickListener {
    public static final String TAG6 = MainMenuItemView.class.getSimpleName();
    // ========================
    // 状态定义
    // ========================
    private static final int STATE_IDLE = 1;
    /**
     * Set by applyStateChange(false) and applyActivation(false). setSelected animates only while
     * the row is in this state.
     */
    private static final int STATE_COLLAPSED = 2;
    /**
     * Entered when toggleDeleteMode shows the delete buttons.
     */
    private static final int STATE_DRAGGING = 3;
    /**
     * Entered when toggleDeleteMode hides the delete buttons.
     */
    private static final int STATE_DELETE_READY = 4;
    // ========================
    // 成员变量
    // ========================
    private int state             = STATE_IDLE;
    /**
     * While true, onKey ignores keys on the name area. Setting it to true also runs
     * updateSelectionHighlight.
     */
    private boolean focusLocked;

    // ========================
    // 回调定义
    // ========================
    public interface MenuItemCallback {
        /**
         * Called for DPAD_UP while the topping button has focus. The key is consumed whether or
         * not a callback is set.
         */
        void onMoveUpFromTopping(Object entity, int position);

        /**
         * Called for DPAD_DOWN while the topping button has focus. The key is always consumed.
         */
        void onMoveDownFromTopping(Object entity);

        /**
         * Called on a confirm key, before the topping button is hidden and delete mode is closed.
         */
        void onConfirmTopping(Object entity, int position);

        /**
         * Called after the delete button, and the topping button when a position is set, are made
         * visible.
         */
        void onDeleteShown();

        void onDeleteHidden();

        /**
         * Called on a confirm key on the delete button, with the bound item.
         */
        void onConfirmDelete(Object entity);

        /**
         * Called for BACK or ESCAPE on the name area, only on the first press and only while focus
         * is not locked.
         */
        void onBackPressed();
    }

    /**
     * May be null. Every call through it is guarded.
     */
    private MenuItemCallback callback;

    // ========================
    // UI 组件
    // ========================
    private TextView titleTv;
    private View leftArrowView;
    private XImageView iconView;
    private XRelativeLayout nameLayout;
    private TextView rightTitleView;

    /**
     * Created and attached to this view in initViews, then cancelled when the view is detached.
     */
    private MarginSwitcher menuAnimator;

    /**
     * Both buttons are built in code rather than inflated, and both start GONE.
     */
    private ShadowLayout toppingShadowLayout;
    private ShadowLayout deleteShadowLayout;

    private XImageView toppingIconView;
    private XImageView deleteIconView;

    // ========================
    // 数据
    // ========================
    private HomeFeedVM menuItem;
    /**
     * Menu data taken from the bound item's feed in bind. It supplies the titles and the icon URL.
     */
    private HomeMenu homeMenu;

    /**
     * Set by bind. hasPosition treats any value of 0 or more as a position, which decides whether
     * the topping button appears and which delete margin is used.
     */
    private int position;
    /**
     * true by default; bind sets it to false for LOCALAPP items. When false, delete mode cannot
     * open and setLeftArrowVisible does nothing.
     */
    private boolean removable = true;

    // ========================
    // 构造
    // ========================
    public MainMenuItemView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which calls initViews after super.
        this(context, attrs, 0);
    }

    // ========================
    // 外部状态控制
    // ========================
    public void applyStateChange(boolean visible) {
        // The boolean argument to setRightTextVisible or setTitleVisible chooses the path. false
        // takes the fadeInView branch, so visible=true fades the right title in after 250 ms and
        // sets the main title GONE. visible=false fades the main title in and makes the right
        // title INVISIBLE.
        if (visible) {
            state = STATE_IDLE;
            setRightTextVisible(false);
        } else {
            state = STATE_COLLAPSED;
            setTitleVisible(false);
        }
        updateNameLayout(false);
    }

    /**
     * Unlocking only clears the flag; locking also updates the highlight, with or without
     * animation.
     */
    public void setFocusLocked(boolean locked, boolean withAnim) {
        focusLocked = locked;
        if (locked) {
            updateSelectionHighlight(withAnim);
        }
    }

    // ========================
    // 生命周期
    // ========================
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running margin animation once the row leaves the window.
        menuAnimator.cancelAnimation();
    }

    // ========================
    // Focus 变化处理
    // ========================
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The name area scales through MenuFocusHelper and shows the left arrow while focused. For
        // LOCALAPP rows the arrow is left alone.
        if (v == nameLayout) {
            AnimationPresets.MenuFocusHelper.get().animateFocus(nameLayout, hasFocus);
            if (hasFocus) {
                setLeftArrowVisible(true);
            } else {
                setLeftArrowVisible(false);
            }
            if (position == 1 && hasFocus) {
                onFocusGained();
            }
        } else if (v == deleteShadowLayout) {
            // Each delete and topping button marks its icon as selected and draws the circular
            // background only while it holds focus. Losing focus clears the background to null.
            deleteIconView.setSelected(hasFocus);
            if (hasFocus) {
                deleteIconView.setBackgroundResource(R.drawable.circle_fade_bg_2fa0e3);
            } else {
                deleteIconView.setBackground(null);
            }
        } else if (v == toppingShadowLayout) {
            toppingIconView.setSelected(hasFocus);
            if (hasFocus) {
                toppingIconView.setBackgroundResource(R.drawable.circle_fade_bg_2fa0e3);
            } else {
                toppingIconView.setBackground(null);
            }
        }
    }

    private void onFocusGained() {
    }

    // ========================
    // 点击事件
    // ========================
    private OnMenuClickListener clickListener;

    @Override
    public void onClick(View v) {
        // A click is reported only when a listener is set and an item with a feed has been bound.
        if (clickListener != null && menuItem != null && menuItem.getFeed() != null) {
            clickListener.onMenuClick(menuItem.getFeed().getHomeMenu());
        }
    }

    // ========================
    // 键盘事件
    // ========================
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent e) {
        // Only ACTION_DOWN events are examined. handled stays false unless the delete button
        // swallows a key, so most branches that do not return explicitly let the key go on to
        // default handling.
        int action = e.getAction();
        boolean handled = false;

        if (action == KeyEvent.ACTION_DOWN) {
            // -------- 主菜单项 --------
            if (v == nameLayout && e.getRepeatCount() == 0 && !focusLocked) {
                // BACK notifies the callback but does not consume the key.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (callback != null) {
                        callback.onBackPressed();
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // This always returns false, because toggleDeleteMode always returns false.
                    // The key therefore still reaches focusSearch, which moves focus to the
                    // now-visible topping button.
                    return tryToggleDeleteMode(true);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Leaves for the home screen only when this row's parent is the first child of
                    // its own parent, that is, the top group, and the context is an Activity. In
                    // every other case UP falls through unconsumed.
                    ViewParent parentView = getParent();
                    if (getContext() instanceof Activity
                            && parentView instanceof View
                            && parentView.getParent() instanceof ViewGroup
                            && ((ViewGroup) parentView.getParent()).indexOfChild((View) parentView) == 0) {
                        HomeRedirect.redirectToHome(((Activity) getContext()));
                        return true;
                    }
                }
            }
            // -------- Top（置顶） --------
            else if (v == toppingShadowLayout) {
                // After the callback, the topping button plays a click sound and hides. Delete
                // mode then closes with animation, and its false result leaves the key unconsumed.
                if (KeyUtil.isConfirmKey(keyCode)) {
                    if (callback != null) {
                        callback.onConfirmTopping(menuItem, position);
                    }
                    toppingShadowLayout.playSoundEffect(SoundEffectConstants.CLICK);
                    toppingShadowLayout.setVisibility(GONE);
                    return toggleDeleteMode(false, true);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (callback != null) {
                        callback.onMoveUpFromTopping(menuItem, position);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (callback != null) {
                        callback.onMoveDownFromTopping(menuItem);
                    }
                    return true;
                } else if (KeyUtil.isBackKey(keyCode)) {
                    tryToggleDeleteMode(false);
                    toppingShadowLayout.setVisibility(View.GONE);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // RIGHT closes delete mode but leaves the key unconsumed, so focusSearch moves
                    // focus to the name area.
                    tryToggleDeleteMode(false);
                }
            }
            // -------- Delete（删除） --------
            else if (v == deleteShadowLayout) {
                // Confirm reports the delete, then hides the topping button and closes delete
                // mode. As with topping, it returns false.
                if (KeyUtil.isConfirmKey(keyCode)) {
                    if (callback != null) {
                        callback.onConfirmDelete(menuItem);
                    }
                    toppingShadowLayout.playSoundEffect(SoundEffectConstants.CLICK);
                    toppingShadowLayout.setVisibility(GONE);
                    return toggleDeleteMode(false, true);
                } else if (KeyUtil.isBackKey(keyCode)) {
                    tryToggleDeleteMode(false);
                    toppingShadowLayout.setVisibility(GONE);
                    return true;
                } else if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // 除左右键外，其余按键在删除按钮上被拦截
                    handled = true;
                }
            }
        }

        // true only for keys other than LEFT and RIGHT on the delete button. Those two fall
        // through to focusSearch, which keeps LEFT on the delete button and sends RIGHT back
        // toward the name.
        return handled;
    }

    /**
     * Returns false at once for LOCALAPP rows; otherwise it returns toggleDeleteMode's result,
     * which is also false.
     */
    private boolean tryToggleDeleteMode(boolean enable) {
        return removable && toggleDeleteMode(enable, false);
    }

    /**
     * Showing the buttons sets STATE_DRAGGING and moves the delete button's margin before making
     * it visible. It shows the topping button only when the position is 0 or more, hides the left
     * arrow and notifies the callback. Hiding sets STATE_DELETE_READY, hides only the delete
     * button and restores the arrow; callers hide the topping button themselves. The method always
     * returns false.
     */
    public boolean toggleDeleteMode(boolean visible, boolean withAnim) {
        if (visible) {
            state = STATE_DRAGGING;
            updateDeleteMargin();

            deleteShadowLayout.setVisibility(VISIBLE);
            deleteIconView.setSelected(false);

            if (hasPosition()) {
                toppingIconView.setSelected(false);
                toppingShadowLayout.setVisibility(VISIBLE);
            }

            leftArrowView.setVisibility(GONE);

            if (callback != null) {
                callback.onDeleteShown();
            }
        } else {
            state = STATE_DELETE_READY;
            deleteShadowLayout.setVisibility(GONE);
            leftArrowView.setVisibility(VISIBLE);

            if (callback != null) {
                callback.onDeleteHidden();
            }
        }

        updateNameLayout(withAnim);
        return false;
    }

    // ========================
    // 初始化
    // ========================
    private void initViews() {
        // The layout must be inflated before the lookups. The two buttons are added afterwards, so
        // they follow the inflated children in child order.
        inflate(getContext(), R.layout.view_main_menu_item, this);
        // The children get the first chance at focus; the row itself takes focus only if none of
        // them does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        titleTv = findViewById(R.id.main_menu_item_tv);
        leftArrowView = findViewById(R.id.main_menu_left_arrow_iv);
        iconView = findViewById(R.id.main_menu_item_iv);
        nameLayout = findViewById(R.id.main_menu_item_name_rl);
        // Scaling of the name area pivots at scaleX(50) horizontally and at half of its scaled
        // height vertically.
        nameLayout.setPivotX(ScreenAdapter.getInstance().scaleX(50));
        nameLayout.setPivotY(ScreenAdapter.getInstance().scaleY(nameLayout.getGonHeight()) / 2);
        rightTitleView = findViewById(R.id.main_menu_item_right_tv);

        initToppingLayout();
        initDeleteLayout();

        // All three children send keys and focus changes to this one object, which tells them
        // apart by identity in onKey and onFocusChange.
        deleteShadowLayout.setOnKeyListener(this);
        toppingShadowLayout.setOnKeyListener(this);
        nameLayout.setOnKeyListener(this);
        nameLayout.setOnClickListener(this);
        deleteShadowLayout.setOnFocusChangeListener(this);
        toppingShadowLayout.setOnFocusChangeListener(this);
        nameLayout.setOnFocusChangeListener(this);

        // 动画控制器
        menuAnimator = new MarginSwitcher();
        menuAnimator.attachView(this);

        // 基础属性
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Builds a 130x130 scaled, vertically centered button with its shadow disabled and a left
     * margin of -5 dp.
     */
    private void initToppingLayout() {
        toppingShadowLayout = new ShadowLayout(getContext());
        toppingShadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        toppingShadowLayout.setShadowAlpha(0.5f);
        toppingShadowLayout.setShadowEnabled(false);
        toppingShadowLayout.setFocusable(true);

        toppingIconView = new XImageView(getContext());
        toppingIconView.setImageResource(ResourceUtils.getAttrResId(getContext(), R.attr.theme_main_menu_item_topping_icon));
        toppingShadowLayout.addView(toppingIconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenAdapter.getInstance().scaleX(130), ScreenAdapter.getInstance().scaleY(130));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = -ResourceUtils.dpToPx(5.0f);
        toppingShadowLayout.setVisibility(GONE);

        addView(toppingShadowLayout, params);
    }

    /**
     * Built like the topping button but with a -60 dp left margin. updateDeleteMargin overwrites
     * this margin whenever delete mode opens.
     */
    private void initDeleteLayout() {
        deleteShadowLayout = new ShadowLayout(getContext());
        deleteShadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        deleteShadowLayout.setShadowAlpha(0.5f);
        deleteShadowLayout.setShadowEnabled(false);
        deleteShadowLayout.setFocusable(true);

        deleteIconView = new XImageView(getContext());
        deleteIconView.setImageResource(ResourceUtils.getAttrResId(getContext(), R.attr.theme_main_menu_item_delete_icon));
        deleteShadowLayout.addView(deleteIconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenAdapter.getInstance().scaleX(130), ScreenAdapter.getInstance().scaleY(130));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = -ResourceUtils.dpToPx(60.0f);
        deleteShadowLayout.setVisibility(GONE);

        addView(deleteShadowLayout, params);
    }

    /**
     * 0 counts as a position; only negative values do not.
     */
    private boolean hasPosition() {
        return position >= 0;
    }
    // ========================
    // 动画控制
    // ========================

    private void fadeInView(final View view) {
        // Fades alpha from 0 to 1 over 100 ms after a 250 ms delay. The view is set VISIBLE from
        // the animation-start callback, so it keeps its previous visibility until then.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, ALPHA, 0F, 1F);
        animator.setStartDelay(250);
        animator.setDuration(100).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void updateNameLayout(boolean useFade) {
        // 只读取名称布局参数，目前不做调整
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameLayout.getLayoutParams();
    }

    /**
     * Uses raw pixel values that are not scaled. With a position of 0 or more the margin is -120,
     * which leaves room for the topping button; otherwise it is -70.
     */
    private void updateDeleteMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) deleteShadowLayout.getLayoutParams();
        params.leftMargin = hasPosition() ? -120 : -70;
        deleteShadowLayout.setLayoutParams(params);
    }

    /**
     * Does nothing without a bound item, or when the row is neither selected nor being
     * highlighted. Otherwise it stores a step in MenuHighlightState that will set the highlight to
     * the opposite of the argument and animate again, then starts the animation right away.
     */
    private void updateSelectionHighlight(boolean highlight) {
        boolean alreadySelected = isSelected();
        if (menuItem == null || (!alreadySelected && !highlight)) {
            return;
        }

        com.dalsaria.leanback.component.c.MenuHighlightState.pendingHighlightStep = con -> {
            setHighlight(!highlight);
            startAnimation(highlight);
        };
        startAnimation(highlight);
    }

    /**
     * Maps true to target 0 and false to target 1, with no interpolator and a null second
     * argument.
     */
    private void startAnimation(boolean animated) {
        menuAnimator.setInterpolator(null);
        menuAnimator.startAnimation(!animated ? 1 : 0, null);
    }

    /**
     * true applies the shared bottom-margin offset from MenuHighlightState; false restores the
     * animator's expanded bottom margin.
     */
    private void setHighlight(boolean value) {
        if (value) {
            menuAnimator.setBottomMarginOffset(com.dalsaria.leanback.component.c.MenuHighlightState.bottomMarginOffset);
        } else {
            menuAnimator.applyExpandedBottomMargin();
        }
    }

    /**
     * Shows the title at once when true and fades it in when false. Either way the right title
     * becomes INVISIBLE, so it keeps its space in the layout.
     */
    private void setTitleVisible(boolean show) {
        if (show) {
            titleTv.setVisibility(VISIBLE);
        } else {
            fadeInView(titleTv);
        }
        rightTitleView.setVisibility(INVISIBLE);
    }

    /**
     * Mirror of setTitleVisible, except that the main title becomes GONE and gives up its space.
     */
    private void setRightTextVisible(boolean show) {
        if (show) {
            rightTitleView.setVisibility(VISIBLE);
        } else {
            fadeInView(rightTitleView);
        }
        titleTv.setVisibility(GONE);
    }

    // ========================
    // 对外绑定接口
    // ========================
    public void bind(HomeFeedVM vm, int position) {
        // vm, its feed and the feed's HomeMenu are all dereferenced, so none may be null. Both
        // title views receive the same text. LOCALAPP rows show the user's avatar with the
        // built-in icon as placeholder when someone is logged in, and the built-in icon otherwise.
        this.menuItem = vm;
        this.position = position;

        HomeFeedItemType type = vm.getItemType();
        menuAnimator.setFeedItemType(type);

        boolean isLocalApp = type == HomeFeedItemType.LOCALAPP;
        removable = !isLocalApp;

        homeMenu = vm.getFeed().getHomeMenu();
        titleTv.setText(homeMenu.getTitle());
        rightTitleView.setText(homeMenu.getTitle());

        if (isLocalApp) {
            if (UserUtil.getCurrentUser().isLogin()) {
                ImageLoader.loadWithPlaceholderRes(UserUtil.getCurrentUser().getAvatarUrl(), iconView, R.drawable.icon_home_menu_local_app);
            } else {
                ImageLoader.loadResourceImage(R.drawable.icon_home_menu_local_app, iconView);
            }
        } else {
            ImageLoader.loadImage(homeMenu.getIcon(), iconView);
        }
    }

    /**
     * Does nothing for rows that cannot be removed, so their arrow keeps whatever visibility it
     * had.
     */
    public void setLeftArrowVisible(boolean show) {
        if (!removable) {
            return;
        }
        if (show) {
            leftArrowView.setVisibility(VISIBLE);
        } else {
            leftArrowView.setVisibility(GONE);
        }
    }

    // ========================
    // 状态控制
    // ========================
    public void applyActivation(boolean activated) {
        // Resets the state and titles, then resizes the row. It must update the animator's hover
        // offset before applyMargins(true), so that the margins are computed from the current
        // offset.
        if (activated) {
            state = STATE_IDLE;
            setRightTextVisible(true);
        } else {
            state = STATE_COLLAPSED;
            setTitleVisible(true);
        }
        updateNameLayout(true);
        updateHeight();
        syncAnimatorOffset();
        menuAnimator.applyMargins(true);
    }

    /**
     * Requires existing layout params, meaning the view is already in a parent. LOCALAPP rows
     * become scaleSize(192) tall; all others scaleSize(248).
     */
    public void updateHeight() {
        if (menuItem == null) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        switch (menuItem.getItemType()) {
            case LOCALAPP:
                params.height = ResourceUtils.scaleSize(192);
                break;
            default:
                params.height = ResourceUtils.scaleSize(248);
                break;
        }
        setLayoutParams(params);
    }

    /**
     * Rows that are HomeItemRow instances pass their own top offset; all others reset it to 0.
     */
    private void syncAnimatorOffset() {
        if (menuItem instanceof HomeItemRow) {
            menuAnimator.updateHoverTopMargin(((HomeItemRow) menuItem).getTopOffset());
        } else {
            menuAnimator.updateHoverTopMargin(0);
        }
    }

    /**
     * Selection animates only while the row is in STATE_COLLAPSED. It applies the highlight
     * margin, then animates to 1 when selected or 0 when not, passing 350 as the second argument.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (state != STATE_COLLAPSED) {
            return;
        }
        setHighlight(selected);
        menuAnimator.setInterpolator(null);
        menuAnimator.startAnimation(selected ? 1 : 0, 350);
    }

    public void onDimensionChange(int pollAttributeValue, int pollAttributeValue1) {
    }

    // ========================
    // Focus 搜索（左右切换逻辑）
    // ========================
    @Override
    public View focusSearch(View focused, int direction) {
        // Routes left and right within the row. LEFT goes from the name to the topping button only
        // when that button is visible, then to the delete button, and stays on the delete button.
        // RIGHT from topping hides topping and returns to the name. RIGHT from delete goes to
        // topping if it is visible, else to the name. Every other case uses the default search.
        if (direction == FOCUS_LEFT) {
            if (focused == nameLayout) {
                if (toppingShadowLayout.getVisibility() == VISIBLE) {
                    return toppingShadowLayout;
                }
            } else if (focused == toppingShadowLayout) {
                return deleteShadowLayout;
            } else if (focused == deleteShadowLayout) {
                return deleteShadowLayout;
            }
        } else if (direction == FOCUS_RIGHT) {
            if (focused == toppingShadowLayout) {
                toppingShadowLayout.setVisibility(GONE);
                return nameLayout;
            } else if (focused == deleteShadowLayout) {
                if (toppingShadowLayout.getVisibility() == VISIBLE) {
                    return toppingShadowLayout;
                }
                return nameLayout;
            }
        }
        return super.focusSearch(focused, direction);
    }

    // ========================
    // 点击回调
    // ========================
    public interface OnMenuClickListener {
        void onMenuClick(HomeMenu homeMenu);
    }

    /**
     * initViews runs after super, so every child view and the animator exist before any other
     * method can be called.
     */
    public MainMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        clickListener = listener;
    }

    public void setCallback(MenuItemCallback cb) {
        callback = cb;
    }
}

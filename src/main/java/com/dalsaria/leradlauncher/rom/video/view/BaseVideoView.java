/*
 * Base for the video overlays. It builds a notice, a title, a bottom bar and a thin progress bar
 * as children placed with FrameLayout params. D-pad, action and menu keys on itself are turned
 * into protected hooks, which here do nothing or return a fixed value. setScreenMode switches
 * between windowed and fullscreen (mode 2): focusability and focus follow the mode, and the notice
 * is shown or hidden to match. A KeyCallback, if set, gets the action key and every key event that
 * is not returned from earlier.
 */
package com.dalsaria.leradlauncher.rom.video.view;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.EvaluateMoreView;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.PlayVideoBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.SizedView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public abstract class BaseVideoView extends EvaluateMoreView implements View.OnKeyListener, View.OnClickListener {
    public static final String TAG = BaseVideoView.class.getSimpleName();

    protected SizedView progressBar;
    protected PlayVideoBar bottomBar;
    protected PlayNoticeView noticeView;
    protected XTextView titleView;

    /**
     * Stays false until setScreenMode(2). While it is false the view is not focusable.
     */
    protected boolean fullscreen;
    private View anchorView;
    private KeyCallback keyCallback;


    public BaseVideoView(Context context) {
        super(context);
        // Runs before any subclass field initializers, with fullscreen still false, so the view
        // starts unfocusable.
        initView();

    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setKeyCallback(KeyCallback keyCallback) {
        this.keyCallback = keyCallback;
    }

    protected void updateNoticeLayout() {
        // Needs noticeView to exist, so initNoticeView must have run first. The notice shows only
        // in fullscreen with a non-zero type. Type 3 sits 200 by 60 scaled units from the top end;
        // every other type sits 50 by 50.
        if (fullscreen && noticeView.getNoticeType() != 0) {
            noticeView.setVisibility(VISIBLE);
            FrameLayout.LayoutParams l = (FrameLayout.LayoutParams) noticeView.getLayoutParams();
            if (noticeView.getNoticeType() == 3) {
                l.rightMargin = ResourceUtils.scaleWidth(200);
                l.topMargin = ResourceUtils.scaleHeight(60);
            } else {
                l.rightMargin = ResourceUtils.scaleWidth(50);
                l.topMargin = ResourceUtils.scaleHeight(50);
            }
            noticeView.setLayoutParams(l);
        } else {
            // Hides the notice without the fade, so leaving fullscreen removes it at once.
            hideNoticeView();
        }
    }

    protected void initNoticeView() {
        noticeView = new PlayNoticeView(getContext());
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        l.gravity = Gravity.END;
        l.topMargin = ScreenAdapter.getInstance().scaleY(50);
        l.rightMargin = ScreenAdapter.getInstance().scaleX(50);
        // Starts hidden without a fade, which also sets the notice's shown flag to false.
        noticeView.setVisibilityRaw(GONE);
        addView(noticeView, l);
    }

    protected void initTitleView() {
        titleView = new XTextView(getContext());
        titleView.setGonTextSize(36);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xffffffff);
        titleView.setVisibility(View.GONE);
        // Title uses text size 36, is white and hidden, and measures 500 by 100 scaled units.
        // Gravity is set on its params after addView.
        addView(titleView, new FrameLayout.LayoutParams(ScreenAdapter.getInstance().scaleX(500), ScreenAdapter.getInstance().scaleY(100)));
        FrameLayout.LayoutParams l = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        l.gravity = Gravity.CENTER;
        titleView.setLayoutParams(l);
    }

    protected void initControlViews() {
        // The bar starts hidden with progress disabled. Below it, a progress bar 5 scaled units
        // high, also hidden, spans the bottom edge.
        bottomBar = new PlayVideoBar(getContext());
        bottomBar.setProgressEnabled(false);
        addView(bottomBar);
        bottomBar.setVisibilityDirect(View.GONE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        bottomBar.setLayoutParams(lp);
        progressBar = new SizedView(getContext(), R.drawable.shape_third_video_bottom_bar_background, R.drawable.shape_third_video_progress_bar_front_background);
        addView(progressBar);
        progressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        lp2.gravity = Gravity.BOTTOM;
        lp2.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp2.height = ScreenAdapter.getInstance().scaleY(5);
        progressBar.setLayoutParams(lp2);
    }

    protected void hideNotice() {
        // Fades the notice out, unlike hideNoticeView, which hides it at once.
        noticeView.setVisibility(GONE);
    }

    protected void hideNoticeView() {
        noticeView.setVisibilityRaw(GONE);
    }

    protected void initView() {
        setClipChildren(false);
        setAutoScale(true);
        setupKeyHandling();
    }

    protected boolean isNoticeShowing() {
        // Counts as showing only for types 1, 3 and 4; a visible type 2 or 5 notice returns false.
        return noticeView != null && noticeView.getVisibility() == View.VISIBLE && (noticeView.getNoticeType() == 3 || noticeView.getNoticeType() == 1 || noticeView.getNoticeType() == 4);
    }

    protected void onBottomBarShown() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        String msg = "dispatchKeyEvent:" + event;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only events on this view reach the hooks; anything else goes straight to the
        // KeyCallback.
        if (v == this) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // The first press (repeat count 0) goes to onLeftKey or onRightKey and calls
                    // onHorizontalSeek only if that returns false. Each repeat of a held key calls
                    // onHorizontalSeek, so a held right key seeks forward once per repeat. The
                    // event then still falls through to onViewKey.
                    if ((event.getRepeatCount() != 0 || !onLeftKey())) {
                        onHorizontalSeek(false);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if ((event.getRepeatCount() != 0 || !onRightKey())) {
                        onHorizontalSeek(true);
                    }
                }
            } else {
                // For non-DOWN events, releasing left or right calls onKeyReleased. DPAD_DOWN's
                // result is ignored, and both cases fall through to onViewKey.
                if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && event.getAction() == KeyEvent.ACTION_UP) {
                    onKeyReleased();
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getRepeatCount() == 0) {
                    onDownKey();
                } else if (KeyUtil.isActionKey(keyCode) && event.getAction() == KeyEvent.ACTION_UP) {
                    // The bottom-bar hook runs before the callback. With no callback set, the
                    // event falls through and returns false.
                    onBottomBarShown();
                    if (keyCallback != null)
                        return keyCallback.onActionKey();
                } else if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
                    // By default onMenuKey returns true, which consumes MENU on release.
                    return onMenuKey();
                }
            }
        }
        // Returns false when no KeyCallback is set.
        return keyCallback != null && keyCallback.onViewKey(v, keyCode, event);
    }

    protected boolean onLeftKey() {
        // Defaults to false, so a first left press seeks at once.
        return false;
    }

    protected boolean onRightKey() {
        return false;
    }

    protected boolean onMenuKey() {
        return true;
    }

    protected void onViewClick(View view) {
    }

    protected void onKeyReleased() {
    }

    protected boolean onDownKey() {
        return false;
    }

    protected void onHorizontalSeek(boolean forward) {
    }

    protected void removeFromParent(View view) {
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected void setupKeyHandling() {
        setFocusable(fullscreen);
        this.setOnKeyListener(this);
        this.setOnClickListener(this);
        if (fullscreen)
            requestFocus();
    }

    public void setScreenMode(int screen) {
        fullscreen = screen == 2;
        // The anchor gets focus once on leaving fullscreen and is then forgotten; it must be set
        // again before the next switch.
        if (!fullscreen && anchorView != null) {
            anchorView.requestFocus();
            anchorView = null;
        }
        if (!fullscreen) {
            if (isFocusable())
                setFocusable(false);
        } else {
            setFocusable(true);
            requestFocus();
        }
        // The hook runs before the notice layout updates.
        onScreenModeChanged(fullscreen);
        updateNoticeLayout();
    }

    protected void onScreenModeChanged(boolean fullscreen) {
    }

    public interface KeyCallback {

        boolean onViewKey(View view, int keyCode, KeyEvent event);

        boolean onActionKey();
    }
}

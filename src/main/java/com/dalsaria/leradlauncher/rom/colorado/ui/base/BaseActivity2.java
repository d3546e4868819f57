/*
 * Wraps an activity's layout in a full-screen themed frame and tracks lifecycle state. The
 * started-activity count is shared by every instance, while the paused, stopped and destroyed
 * flags belong to each activity. The setContentView overloads route content through
 * ensureContentView, which builds the CFrameLayout once and then reuses it. The int overload can
 * instead search up from android.R.id.content for a LinearLayout ancestor and replace that
 * ancestor's children. launchConfig needs contentView to exist, so a setContentView call must come
 * first. It shows a one-time loading overlay that onStop or a ten-second timer removes.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FitWindowsLinearLayout;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity2 extends BaseActivity3 {
    /**
     * Set by ensureContentView or by the unwrapped inflation in setContentView(int); null until
     * one of those runs.
     */
    public ViewGroup contentView;
    /**
     * When true (the default), setContentView(int) inflates the layout inside the themed frame;
     * when false it inflates the layout directly into the found root.
     */
    private boolean wrapContent = true;
    private boolean noBackground;
    private View loadingView;
    /**
     * Static, so the loading overlay in launchConfig appears once per process, not once per
     * activity.
     */
    private static boolean firstLaunch = true;
    /** How many of the app's activities are started now; above 0 means the app is in front. */
    private static int startedCount;
    protected boolean destroyed;
    private boolean paused;
    private boolean stopped;

    /**
     * Relies on each onStart being matched by onStop: A started (1), B started (2), A stopped (1)
     * still reports foreground.
     */
    public static boolean isForeground() {
        return startedCount > 0;
    }

    public static boolean isInBackground() {
        return !isForeground();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isActivityStopped() {
        return stopped;
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    protected ViewGroup ensureContentView() {
        if (contentView != null) {
            return contentView;
        }

        // 创建新的
        contentView = new CFrameLayout(this);
        // The background is applied only when the frame is built, so setNoBackground must be
        // called before that to affect this frame.
        applyThemeBackground();
        // 确保为全屏
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);

        return contentView;
    }

    private void applyThemeBackground() {
        if (!noBackground) {
            // The drawable is resolved from a theme attribute, so it follows the activity's
            // current theme.
            contentView.setBackgroundResource(ResourceUtils.getAttrResourceId(this, R.attr.theme_general_activity_bg));
        }
    }

    public void setNoBackground(boolean noBackground) {
        this.noBackground = noBackground;
    }

    public void setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Requires contentView; on the first call in the process a full-size view showing the loading
     * drawable is laid over the content before routing.
     */
    public void launchConfig(JumpConfig config) {
        if (firstLaunch) {
            loadingView = new View(this);
            loadingView.setBackgroundResource(R.drawable.ic_plugin_first_time_loading);
            contentView.addView(loadingView);
            firstLaunch = false;
        }

        // JumpHelper.routeToApp gets this activity and the config, with the three trailing
        // arguments passed as null.
        JumpHelper.routeToApp(this, config, null, null, null);

        if (loadingView != null) {
            // 视图只能在主线程移除
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> {
                contentView.post(() -> {
                    // Rechecked on the main thread because onStop may already have removed the
                    // overlay and cleared the field.
                    if (loadingView != null) {
                        contentView.removeView(loadingView);
                        loadingView = null;
                    }
                });
            }, 10, TimeUnit.SECONDS);
            executor.shutdown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the window background cleared, the content frame's themed background is what gets
        // painted.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
        startedCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        startedCount--;
        // Removing the overlay on stop keeps it from showing again on return; the later timer task
        // then finds null and does nothing.
        if (loadingView != null) {
            contentView.removeView(loadingView);
            loadingView = null;
        }
    }

    @Override
    public void setContentView(int layoutRes) {
        // 找到正确的父view，然后替换之
        // content的位置
        View contentView = findViewById(android.R.id.content);
        // Without a FrameLayout at android.R.id.content, this falls back to setting the themed
        // frame alone, without inflating layoutRes.
        if (!(contentView instanceof FrameLayout)) {
            super.setContentView(ensureContentView());
            return;
        }

        // Walks up until the parent is a plain LinearLayout (a FitWindowsLinearLayout does not
        // count) or there is no View parent.
        while (contentView != null && contentView.getParent() instanceof View) {
            if (contentView.getParent() instanceof LinearLayout
                    && !(contentView.getParent() instanceof FitWindowsLinearLayout)) {
                break;
            }

            contentView = (View) contentView.getParent();
        }

        ViewGroup rootView;
        if (contentView != null
                && contentView.getParent() instanceof LinearLayout) {
            rootView = (ViewGroup) contentView.getParent();
            // Every child of that LinearLayout is removed, including the branch found above, so
            // the new content fully replaces it.
            rootView.removeAllViews();
        } else {
            rootView = null;
        }

        if (!wrapContent) {
            if (rootView != null) {
                // Inflated against rootView for its layout params, then attached with match-parent
                // size; the layout's root must be a ViewGroup for the cast to hold.
                this.contentView = (ViewGroup) LayoutInflater.from(this).inflate(layoutRes, rootView, false);
                rootView.addView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                applyThemeBackground();
                return;
            }
            super.setContentView(layoutRes);
        } else {
            ViewGroup vg = ensureContentView();
            if (vg instanceof FrameLayout)
                View.inflate(vg.getContext(), layoutRes, (FrameLayout) vg);
            if (rootView != null) {
                rootView.addView(ensureContentView());
            } else {
                super.setContentView(ensureContentView());
            }
        }
    }

    @Override
    public void setContentView(View view) {
        // A view that already has a parent is not added to the frame; only the frame itself is
        // then set.
        if (view.getParent() == null)
            ensureContentView().addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(ensureContentView());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (view.getParent() == null)
            ensureContentView().addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(ensureContentView(), params);
    }
}

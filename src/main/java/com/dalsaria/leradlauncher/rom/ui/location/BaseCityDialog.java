/*
 * Shows a full-screen dialog whose content view is wrapped in one XRelativeLayout root that also
 * holds a focus-frame overlay. onCreate builds that root. Each setContentView overload shown here
 * adds the given view into the root, sets the root as the dialog's content, then sizes the window
 * and creates a FocusOverlay, which adds its drawing view after the content. Subclasses must call
 * super.onCreate before setContentView, because the root does not exist earlier. dismiss also
 * cancels any focus refresh the overlay has queued.
 */
package com.dalsaria.leradlauncher.rom.ui.location;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.yangqi.rom.launcher.free.R;

public class BaseCityDialog extends Dialog {

    /**
     * Root for the content view and the overlay; null until onCreate runs.
     */
    private XRelativeLayout container;
    private FocusOverlay focusOverlay;

    BaseCityDialog(@NonNull Context context) {
        super(context, R.style.DialogBase);
    }

    /**
     * 其他窗口设置
     */
    private void setupWindow() {
        // The window fills the screen in both directions and is centred.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
            window.setGravity(Gravity.CENTER);
        }
        // 焦点覆盖层
        this.focusOverlay = new FocusOverlay(container);
    }

    // ------------------------- 生命周期 -------------------------
    @Override
    public void dismiss() {
        // The overlay's refresh is posted 50 ms late, so it is removed here to keep it from
        // running after the dialog closes.
        super.dismiss();
        if (focusOverlay != null) {
            focusOverlay.cancelPending();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建承载焦点框的根布局
        container = new XRelativeLayout(getContext());
    }

    // ------------------------- Dialog 核心布局方法 -------------------------
    @Override
    public void setContentView(int layoutResID) {
        // The container is passed as parent only so the root's layout params are resolved for it;
        // attachToRoot is false because the View overload below adds it.
        View root = LayoutInflater.from(getContext())
            .inflate(layoutResID, container, false);
        setContentView(root);
    }

    /**
     * 设置子布局
     *
     * @param view 子布局
     */
    @Override
    public void setContentView(View view) {

        // Needs the container from onCreate, so this must not be called before super.onCreate.
        container.addView(view);
        super.setContentView(
            container,
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        );
        setupWindow();
    }

    /**
     * 设置子布局
     *
     * @param view 子布局
     * @param params 子布局参数
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        container.addView(view);
        // The given params apply to the container; the child is added with default params.
        super.setContentView(container, params);
        setupWindow();
    }
}

/*
 * Full-screen overlay used while reordering a settings row: it draws a snapshot of the row at the
 * row's screen position with up and down arrows, and turns up and down key presses into
 * OnMoveListener calls. The listener changes the list and calls animateMove and the arrow setters
 * to keep the overlay in step. The three-argument show must be used so the snapshot and arrows are
 * set up; it calls super.show first so onCreate has already found the views.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsaria.gonzalez.view.GonImageView;
import com.yangqi.rom.launcher.free.R;

public class SettingItemMoveDialog extends Dialog {

    public interface OnMoveListener {

        void onMove(SettingItemMoveDialog dialog, boolean up);
    }

    private OnMoveListener listener;

    private GonImageView contentImage;

    private View upArrow;

    private View downArrow;

    private ValueAnimator moveAnimator;

    public SettingItemMoveDialog(Context context, OnMoveListener listener) {
        super(context, R.style.DialogBase);

        this.listener = listener;
    }

    /**
     * Takes View visibility constants; valid only after onCreate has bound the arrow views.
     */
    public void setDownArrowVisibility(int visible) {
        downArrow.setVisibility(visible);
    }

    public void setUpArrowVisibility(int visible) {
        upArrow.setVisibility(visible);
    }

    /**
     * fromView's screen coordinates become the image's left and top margins, so the snapshot sits
     * over the row.
     */
    public void show(View fromView, boolean hideUp, boolean hideDown) {
        super.show();

        int[] location = new int[2];
        fromView.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentImage.getLayoutParams();
        layoutParams.leftMargin = location[0];
        layoutParams.topMargin = location[1];

        // Show a snapshot of the item at its place on screen
        fromView.setDrawingCacheEnabled(true);
        fromView.buildDrawingCache();
        // The bitmap is created before the drawing cache is disabled, while getDrawingCache still
        // returns the cached image.
        Bitmap b = Bitmap.createBitmap(fromView.getDrawingCache());
        fromView.setDrawingCacheEnabled(false);
        contentImage.setImageBitmap(b);

        if (hideUp) {
            setUpArrowVisibility(View.GONE);
        }
        if (hideDown) {
            setDownArrowVisibility(View.GONE);
        }
    }

    public void animateMove(int distance) {
        // The cast needs contentImage to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentImage.getLayoutParams();

        int currentTop = layoutParams.topMargin;

        // Animates topMargin from its current value by distance over 300 ms; from 200 with
        // distance -120 it ends at 80. requestLayout on each frame applies the new margin.
        moveAnimator = ValueAnimator.ofInt(currentTop, currentTop + distance)
                .setDuration(300);
        moveAnimator.addUpdateListener(animation -> {
            layoutParams.topMargin = (int) animation.getAnimatedValue();
            contentImage.requestLayout();
        });
        moveAnimator.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_item_move);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }

        contentImage = findViewById(R.id.dialog_setting_item_move_content_iv);
        upArrow = findViewById(R.id.dialog_setting_item_move_up_arrow_view);
        downArrow = findViewById(R.id.dialog_setting_item_move_down_arrow_view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int eventCode = event.getKeyCode();
        if (eventCode == KeyEvent.KEYCODE_DPAD_UP || eventCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Up and down are always consumed, but a press during a running move animation is
            // dropped.
            if (moveAnimator == null || !moveAnimator.isRunning()) {
                listener.onMove(SettingItemMoveDialog.this, keyCode == KeyEvent.KEYCODE_DPAD_UP);
            }
            return true;
        }
        // Other keys, back included, go to the default dialog handling.
        return super.onKeyDown(keyCode, event);
    }

}

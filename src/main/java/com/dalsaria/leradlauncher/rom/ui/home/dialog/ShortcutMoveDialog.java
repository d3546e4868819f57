/*
 * An overlay used while a home shortcut is being moved: it shows a snapshot of the shortcut at its
 * screen position, with two arrow hints. Left and right presses go to a MoveListener, which
 * decides the move and may call animateMove to slide the snapshot sideways. OK, Enter and Back
 * hand the listener a dismiss action instead of closing directly, so the listener decides when the
 * dialog goes away. Left and right presses are ignored while a slide is still running.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.dalsaria.xfunc.function.Action;
import com.ralrerix.launcher.home.databinding.IconViewsBinding;
import com.yangqi.rom.launcher.free.R;

public class ShortcutMoveDialog extends Dialog {

    private IconViewsBinding binding;
    private MoveListener listener;
    private ValueAnimator animator;

    public ShortcutMoveDialog(Context context, MoveListener listener) {
        super(context, R.style.ShortcutOptionDialogStyle);
        this.listener = listener;
    }

    /**
     * Shows or hides the binding's topView, which serves as this dialog's left hint.
     */
    public void setLeftArrowVisibility(int visibility) {
        binding.topView.setVisibility(visibility);
    }

    public void setRightArrowVisibility(int visibility) {
        binding.bottomView.setVisibility(visibility);
    }

    /**
     * super.show runs first so that onCreate has built the binding. The two flags hide the hint on
     * the side the shortcut cannot move past.
     */
    public void showFromView(View child, boolean removeToFirstVisibility, boolean removeToLastVisibility) {
        super.show();
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.iconIv.getLayoutParams();
        marginLayoutParams.leftMargin = location[0];
        marginLayoutParams.topMargin = location[1];
        child.setDrawingCacheEnabled(true);
        child.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(child.getDrawingCache());
        child.setDrawingCacheEnabled(false);
        binding.iconIv.setImageBitmap(bitmap);

        // These lines only ever hide the hints; nothing in this method makes them visible again.
        if (removeToFirstVisibility) setLeftArrowVisibility(View.GONE);
        if (removeToLastVisibility) setRightArrowVisibility(View.GONE);

        // Focus is requested on the next message-queue pass, after the dialog's views have been
        // attached and laid out.
        binding.iconIv.post(() -> {
            binding.getRoot().requestFocus();
        });
    }

    /**
     * The diff is in pixels, and a negative value slides left. For example, a leftMargin of 200
     * with a diff of -150 animates from 200 to 50 over 300 ms, and each frame writes the margin
     * and requests a new layout. The field keeps only the newest animator, and the key guard
     * checks that one.
     */
    public void animateMove(int diff) {
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.iconIv.getLayoutParams();
        animator = ValueAnimator.ofInt(layoutParams1.leftMargin, layoutParams1.leftMargin + diff)
                .setDuration(300L);
        animator.addUpdateListener((animation -> {
            layoutParams1.leftMargin = (int) animation.getAnimatedValue();
            binding.iconIv.requestLayout();
        }));
        animator.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shortcut_move,
                null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_BACK:
                // Dismissal is deferred: the listener receives the dialog's dismiss and runs it
                // when it is done.
                listener.onExit(this::dismiss);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Blocks overlapping slides, which would fight over the same margin.
                if (animator == null || !animator.isRunning())
                    listener.onMove(this, keyCode == KeyEvent.KEYCODE_DPAD_LEFT);
                break;
            default:
                // Any other key falls through to the default Dialog handling.
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public interface MoveListener {
        void onExit(Action dismissCallback);

        void onMove(ShortcutMoveDialog dialog, boolean leftToRight);
    }
}

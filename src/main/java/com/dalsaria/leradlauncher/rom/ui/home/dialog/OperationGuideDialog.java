/*
 * A remote-control guide overlay that the D-pad steps through: left moves from the left panel to
 * the right panel, right moves on to the bottom panel, and down closes the guide. While it is
 * shown, a looping alpha animation pulses two arrows in whichever panel is visible, with their
 * alphas moving in opposite directions. The animator is built in onCreate and started in show.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrerix.launcher.home.databinding.DialogOperationGuideBinding;
import com.yangqi.rom.launcher.free.R;

public class OperationGuideDialog extends Dialog implements ValueAnimator.AnimatorUpdateListener {

    private DialogOperationGuideBinding binding;
    private ValueAnimator animator;

    public OperationGuideDialog(Context context) {
        super(context, R.style.ShortcutOptionDialogStyle);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View arrow1, arrow2;
        // The arrows are picked by checking the left group first, then the right group, and the
        // bottom group otherwise. So while the left group stays visible, its arrows are the ones
        // animated.
        if (binding.leftGroup.getVisibility() == View.VISIBLE) {
            arrow1 = binding.leftArrow1View;
            arrow2 = binding.leftArrow2View;
        } else if (binding.rightGroup.getVisibility() == View.VISIBLE) {
            arrow1 = binding.rightArrow1View;
            arrow2 = binding.rightArrow2View;
        } else {
            arrow1 = binding.bottomArrow1View;
            arrow2 = binding.bottomArrow2View;
        }
        arrow1.setAlpha((Float) animation.getAnimatedValue("alpha1"));
        arrow2.setAlpha((Float) animation.getAnimatedValue("alpha2"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_operation_guide,
                null, false);
        setContentView(binding.getRoot());
        // Each track has 12 keyframes: alpha1 falls from 1.0 to 0.4 and climbs back, while alpha2
        // rises from 0.4 to 1.0 and falls back. At the start of a cycle, arrow 1 is fully opaque
        // and arrow 2 is at 0.4.
        animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("alpha1", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f
                        , 0.5f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f),
                PropertyValuesHolder.ofFloat("alpha2", 0.4f, 0.5f, 0.6f, 0.7f, 0.8f,
                        0.9f, 1.0f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f)
        );
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // One full pulse lasts 400 ms and repeats until cancelled.
        animator.setDuration(400L);
        animator.addUpdateListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Cancelling stops the update callbacks before the views go away with the dismiss.
                animator.cancel();
                animator = null;
                dismiss();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                binding.leftGroup.setVisibility(View.GONE);
                binding.rightGroup.setVisibility(View.VISIBLE);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                binding.rightGroup.setVisibility(View.GONE);
                binding.bottomGroup.setVisibility(View.VISIBLE);
                break;
        }
        // Every key is consumed, Back included, so only a down-press closes this dialog.
        return true;
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first show, so it must come before this line or the
        // animator would not exist yet.
        animator.start();
    }

}

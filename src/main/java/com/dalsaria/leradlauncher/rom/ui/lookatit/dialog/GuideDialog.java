/*
 * Shows a guide dialog that closes itself five seconds after show, or on the first key press.
 * onCreate colors the bracketed part of the tip text and starts a repeating fade on the motion
 * image. show starts the timer, and dismiss both stops the timer and cancels the fade, so every
 * exit leaves neither running.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GuideDialog extends DelegatingDialog {

    private GonTextView tipsText;
    private io.reactivex.disposables.Disposable disposable;
    private GonImageView motionImage;
    private ObjectAnimator alphaAnimator;

    public GuideDialog(Context context) {
        super(context);
    }

    private void startCountdown() {
        // Any earlier timer is disposed first, so repeated show calls keep only one pending
        // dismissal.
        disposeCountdown();
        Observable.just("")
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The disposable is kept so dismiss can stop the timer before it fires.
                        disposable = d;
                    }

                    @Override
                    public void doNext(String s) {
                        dismiss();
                    }
                });
    }

    private void disposeCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void highlightGuideText() throws IndexOutOfBoundsException {
        String tips = getContext().getResources()
                .getString(R.string.dialog_look_at_it_guide_press_up_or_menu);
        // If either marker character is missing, indexOf gives -1: a start of -1, or an end of 0
        // below a start, makes setSpan throw IndexOutOfBoundsException, which onCreate catches,
        // leaving the layout's own text.
        int start = tips.indexOf("\u300c");
        // The +1 takes the closing marker into the span; with markers at 3 and 8, characters 3
        // through 8 are colored.
        int end = tips.indexOf("\u300d") + 1;
        SpannableString ss = new SpannableString(tips);
        ss.setSpan(new ForegroundColorSpan(0xFF00D6FF), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsText.setText(ss);
    }

    private void startMotionAnimation() {
        // Alpha runs 1, 0, 0, 1 over 1600 ms in three equal parts of about 533 ms: fade out, stay
        // hidden, fade back; REVERSE replays the same symmetric path each repeat, and INFINITE
        // keeps it going until dismiss cancels it.
        alphaAnimator = ObjectAnimator.ofFloat(motionImage, View.ALPHA, 1f, 0f, 0f, 1f).setDuration(1600);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnimator.start();
    }

    /**
     * Creates and shows the dialog in one call, which also starts its countdown.
     */
    public static GuideDialog showGuide(Context context){
        GuideDialog guideDialog = new GuideDialog(context);
        guideDialog.show();
        return guideDialog;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        disposeCountdown();

        if(alphaAnimator != null){
            alphaAnimator.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_look_at_it_guide_update);
        tipsText = findViewById(R.id.dialog_tips_1_tv);
        GonTextView tips = findViewById(R.id.dialog_tips_2_tv);
        motionImage = findViewById(R.id.dialog_motion_iv);
        try {
            highlightGuideText();
        } catch (IndexOutOfBoundsException ignore) {
        }
        startMotionAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key closes the dialog; the event is still passed on to the base handler.
        dismiss();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // The countdown starts only after the dialog is shown, so a dialog built without show
        // never schedules a dismissal.
        startCountdown();
    }
}

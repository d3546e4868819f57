/*
 * Shows a full-screen dialog holding one or two purchase-success images side by side, chosen by
 * the mode given to the constructor, and closes itself after a delay. onCreate builds a horizontal
 * container centred in its parent, fills it through showImagesByMode and showImage, then starts
 * the timer. dismiss disposes that timer's subscription, so a dialog closed early is not dismissed
 * again when the timer fires.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TransactionDialog extends BaseDialog {

    /**
     * Picks the images in showImagesByMode: 1 shows both, 2 only the film image, 3 only the
     * fitness image, and any other value dismisses at once.
     */
    private int mode;

    public TransactionDialog(Context context, int mode) {
        super(context);
        setFullScreen(true);
        this.mode = mode;
    }

    private XLinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new XLinearLayout(getContext());
        container.setOrientation(XLinearLayout.HORIZONTAL);
        setContentView(container);
        // The params are read after setContentView has attached the container; the cast needs its
        // parent to have given it RelativeLayout params for CENTER_IN_PARENT to apply.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.setLayoutParams(params);

        showImagesByMode();

        setupContentView(container);

        startCountdown();
    }

    private void showImagesByMode() {
        switch (mode) {

            case 1:
                showImage(2);
                showImage(3);
                break;

            case 2:
                showImage(2);
                break;

            case 3:
                showImage(3);
                break;
            default:
                // An unknown mode leaves the container empty and closes the dialog, but onCreate
                // still goes on to start the countdown.
                dismiss();
                break;
        }
    }

    private void showImage(int type) {
        switch (type) {
            case 2:
                XImageView popImage = new XImageView(getContext());
                // Views are appended in call order, so mode 1 puts the film image left of the
                // fitness image.
                container.addView(popImage, createImageParams());
                ImageLoader.loadResourceImage(R.drawable.icon_film_buy_success, popImage);
                break;
            case 3:
                XImageView sportsPopImage = new XImageView(getContext());
                container.addView(sportsPopImage, createImageParams());
                ImageLoader.loadResourceImage(R.drawable.icon_fitness_buy_success, sportsPopImage);
                break;
            default:
                break;
        }
    }

    /**
     * Subscription of the auto-close timer, set in onSubscribe and disposed in dismiss.
     */
    public Disposable countdown;

    // Dismisses the dialog automatically after five seconds.
    private void startCountdown() {
        Observable.just("").delay(5L, TimeUnit.SECONDS).compose(SchedulerTransformers.ioToMain()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdown = d;
            }

            @Override
            public void doNext(String s) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing here stops a pending timer when the dialog is closed early; the null check
        // covers a dismiss before the countdown has subscribed.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }

    }

    private LinearLayout.LayoutParams createImageParams() {
        // Each image is 490 by 524 scaled units with 30 on each side, so mode 1 needs 2 × (490 +
        // 30 + 30) = 1100 scaled units of width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResourceUtils.scaleWidth(490), ResourceUtils.scaleHeight(524));
        params.leftMargin = ResourceUtils.scaleWidth(30);
        params.rightMargin = ResourceUtils.scaleWidth(30);
        return params;
    }
}

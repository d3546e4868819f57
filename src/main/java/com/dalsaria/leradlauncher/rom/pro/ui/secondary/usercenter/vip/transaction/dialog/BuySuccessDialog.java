/*
 * A purchase-success dialog that shows one or two icons side by side, chosen by the mode passed to
 * the constructor, and closes itself after five seconds. onCreate builds a horizontal row, fills
 * it through showIconsForMode and addBuySuccessIcon, then starts the timer. The timer's Disposable
 * is kept in a field so that dismiss can cancel it when the dialog is closed earlier.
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
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BuySuccessDialog extends BaseDialog {

    public static final int MODE_ALL = 1;
    public static final int MODE_FILM = 2;
    public static final int MODE_FITNESS = 3;

    /**
     * One of the MODE_ constants; any other value makes onCreate dismiss the dialog without adding
     * icons.
     */
    private int mode;

    private XLinearLayout contentLayout;

    /**
     * Set in the timer's onSubscribe. dismiss disposes it so that a dialog closed by hand does not
     * receive the delayed callback later.
     */
    public Disposable timeoutDisposable;

    public BuySuccessDialog(Context context, int mode) {
        super(context);
        setAnimatedEnabled(true);
        this.mode = mode;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Checking for null covers a dismiss before onCreate has started the timer; checking
        // isDisposed avoids disposing it twice.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new XLinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(contentLayout);
        // The cast assumes setContentView placed the row inside a RelativeLayout; the
        // CENTER_IN_PARENT rule then centres it on both axes.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentLayout.setLayoutParams(layoutParams);
        // Icons are added before the row is handed to setAnimatedView, so the animation applies to
        // the filled row.
        showIconsForMode();
        setAnimatedView(contentLayout);
        startDismissTimer();
    }

    /**
     * Closes the dialog on its own after five seconds.
     */
    private void startDismissTimer() {
        Observable
                .just("")
                .delay(5, TimeUnit.SECONDS)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutDisposable = d;
                    }

                    @Override
                    public void doNext(String s) {
                        // The dialog may already be hidden by the time the delay ends; the check
                        // stops a second dismiss.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
    }

    private void showIconsForMode() {
        switch (mode) {
            // MODE_ALL adds the film icon, then the fitness icon, so they appear left to right in
            // that order.
            case MODE_ALL:
                addBuySuccessIcon(MODE_FILM);
                addBuySuccessIcon(MODE_FITNESS);
                break;
            case MODE_FILM:
                addBuySuccessIcon(MODE_FILM);
                break;
            case MODE_FITNESS:
                addBuySuccessIcon(MODE_FITNESS);
                break;
            default:
                dismiss();
                break;
        }
    }

    private void addBuySuccessIcon(int iconMode) {
        switch (iconMode) {
            // MODE_ALL adds nothing here, because showIconsForMode splits it into the two single
            // modes first.
            case MODE_ALL:
                break;
            case MODE_FILM:
                XImageView xImageView = new XImageView(getContext());
                contentLayout.addView(xImageView, createIconLayoutParams());
                ImageLoader.loadResourceImage(R.drawable.icon_film_buy_success, xImageView);
                break;
            case MODE_FITNESS:
                XImageView xImageView2 = new XImageView(getContext());
                contentLayout.addView(xImageView2, createIconLayoutParams());
                ImageLoader.loadResourceImage(R.drawable.icon_fitness_buy_success, xImageView2);
                break;
            default:
                break;
        }
    }

    private LinearLayout.LayoutParams createIconLayoutParams() {
        // Each icon is 490 by 524 design units, scaled to the screen. With 30 units of margin on
        // each side, two icons end up 60 units apart.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ResourceUtils.scaleWidth(490), ResourceUtils.scaleHeight(524));
        layoutParams.leftMargin = ResourceUtils.scaleWidth(30);
        layoutParams.rightMargin = ResourceUtils.scaleWidth(30);
        return layoutParams;
    }

}

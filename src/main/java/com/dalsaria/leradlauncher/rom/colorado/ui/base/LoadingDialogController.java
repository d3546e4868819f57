/*
 * Gives the viewer its loading and toast feedback in two forms: a modal LoadingDialog placed by
 * margins or coordinates, and an inline LoadingView added to a caller-supplied FrameLayout. The
 * public show methods pick the whole or part animation drawable and funnel into showDialog or
 * addLoadingView. One dialog instance and one inline view are kept and reused across calls. A
 * cancel key or dismissLoading drops the dialog, so the next call builds a new one.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.dalsaria.leradlauncher.rom.colorado.view.base.LoadingView;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.viewer.BaseViewDelegate;

/**
 * 功能：loadingDialog controller
 */

public class LoadingDialogController extends BaseViewDelegate implements DialogInterface.OnDismissListener {

    /**
     * Reused while non-null; set to null when cancelled by the cancel key or by dismissLoading.
     */
    private LoadingDialog loadingDialog;
    private LoadingView loadingView;
    /**
     * The container passed most recently to addLoadingView; removeLoadingView acts only once this
     * is set.
     */
    private FrameLayout container;
    private Toast toast;
    private DismissCallback dismissCallback;

    public LoadingDialogController(Context context) {
        super(context);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * A showing instance is cancelled before it is shown again, which fires the dismiss listener,
     * and so DismissCallback, for the old showing.
     */
    private void showDialog(@DrawableRes final int drawableRes, int leftMargin, int topMargin) {
        if (!isContextAlive()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(contextRef.get());
        }
        loadingDialog.setOnDismissListener(this);
        // Margins and animation are applied in the show listener, after onCreate has bound the
        // image view; calling them before show would hit a null view on first use.
        loadingDialog.setOnShowListener(dialogInterface -> {
            if (dialogInterface instanceof LoadingDialog) {
                LoadingDialog loadingDialog = (LoadingDialog) dialogInterface;
                loadingDialog.updateMargins(leftMargin, topMargin);
                loadingDialog.startLoadingAnimation(drawableRes);
            }
        });
        loadingDialog.show();
        // Returns false so the key still reaches the dialog's normal handling after the cancel-key
        // check.
        loadingDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (dialogInterface instanceof LoadingDialog) {
                LoadingDialog loadingDialog1 = (LoadingDialog) dialogInterface;
                if ((KeyUtil.isCancelKey(event.getKeyCode()) && loadingDialog1.isShowing()) ) {
                    dialogInterface.cancel();
                    loadingDialog = null;
                }
            }
            return false;
        });
    }


    private void addLoadingView(int leftMargin, int topMargin, @DrawableRes int drawableRes, FrameLayout container) {
        if (!isContextAlive()) {
            return;
        }
        this.container = container;
        // The first call creates the view with the given drawable and margins; later calls reuse
        // it and keep its first drawable and layout params.
        if (loadingView == null) {
            loadingView = new LoadingView(context());
            loadingView.setLoadingImage(drawableRes);
            ViewGroup.LayoutParams layoutParams = loadingView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // A new LoadingView normally has no params yet, so fresh WRAP_CONTENT FrameLayout
            // params get the margins; any other existing param type throws.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).setMargins(leftMargin, topMargin, 0, 0);
            } else {
                throw new RuntimeException("not support this layoutParams type " + layoutParams);
            }
            loadingView.setVisibility(View.VISIBLE);
            container.addView(loadingView, layoutParams);
        } else {
            //已经在显示
            if (loadingView.isLoading()) {
                // A view that is still animating stays where it is, even when a different
                // container was passed, though this.container is already updated.
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // Detached from its old parent first, because adding a view that already has a parent
            // throws.
            if (loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            container.addView(loadingView);
        }
    }

    @Override
    public void removeLoadingView() {
        // The view is removed from whichever container it was last added to. Otherwise this
        // does nothing.
        if (loadingView != null && container != null) {
            if (loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
        }
    }

    //一般使用x,y
    public void showDialogAt(int x, int y, @DrawableRes int drawableRes) {
        showDialog(drawableRes, x, y);
    }

    //一般使用x,y
    @Override
    public void showLoadingAt(boolean isWhole, int x, int y) {
        showDialogAt(x, y, isWhole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part);
    }

    //一般使用margin
    @Override
    public void showLoadingWithTopMargin(boolean isWhole, int topMargin) {
        showDialog(isWhole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part, 0, topMargin);
    }

    public void showCenteredLoading(boolean isWhole, int loadingRes) {
        // 910 and 474 are design-unit offsets that updateMargins scales to the screen; the
        // drawable comes from loadingRes.
        showDialogAt(910, 474, loadingRes);
    }

    @Override
    public void showDefaultLoading(boolean isWhole) {
        // true selects loading_animation_whole, false selects loading_animation_part; both appear
        // at the fixed position.
        if (isWhole) {
            showCenteredLoading(true, R.drawable.loading_animation_whole);
        }else {
            showCenteredLoading(false, R.drawable.loading_animation_part);
        }
    }

    //一般使用margin
    @Override
    public void showLoadingView(boolean isWhole, int leftMargin, int topMargin, FrameLayout container) {
        addLoadingView(leftMargin, topMargin, isWhole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part, container);
    }

    @Override
    public void dismissLoading() {
        // Base-class cleanup runs first; the dialog is then cancelled and dropped only if it is
        // showing, so a hidden instance is kept for reuse.
        super.dismissLoading();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String s) {
        if (!isContextAlive()) {
            return;
        }
        // One Toast is created lazily and reused, so a new message replaces the previous text
        // instead of queuing another toast.
        if (toast == null) {
            toast = Toast.makeText(contextRef.get(), "", Toast.LENGTH_SHORT);
        }
        if (toast != null) {
            toast.setText(s);
            toast.show();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Fires on every dismissal of the dialog, including the cancel in showDialog, the cancel
        // key and dismissLoading.
        if (dismissCallback != null) dismissCallback.onDismissed();
    }

    @Override
    public void showLoadingDialog(String s) {
        super.showLoadingDialog(s);
    }

    public interface DismissCallback {
        void onDismissed();
    }
}

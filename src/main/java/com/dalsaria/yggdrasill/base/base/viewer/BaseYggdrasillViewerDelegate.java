/*
 * Viewer delegate that shows a modal loading dialog with an animated image and a message, and
 * passes that dialog's dismissal on to one optional listener. The dialog is built on the first
 * showLoadingDialog call and reused afterwards, so later calls only update the text and restart an
 * ended animation. Both dialog methods return without doing anything when checkViewer() fails.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dalsaria.mvparchitecture.viewer.ViewerAbstractDelegate;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

public class BaseYggdrasillViewerDelegate
        extends ViewerAbstractDelegate implements DialogInterface.OnDismissListener {

    private DBImageView mSpaceshipImage;
    private Animation hyperspaceJumpAnimation;
    private Dialog loadingDialog;
    private DBTextView tipTextView;
    private DismissListener onBaseViewerDelegateListener;

    public BaseYggdrasillViewerDelegate(Context context) {
        super(context);
    }


    @Override
    public void showLoadingDialog(String msg) {
        if (!checkViewer()) return;
        if (loadingDialog == null) {
            // Inflated with no parent; only the dialog_view child becomes the dialog's content.
            View view = LayoutInflater.from(mContextRef.get()).inflate(R.layout.yggdrasill_dialog_loading_base, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.dialog_view);
            mSpaceshipImage = (DBImageView) view.findViewById(R.id.img);
            mSpaceshipImage.setGonWidth(150);
            mSpaceshipImage.setGonHeight(150);
            tipTextView = (DBTextView) view.findViewById(R.id.tipTextView);
            tipTextView.setText(msg);
            hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContextRef.get(), R.anim.yggdrasill_base_dialog_loading_animation);
            mSpaceshipImage.startAnimation(hyperspaceJumpAnimation);
            loadingDialog = new Dialog(mContextRef.get(), R.style.yggdrasill_base_loading_dialog);
            // -1 for both sizes is MATCH_PARENT, so the content fills the dialog window.
            loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(-1, -1));
            loadingDialog.setCanceledOnTouchOutside(false);
            // Registers this delegate so that every dismissal, including one caused by
            // cancelLoadingDialog, reaches onDismiss.
            loadingDialog.setOnDismissListener(this);
        } else {
            if (hyperspaceJumpAnimation != null) {
                // An animation that is still running is left alone; only one that has ended is
                // started again.
                if (hyperspaceJumpAnimation.hasEnded())
                    mSpaceshipImage.startAnimation(hyperspaceJumpAnimation);
                tipTextView.setText(msg);
            }
        }
        loadingDialog.show();
    }

    @Override
    public void cancelLoadingDialog() {
        if (!checkViewer()) return;
        if (loadingDialog != null)
            loadingDialog.cancel();
        if (hyperspaceJumpAnimation != null)
            hyperspaceJumpAnimation.cancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onBaseViewerDelegateListener != null) {
            onBaseViewerDelegateListener.onDismissed();
        }
    }

    interface DismissListener {
        void onDismissed();
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and null removes it.
     */
    public void setOnBaseViewerDelegateListener(DismissListener onBaseViewerDelegateListener) {
        this.onBaseViewerDelegateListener = onBaseViewerDelegateListener;
    }
}

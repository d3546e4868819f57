/*
 * Full-screen dialog that shows a title and a scrollable text, and for order items an optional
 * area with a QR code. Callers use create, which shows the dialog so that onCreate has found its
 * views, then bindOrderItem or bindText. The QR bitmap is drawn on the io scheduler and set as the
 * QR view's background. That job is disposed when another one replaces it or when the dialog
 * stops.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public class MediaDetailDialog extends BaseDialog {
    private View qrCodeView;
    private GonTextView titleTextView;
    private GonTextView contentTextView;
    private GonTextView tipTextView;
    private GonTextView qrCodeTextView;
    private View separateLineView;
    /**
     * Pending QR job, disposed before a new one starts and in onStop so a late bitmap is not
     * applied.
     */
    private Disposable qrCodeLoadDisposable;

    public MediaDetailDialog(Context context) {
        super(context);
        setFullScreen(true);
    }

    /**
     * show() runs onCreate the first time, so the returned dialog's views are ready for the bind
     * methods.
     */
    public static MediaDetailDialog create(Context context) {
        MediaDetailDialog dialog = new MediaDetailDialog(context);
        dialog.show();
        return dialog;
    }

    private void initViews() {
        qrCodeTextView = findViewById(R.id.dialog_tertical_media_detail_qr_code_tv);
        qrCodeView = findViewById(R.id.dialog_tertical_media_detail_qr_code_view);
        separateLineView = findViewById(R.id.dialog_tertical_media_detail_separate_line_view);
        tipTextView = findViewById(R.id.dialog_tertical_media_detail_tip_tv);
        contentTextView = findViewById(R.id.dialog_tertical_media_detail_content_tv);
        titleTextView = findViewById(R.id.dialog_tertical_media_detail_title_tv);
        // Lets long text scroll inside the view, for example multi-line order info.
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * All four parts of the QR area share one visibility, so the separator never shows without the
     * code.
     */
    private void setAdditionVisible(boolean isVisible) {
        qrCodeView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        qrCodeTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tipTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        separateLineView.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }

    public MediaDetailDialog bindOrderItem(TransactionOrderItem transactionOrderItem) {
        titleTextView.setText(transactionOrderItem.getTitle());
        // Each comma in the info becomes a line break, so "a,b,c" shows as three lines.
        contentTextView.setText(transactionOrderItem.getInfo().replaceAll(",", "\n"));
        TransactionOrderItem.AdditionInfo additionInfo = transactionOrderItem.additionInfo;
        // The QR area is hidden when the order has no addition info.
        setAdditionVisible(additionInfo != null);
        if (additionInfo != null) {
            qrCodeTextView.setText(additionInfo.title);
            tipTextView.setText(additionInfo.desc);
            // Cancels a QR job still running from an earlier bind, so only the latest order's code
            // is applied.
            if (qrCodeLoadDisposable != null) {
                qrCodeLoadDisposable.dispose();
            }
            qrCodeLoadDisposable = Single
                    .<Bitmap>create(emitter -> {
                        Bitmap bitmap =
                                QrCodeUtil.createQrCode(additionInfo.url,
                                        ScreenAdapter.getInstance().scaleX(390),
                                        ScreenAdapter.getInstance().scaleY(390));
                        // When no bitmap is produced the Single emits nothing, and the view keeps
                        // its old background.
                        if (bitmap != null) {
                            emitter.onSuccess(bitmap);
                        }
                    })
                    .subscribeOn(SchedulerTransformers.ioThread())
                    .observeOn(SchedulerTransformers.immediateThread())
                    .subscribe(bitmap -> qrCodeView.setBackground(new BitmapDrawable(getContext().getResources(), bitmap)));
        }
        return this;
    }

    public MediaDetailDialog bindText(String title, String content) {
        titleTextView.setText(title);
        contentTextView.setText(content);
        // Plain text never has a QR code, so its area is hidden.
        setAdditionVisible(false);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tertical_media_detail);
        initViews();
        setDimEnabled(true);
        // dialogStyle is read from BaseDialog.
        setWindowAnimation(dialogStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (qrCodeLoadDisposable != null) {
            qrCodeLoadDisposable.dispose();
        }
    }
}

/*
 * Shows a centered dialog with a payment QR code for one pay function and reacts to the result of
 * payment polling. onCreate inflates the layout, injects the presenter, sizes the window and calls
 * loadQrCode, whose callbacks fill in the title, the code image, the expiry notice and the label
 * of the one button. The qrExpired flag that those callbacks set decides whether a button click
 * reloads the code or closes the dialog.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class PayQrDialog extends DelegatingDialog implements View.OnClickListener {

    private String payFunctionId;
    private OnPaySuccessListener successListener;

    @Inject
    PayQrPresenter payPresenter;

    public PayQrDialog(@NonNull Context context, String payFunctionId, OnPaySuccessListener successListener) {
        super(context, R.style.DialogBase);
        this.payFunctionId = payFunctionId;
        this.successListener = successListener;
    }

    private GonTextView titleTv;
    private GonImageView qrCodeImage;
    private GonTextView expiredTv;
    private GonTextView backTv;

    /**
     * True once polling has run out without a payment; reset to false when a fresh code arrives.
     */
    private boolean qrExpired = false;

    /**
     * Each call asks the presenter for a new code; in argument order, the four callbacks handle a
     * ready code, an expired code, a completed payment, and the title and price.
     */
    private void loadQrCode() {
        payPresenter.loadQrCode(
                payFunctionId,
                bitmap -> {
                    qrCodeImage.setImageBitmap(bitmap);
                    expiredTv.setVisibility(View.GONE);
                    backTv.setText("返回");
                    qrExpired = false;
                },
                () -> {
                    expiredTv.setVisibility(View.VISIBLE);
                    backTv.setText("更新");
                    qrExpired = true;
                },
                () -> {
                    showToast("支付成功");
                    // Dismissing first stops polling before the success listener runs.
                    dismiss();
                    successListener.onPaySuccess();
                },
                (title, price) -> {
                    String hint = "微信扫码" + price + "元永久激活" + title;
                    titleTv.setText(hint);
                });
    }

    @Override
    public void dismiss() {
        payPresenter.cancelPolling();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (qrExpired) {
            loadQrCode();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_function);
        // payPresenter stays null until this injection, so it has to come before loadQrCode below.
        createInjector().inject(this);
        Window window = getWindow();
        if (window != null) {
            // Sizes the window to 680 by 800 design units, which ScreenAdapter scales to the
            // actual screen.
            window.setLayout(ScreenAdapter.getInstance().scaleX(680), ScreenAdapter.getInstance().scaleY(800));
            window.setGravity(Gravity.CENTER);
        }
        titleTv = findViewById(R.id.dialog_pay_function_title_tv);
        qrCodeImage = findViewById(R.id.dialog_pay_function_qr_code_iv);
        expiredTv = findViewById(R.id.dialog_pay_function_qr_code_expired_tv);
        backTv = findViewById(R.id.dialog_pay_function_qr_code_back_tv);
        backTv.setOnClickListener(this);
        loadQrCode();
    }

    public interface OnPaySuccessListener {
        void onPaySuccess();
    }
}

/*
 * Shows a payment QR code for one pay function and closes once the payment is confirmed. onCreate
 * injects the PayPresenter, sizes the window and calls loadQrCode. loadQrCode hands the presenter
 * four callbacks: one to show the code bitmap, one for when the code expires, one for payment
 * success and one for the title and price. The expired flag set by those callbacks decides whether
 * the back button reloads or closes, and dismiss stops the presenter's loading and polling before
 * closing.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.yangqi.rom.launcher.free.R;

public class PayDialog extends DelegatingDialog implements View.OnClickListener {

    PayPresenter presenter;

    private GonTextView titleView;
    private GonTextView backView;
    private GonTextView expiredView;
    private GonImageView qrCodeView;

    private boolean expired;

    private String payFunctionId;

    public PayDialog(Context context, String payFunctionId, Listener listener) {
        super(context, R.style.DialogBase);
        this.payFunctionId = payFunctionId;
        this.listener = listener;
    }

    private Listener listener;

    public interface Listener {
        void onPaySuccess();
    }

    private void loadQrCode() {
        presenter.loadQrCode(payFunctionId, qrUrl -> {
            qrCodeView.setImageBitmap(qrUrl);
            expiredView.setVisibility(View.GONE);
            // A fresh code resets the button label and clears expired, so the next click closes
            // instead of reloading.
            backView.setText("返回");
            expired = false;
        }, () -> {
            expiredView.setVisibility(View.VISIBLE);
            backView.setText("更新");
            expired = true;
        }, () -> {
            showToast("支付成功");
            // Success dismisses first, which also cancels polling, and only then notifies the
            // Listener.
            dismiss();
            listener.onPaySuccess();
        }, (title, price) -> {
            titleView.setText("微信扫码" + price + "元永久激活" + title);
        });
    }

    @Override
    public void dismiss() {
        presenter.cancelPolling();
        super.dismiss();
    }

    // Reloads the QR code once it has expired, otherwise closes the dialog
    @Override
    public void onClick(View v) {
        if (expired) {
            loadQrCode();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_function);

        // Injection must run before loadQrCode below, since every call goes through presenter.
        createInjector().inject(this);
        Window window = getWindow();
        if (null != window) {
            // The window is 680 by 800 in scaled screen units, centered.
            window.setLayout(ScreenAdapter.getInstance().scaleX(680), ScreenAdapter.getInstance().scaleY(800));
            window.setGravity(Gravity.CENTER);
        }

        titleView = findViewById(R.id.dialog_pay_function_title_tv);
        qrCodeView = findViewById(R.id.dialog_pay_function_qr_code_iv);
        expiredView = findViewById(R.id.dialog_pay_function_qr_code_expired_tv);
        backView = findViewById(R.id.dialog_pay_function_qr_code_back_tv);
        backView.setOnClickListener(this);

        loadQrCode();
    }
}

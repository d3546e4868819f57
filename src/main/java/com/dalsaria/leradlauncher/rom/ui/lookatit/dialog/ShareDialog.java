/*
 * Shows a dialog with a QR code for the URL given to the constructor and a single button that
 * closes it.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.yangqi.rom.launcher.free.R;

public class ShareDialog extends DelegatingDialog implements View.OnClickListener {



    private ImageView qrImage;
    private ShadowLayout shareButton;
    private String shareUrl;
    public ShareDialog(Context context,String shareUrl) {
        super(context);
        this.shareUrl = shareUrl;
    }

    @Override
    public void onClick(View view) {
        // Only the share button registers this listener, so its click closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        qrImage = findViewById(R.id.dialog_share_qr);
        shareButton = findViewById(R.id.dialog_share_bt);
        // The button's shadow is enabled with rounded corners.
        shareButton.setShadowEnabled(true);
        shareButton.setShadowRounded(true);
        // The QR bitmap is built on each onCreate from the shareUrl given at construction, with
        // 400 passed through i and j of com.dalsaria.gonzalez.a.c().
        qrImage.setImageBitmap(QrCodeUtil.createQrCode(shareUrl, com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(400), com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(400)));
        shareButton.setOnClickListener(this);
    }

    /**
     * A subclass may return another layout, which must still contain dialog_share_qr and
     * dialog_share_bt because onCreate looks both up.
     */
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

}

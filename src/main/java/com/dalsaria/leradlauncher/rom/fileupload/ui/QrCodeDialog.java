/*
 * Full-screen dialog that shows a QR code for the upload server's /wap page; FileUploadActivity
 * opens it from its click handler.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerThread;
import com.dalsaria.leradlauncher.rom.fileupload.util.ServerConfig;
import com.yangqi.rom.launcher.free.R;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_qrcode);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
            window.setLayout(-1, -1);
        }
        GonImageView qrCodeImageView = findViewById(R.id.dialog_qrcode_fiv);
        // The address is read when the dialog is created, using the same URL form as the
        // activity's empty-state panel; a null bitmap leaves the image view as laid out.
        Bitmap qrCode = ServerConfig.createQrCode(Html.fromHtml("http://" + WebServerThread.serverAddress + "/wap").toString());
        if (qrCode == null) {
            return;
        }
        qrCodeImageView.setImageBitmap(qrCode);
    }
}

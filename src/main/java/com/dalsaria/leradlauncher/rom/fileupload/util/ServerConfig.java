package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.fileupload.WebServerThread;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;

/**
 * 上传服务器配置: the address the phone opens, and its QR code.
 */
public class ServerConfig {
    public static String address = WebServerThread.serverAddress;

    public static Bitmap createQrCode(String content) {
        return QrCodeUtil.createQrCode(content, 400, 400);
    }
}

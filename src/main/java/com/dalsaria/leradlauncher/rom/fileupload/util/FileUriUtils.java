package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.net.Uri;

import java.io.File;

/**
 * 文件Uri: the uri that other apps are handed to open a received file.
 */
public class FileUriUtils {
    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }
}

package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * 打开文件: opens a received video or file with the app that views its type.
 */
public class FileOpenHelper {

    /**
     * The last four arguments are false and null at every caller, and unused. False when the file
     * is gone or no app takes it.
     */
    public static boolean openFile(Context context, String filePath, boolean isOnline, String title, String poster, String extra) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUriUtils.getUri(file), FileNameHelper.getInstance().getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

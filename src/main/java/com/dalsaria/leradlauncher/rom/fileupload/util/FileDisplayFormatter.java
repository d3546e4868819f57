package com.dalsaria.leradlauncher.rom.fileupload.util;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件显示格式: size and time as the upload list shows them.
 */
public class FileDisplayFormatter {
    private static final FileDisplayFormatter INSTANCE = new FileDisplayFormatter();

    public static FileDisplayFormatter getInstance() {
        return INSTANCE;
    }

    public String getFileSize(File file) {
        long size = file.length();
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    public String formatTime(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time == null ? 0 : time));
    }
}

package com.dalsaria.yggdrasill.filemanager.util;

import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

import java.io.File;

/**
 * Walks a disk and fills a UsbBean with its file count and the paths of its apps, videos,
 * pictures and music.
 */
public final class FileManagerScanUtil {
    /** Paths nested deeper than this many segments are skipped. */
    private static final int MAX_DEPTH = 50;

    private FileManagerScanUtil() {
    }

    public static void scanFindDirectory(UsbBean usbBean, File directory) {
        File[] files = directory.listFiles(child -> child.getAbsolutePath().split(File.separator).length <= MAX_DEPTH);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFindDirectory(usbBean, file);
                continue;
            }
            usbBean.increaseFileCount();
            String path = file.getAbsolutePath();
            switch (SdcardUtils.getFileType(path)) {
                case apk:
                    usbBean.addApk(path);
                    break;
                case video:
                    usbBean.addVideo(path);
                    break;
                case img:
                    usbBean.addPicture(path);
                    break;
                case mp3:
                    usbBean.addMusic(path);
                    break;
                default:
                    break;
            }
        }
    }
}

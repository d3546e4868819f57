package com.dalsaria.leradlauncher.rom.fileupload.util;

import java.io.File;

/**
 * 文件工具: deletes a received file or folder.
 */
public class FileUtils {

    public static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}

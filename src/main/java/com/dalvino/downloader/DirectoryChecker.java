/*
 * Tests whether a directory can really be written. It creates the directory if it is missing, then
 * creates, writes to, flushes and deletes a small probe file inside it. Each path is first passed
 * through DownloadConfig.chmodPath. A failed mkdirs, a failed createNewFile or any IOException
 * gives false.
 */
package com.dalvino.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DirectoryChecker {

    public static boolean isWritableDir(String dirPath) {
        File baseDir = new File(dirPath);
        DownloadConfig.chmodPath(baseDir.getAbsolutePath());
        if (!baseDir.isDirectory()) {
            if (!baseDir.mkdirs()) {
                return false;
            }
        }
        File file = new File(dirPath, "dbmt.txt");
        DownloadConfig.chmodPath(file.getAbsolutePath());
        try {
            if (file.exists()) {
                // A probe file left from an earlier check is removed first, because createNewFile
                // returns false when the file already exists.
                file.delete();
            }
            if (file.createNewFile()) {
                OutputStream outputStream = new FileOutputStream(file);
                try {
                    outputStream.write("abcdefghi!@#$%^".getBytes());
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                file.delete();
                return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

}

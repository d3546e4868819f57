/*
 * Returns the part of a path after its last '/'.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.util.UUID;

/**
 * 一个计算文件路径对应文件名的类
 */
public class FileNameUtils {
    /**
     * 通过路径计算文件名
     */
    public static String extractFileName(String filePath) {
        // With no '/' the whole string is kept; a path ending in '/' yields an empty name, which
        // is replaced by a random UUID plus ".apk".
        String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);

        if(fileName == null || "".equals(fileName.trim())) {//当前url没有解析到具体文件名，则随机生成一个文件名
            fileName = UUID.randomUUID() + ".apk";
        }
        return fileName;
    }
}

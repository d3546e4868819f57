/*
 * Contract for file storage: resolve a root path from a Context, find directories and files by
 * FileStructure, and create, delete or copy files. Create, delete and copy report success as a
 * boolean, and copyFile takes both paths as strings.
 */
package com.dalsaria.ralrerix.hades.provider.dal.file;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;

import java.io.File;

public interface FileOperator {
    /**
     * 获取文件存储的根目录
     */
    String getRootPath(Context context);


    /**
     * 获取文件夹
     */
    File getDirectory(FileStructure directory);


    /**
     * 获取文件
     */
    File getFileByName(FileStructure directory, String filename);


    /**
     * 创建文件or文件夹
     */
    boolean createFile(File file, boolean isDirectory);

    /**
     * 删除文件
     */
    boolean deleteFile(File file);

    /**
     * 复制文件
     */
    boolean copyFile(String from, String target);
}

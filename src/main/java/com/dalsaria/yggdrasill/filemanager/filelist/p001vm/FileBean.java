/*
 * Holds one entry of the file list: its name, path, type and, for apk files, an icon read from the
 * package at path. The type starts as none. setFileType loads the icon when the type is apk, so
 * path must be set first. Entries sort folders first, then by name, then by path.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.p001vm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;

import java.io.Serializable;

/**
 * 文件对象
 */
public class FileBean implements Serializable, Comparable {
    private FileUtils.FileType fileType = FileUtils.FileType.none;
    /**
     * 文件/文件夹 名
     */
    public String fileName;
    /**
     * 文件夹路径/文件路径
     */
    public String path;
    /**
     * 如果是apk，展示的图标
     */
    private Drawable apkIcon;


    /***
     * 目录优先，再按文件名、路径排序
     */
    @Override
    public int compareTo(Object obj) {
        FileBean anotherFileBean = (FileBean) obj;
        if (this.fileName == null) return 0;
        // A folder "b" compared with a file "a" gives -1, because the folder check runs before
        // names are compared.
        if (this.fileType == FileUtils.FileType.folder && anotherFileBean.fileType != FileUtils.FileType.folder) {
            return -1;
        } else if (this.fileType != FileUtils.FileType.folder && anotherFileBean.fileType == FileUtils.FileType.folder) {
            return 1;
        }
        int comFileName = this.fileName.compareTo(anotherFileBean.fileName);
        // Equal names fall back to the path, so two "a.txt" entries in different folders still get
        // a fixed order.
        if (comFileName == 0 && path != null) {
            return path.compareTo(anotherFileBean.path);
        }
        return comFileName;
    }

    public Drawable getApkIcon() {
        return apkIcon;
    }

    public FileUtils.FileType getFileType() {
        return fileType;
    }

    public void resetApkIcon(Context context) {
        this.apkIcon = PackageUtils.getApkIcon(context, path);
    }

    public void setApkIcon(Drawable apkIcon) {
        this.apkIcon = apkIcon;
    }

    public void setFileType(Context context, FileUtils.FileType fileType) {
        this.fileType = fileType;
        if (this.fileType == FileUtils.FileType.apk) {
            this.apkIcon = PackageUtils.getApkIcon(context, path);
        } else if (this.fileType == FileUtils.FileType.video) {

        }
    }
}

/*
 * Contract the upload screen implements so callers can replace its file list, optionally scrolling
 * to the first entry, read that list back, and show toasts.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface FastUploadView extends BaseView {
    /**
     * 刷新文件列表
     */
    void showFileList(List<FastUploadFileInfo> data, boolean needScrollFirstIndex );

    List<FastUploadFileInfo> getFileList();

    /**
     * 显示toast提示
     */
    void showToast(String msg);
}

/*
 * Callbacks for an upload's start, its progress as percentage and speed, and each file once it is
 * written to disk.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

public interface FastUploadCallback {
    //上传开始、上传进度、文件保存完成的回调
    void onUploadStart(FastUploadFileInfo entity);
    void onUploadProgress(long progress, long speed);
    void onFileSaved(FastUploadFileInfo entity);
}

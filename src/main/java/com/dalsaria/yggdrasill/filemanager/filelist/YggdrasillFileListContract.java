/*
 * Declares the callbacks the file list presenter uses to return results to its view: the loaded
 * directory entries with a selection index, and the refreshed disk bean after a rescan.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

import java.util.List;

public class YggdrasillFileListContract {

    /**
     * 文件列表视图
     */

    interface FileListViewer extends Viewer {
        /**
         * 请求目录下的文件
         */
        void onRequestDirFiles(List<FileBean> data, int selectedPosition);

        /**
         * 请求重新扫描后
         */

        void onRequestRescanDir(UsbBean usbBean);
    }
}

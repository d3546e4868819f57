/*
 * Listener called with the clicked FileBean; it returns a boolean result.
 */
package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;

public interface OnFileManagerListener {
    boolean onFileClick(FileBean fileBean);
}

/*
 * Handles the delete confirmation for YggdrasillFileOptionDialog. On confirm it records where
 * filePath sits in the listing of optionPath before anything is removed. It then shows a progress
 * toast and hands the work to a DeleteTask, which reads fileIndex back when reporting. Cancelling
 * does nothing.
 */
package com.dalsaria.yggdrasill.filemanager.option;

import android.text.TextUtils;

import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.option.dialog.YggdrasillFileDeleteDialog;

import java.io.File;

class DeleteListener implements YggdrasillFileDeleteDialog.OnYggdrasillFillDeleteListener {
    final YggdrasillFileOptionDialog dialog;
    int fileIndex;

    DeleteListener(YggdrasillFileOptionDialog dialog) {
        this.dialog = dialog;
        // -1 means not found. It stays -1 when optionPath is null, filePath is empty, the listing
        // returns null or no entry matches.
        fileIndex = -1;
    }

    @Override
    public void onPositiveBtnClick() {
        if (dialog.optionPath != null && !TextUtils.isEmpty(dialog.filePath)) {//删除前查找文件在optionPath目录中的位置
            File fileList[] = new File(dialog.optionPath).listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (dialog.filePath.equals(fileList[i].getAbsolutePath())) {
                        fileIndex = i;
                        break;
                    }
                }
            }
        }
        FileManagerToastUtil.getInstance().showToast("正在删除，请稍后...");
        TaskUtils.addSubscription(null, new DeleteTask(this));
    }

    @Override
    public void onNegativeBtnClick() {

    }
}

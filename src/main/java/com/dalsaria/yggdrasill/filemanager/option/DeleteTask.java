/*
 * Runs the deletion of the dialog's filePath as a TaskUtils task and passes the outcome to the
 * dialog's callback. On success it sends the result of FileUtils.deleteFile with the index
 * DeleteListener found. If the task raises an error, it sends null and -1.
 */
package com.dalsaria.yggdrasill.filemanager.option;

import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.base.util.TaskUtils;

class DeleteTask extends TaskUtils.OnExecuteCallback<String> {
    final DeleteListener listener;

    DeleteTask(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRun(TaskUtils.Subscriber<? super String> subscriber) {
        subscriber.onNext(FileUtils.deleteFile(listener.dialog.filePath));
    }

    @Override
    public void onError(Throwable e) {
        if (listener.dialog.onOptionClickCallback != null) {
            listener.dialog.onOptionClickCallback.onDelete(null, -1);
        }
    }

    @Override
    public void onNext(String deleFilePath) {
        if (listener.dialog.onOptionClickCallback != null) {
            listener.dialog.onOptionClickCallback.onDelete(deleFilePath, listener.fileIndex);
        }
    }
}

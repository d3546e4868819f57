/*
 * Loads directory listings and rescans disks for the file list screen. The work runs in TaskUtils
 * tasks, and results are reported back through a weakly held viewer. requestDirFiles builds a
 * FileBean for each existing entry, orders them through a TreeSet and finds the index of the name
 * to select. requestRescanDir re-reads the disk info and keeps a loading dialog open for at least
 * one second.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import android.util.Log;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 文件
 */

public class YggdrasillFileListPresenter extends BaseYggdrasillPresenter implements Presenter {
    public static final String TAG = YggdrasillFileListPresenter.class.getSimpleName();
    /**
     * Guards requestDirFiles: it is set when a load starts and cleared in onNext or onError, so
     * overlapping requests are dropped rather than queued.
     */
    public boolean isLoadingFile;

    /**
     * Held weakly so a pending task does not keep a closed screen reachable; the callbacks check
     * it for null before use.
     */
    public WeakReference<YggdrasillFileListContract.FileListViewer> viewer;

    public long lasScanTime;//最后一次扫描的时间戳，用于控制最短刷新时长

    public YggdrasillFileListPresenter(YggdrasillFileListContract.FileListViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    public void requestDirFiles(final String dirPath, final String selectedName) {
        if (isLoadingFile) {
            return;
        }
        isLoadingFile = true;
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<List<FileBean>>() {
            @Override
            public void onError(Throwable throwable) {
                isLoadingFile = false;
                Log.d(TAG, "throwable:", throwable);
            }

            @Override
            public void onRun(TaskUtils.Subscriber<? super List<FileBean>> subscriber) {
                ArrayList<FileBean> fileBeans = new ArrayList<>();
                // The TreeSet orders entries by FileBean's own comparison and keeps only one of
                // any entries that compare as equal.
                TreeSet<FileBean> fileBeanTreeSet = new TreeSet<>();
                FileBean fileBean;
                File[] files = new File(dirPath).listFiles();
                // listFiles returns null when the path cannot be listed as a directory; in that
                // case an empty list is delivered.
                if (files != null) {
                    for (File file : files) {
                        if (file.exists()) {
                            fileBean = new FileBean();
                            fileBean.path = file.getAbsolutePath();
                            fileBean.fileName = FileUtils.getFileName(fileBean.path);
                            fileBean.setFileType(viewer.get().context(), FileUtils.getFileType(file));
                            fileBeanTreeSet.add(fileBean);
                        }
                    }
                }

                fileBeans.addAll(fileBeanTreeSet);
                subscriber.onNext(fileBeans);
            }

            @Override
            public void onNext(List<FileBean> fileBeans) {
                isLoadingFile = false;
                if (viewer.get() != null) {
                    int selectedPosition=-1;
                    // selectedName may be null. Then no entry matches and -1 is passed on, which
                    // means no selection.
                    for (int i = 0,size=fileBeans.size();i<size;i++){
                        if (fileBeans.get(i).fileName.equals(selectedName)) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    viewer.get().onRequestDirFiles(fileBeans, selectedPosition);
                    Log.d(TAG, "next:" + fileBeans.size());
                }
            }
        });

    }

    /**
     * 重新扫描
     */

    public void requestRescanDir(final String dirPath) {

        viewer.get().showLoadingDialog("正在刷新...");
        // Recorded before the task starts so that onRun can measure how long the scan took.
        lasScanTime = System.currentTimeMillis();
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onNext(UsbBean usbBean) {
                if (viewer.get() != null) {
                    if (usbBean != null) {
                        viewer.get().onRequestRescanDir(usbBean);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
            }

            // The loading dialog is cancelled on completion or on error. A null scan result still
            // reaches onNext but is not passed to the view.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
            }

            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                // With a null path nothing is emitted.
                if (dirPath != null) {
                    UsbBean usbBean = SdcardUtils.getSDCardInfo(dirPath, true);
                    // Nothing is delivered if the subscription was cancelled during the scan.
                    if (!subscriber.isUnsubscribed()) {
                        long scanLong = System.currentTimeMillis() - lasScanTime;
                        // Pads the scan to one second. A scan that took 300 ms sleeps 700 ms
                        // before delivering, while one that took over 1000 ms is delivered at
                        // once.
                        if (scanLong > 0 && scanLong < 1000) {
                            try {
                                Thread.sleep(1000 - scanLong);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        subscriber.onNext(usbBean);
                    }
                }
            }
        });
    }

}

package com.dalsaria.yggdrasill.filemanager.singlefilelist;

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
 * Loads the files of one type from the paths a disk scan found, and rescans the disk.
 */
public class YggdrasillSingleFileListPresetner extends BaseYggdrasillPresenter implements Presenter {
    private final WeakReference<YggdrasillSingleFileListContract.SingleFileListCallback> viewer;

    public YggdrasillSingleFileListPresetner(YggdrasillSingleFileListContract.SingleFileListCallback viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    /**
     * Existing files among paths, sorted by name; selectedName picks the entry to select.
     */
    public void requestSingleFiles(final List<String> paths, final String selectedName) {
        final List<String> snapshot = new ArrayList<>(paths);
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<List<FileBean>>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super List<FileBean>> subscriber) {
                TreeSet<FileBean> fileBeans = new TreeSet<>();
                for (String path : snapshot) {
                    File file = new File(path);
                    if (file.exists() && viewer.get() != null) {
                        FileBean fileBean = new FileBean();
                        fileBean.path = path;
                        fileBean.fileName = file.getName();
                        fileBean.setFileType(viewer.get().context(), FileUtils.getFileType(file));
                        fileBeans.add(fileBean);
                    }
                }
                subscriber.onNext(new ArrayList<>(fileBeans));
            }

            @Override
            public void onNext(List<FileBean> fileBeans) {
                if (viewer.get() != null) {
                    int position = -1;
                    for (int i = 0; i < fileBeans.size(); i++) {
                        if (fileBeans.get(i).fileName.equals(selectedName)) {
                            position = i;
                            break;
                        }
                    }
                    viewer.get().onRequestSingleFiles(fileBeans, position);
                }
            }
        });
    }

    public void requestRescanDir(final String dirPath) {
        if (viewer.get() == null) {
            return;
        }
        viewer.get().showLoadingDialog("正在刷新...");
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                subscriber.onNext(SdcardUtils.getSDCardInfo(dirPath, true));
            }

            @Override
            public void onNext(UsbBean usbBean) {
                if (viewer.get() != null && usbBean != null) {
                    viewer.get().onRequestRescanDir(usbBean);
                }
            }

            @Override
            public void onCompleted() {
                if (viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }
        });
    }
}

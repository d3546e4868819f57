/*
 * Runs the device lookups as TaskUtils subscriptions and reports back to the viewer.
 * requestLocalUsb builds a path set from settings, SdcardUtils and the shared
 * FileManagerUsbReceiver.usbList and delivers it once. requestScanUsbInfo compares that set with
 * the viewer's list and emits one UsbBean per removed or new device. The viewer is held weakly,
 * and each callback checks it before use; isScanning stays true from the start of a scan until it
 * completes or fails.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public class YggdrasillFileManagerPresenter extends BaseYggdrasillPresenter implements YggdrasillFileManagerContract.IFileManagerPresenter {
    public WeakReference<YggdrasillFileManagerContract.IFileManagerViewer> viewer;
    public boolean isScanning;

    public YggdrasillFileManagerPresenter(YggdrasillFileManagerContract.IFileManagerViewer iFileManagerViewer) {
        this.viewer = new WeakReference<>(iFileManagerViewer);
    }

    @Override
    public void requestLocalUsb() {
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<HashSet<String>>() {

            @Override
            public void onRun(TaskUtils.Subscriber<? super HashSet<String>> subscriber) {
                HashSet<String> localUsbSet = new HashSet<>();
                String localSDCardPath = SdcardUtils.getLocalSDCardPath();
                // The local SD card is included only when settings enable it and a path was found.
                if (YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsb() && localSDCardPath != null) {
                    localUsbSet.add(localSDCardPath);
                }
                // Unless settings restrict the list to the local card, every SD path found is
                // merged into the shared static usbList, with the local card taken out when it is
                // disabled.
                if (!YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsbOnly()) {
                    HashSet<String> allSDPath = SdcardUtils.getAllSDPath();
                    if (!YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsb())
                        allSDPath.remove(localSDCardPath);
                    FileManagerUsbReceiver.usbList.addAll(allSDPath);
                }

                // The shared set is added whatever the flags, so devices it already holds appear
                // even in local-only mode.
                localUsbSet.addAll(FileManagerUsbReceiver.usbList);

                subscriber.onNext(localUsbSet);
            }

            @Override
            public void onNext(HashSet<String> localUsbSet) {
                if (viewer != null && viewer.get() != null) {
                    viewer.get().onRequestLocalUsb(localUsbSet);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    @Override
    public void requestScanUsbInfo(final HashSet<String> localUsbSet, final List<UsbBean> dataList) {
        viewer.get().showLoadingDialog("扫描中...");
        isScanning = true;
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {

            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                String localSDCardPath = SdcardUtils.getLocalSDCardPath();
                for (UsbBean bean : dataList) {
                    // A listed device missing from the new set is emitted as the same object with
                    // isExsit false, which the viewer removes by identity; the local card and null
                    // paths are never reported as gone. Example: with list [A, local] and set {B},
                    // A is reported as removed.
                    if (!localUsbSet.contains(bean.path) && bean.path != null && !bean.path.equals(localSDCardPath)) {
                        bean.isExsit = false;
                        subscriber.onNext(bean);
                    }
                }

                // Each path in the set that is not yet listed gets a bean, taken from the settings
                // cache or else read by SdcardUtils, then stored and emitted; in the example, B is
                // emitted as new.
                for (String path : localUsbSet) {
                    boolean isContains = false;
                    for (UsbBean usbBean : dataList) {
                        if (path.equals(usbBean.path)) {
                            isContains = true;
                            break;
                        }
                    }
                    if (!isContains) {
                        UsbBean newUsbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(path);
                        if (newUsbBean == null) newUsbBean = SdcardUtils.getSDCardInfo(path, true);
                        // A path for which no info can be built is skipped without a report.
                        if (newUsbBean != null) {
                            YggdrasillFileManagerSettingsConfig.getInstance().addUsbBean(newUsbBean);
                            subscriber.onNext(newUsbBean);
                        }
                    }
                }
            }

            @Override
            public void onNext(UsbBean usbBean) {
                if (viewer != null && viewer.get() != null) {
                    if (usbBean != null)
                        viewer.get().onRequestScanUsbInfo(usbBean);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The viewer is read again here, since it may have been collected while the scan
                // ran.
                YggdrasillFileManagerContract.IFileManagerViewer v = viewer.get();
                if (v != null) v.cancelLoadingDialog();
                isScanning = false;
            }

            @Override
            public void onError(Throwable e) {
                YggdrasillFileManagerContract.IFileManagerViewer v = viewer.get();
                if (v != null) v.cancelLoadingDialog();
                isScanning = false;
            }


        });
    }
}

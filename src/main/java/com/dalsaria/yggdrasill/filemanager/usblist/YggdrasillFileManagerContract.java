/*
 * Declares the contract between the device-list screen and its presenter: the presenter loads the
 * local device set and scans it against the shown list, while the viewer receives each result
 * through its two onRequest callbacks and drives the loading dialog.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

import java.util.HashSet;
import java.util.List;

public class YggdrasillFileManagerContract {
    public interface IFileManagerPresenter extends Presenter {

        //设置绑定者
        void bind(Viewer viewer);

        void onViewerDestroy();

        void closeAllTask();

        //获取本地设备信息（本地硬盘和已连接的U盘等）
        void requestLocalUsb();

        //扫描设备的文件
        void requestScanUsbInfo(HashSet<String> localUsbSet, List<UsbBean> dataList);
    }

    public interface IFileManagerViewer extends Viewer {

        Viewer bind(Presenter presenter);
        Viewer bind(BindablePresenter view);

        void onRequestLocalUsb(HashSet<String> localUsbSet);

        void onRequestScanUsbInfo(UsbBean usbBean);

        Context context();

        void showToast(int msgId);

        void showToast(String msg);

        void showLoadingDialog(int msgId);

        void showLoadingDialog(String msg);

        void cancelLoadingDialog();
    }
}

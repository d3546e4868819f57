package com.dalsaria.yggdrasill.filemanager.usblist;

import android.content.Context;

import com.dalsaria.mvparchitecture.a.b;
import com.dalsaria.mvparchitecture.b.a;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

import java.util.HashSet;
import java.util.List;

public class YggdrasillFileManagerContract {
    public interface IFileManagerPresenter extends com.dalsaria.mvparchitecture.a.a {

        //设置绑定者
        void bind(a viewer);

        void onViewerDestroy();

        void closeAllTask();

        //获取本地设备信息（本地硬盘和已连接的U盘等）
        void requestLocalUsb();

        //扫描设备的文件
        void requestScanUsbInfo(HashSet<String> localUsbSet, List<UsbBean> dataList);
    }

    public interface IFileManagerViewer extends a{

        a bind(com.dalsaria.mvparchitecture.a.a presenter);
        a bind(b view);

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

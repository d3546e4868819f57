/*
 * Pairs the USB detail screen with its presenter. The viewer side offers loading dialogs, toasts
 * and the onRequestScanUsbInfo callback, and the presenter side offers requestScanUsbInfo plus
 * binding and teardown. The activity calls requestScanUsbInfo with a drive path, and the presenter
 * answers through onRequestScanUsbInfo.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

public class YggdrasillUsbInfoContract {

    public interface IFileManagerViewer extends Viewer {
        @Override
        Viewer bind(Presenter presenter);

        Viewer bind(BindablePresenter bindable);

        @Override
        void cancelLoadingDialog();

        @Override
        Context context();

        /**
         * YggdrasillUsbInfoPresenter calls this only with a non-null bean.
         */
        void onRequestScanUsbInfo(UsbBean usbBean);

        void showLoadingDialog(int messageResId);

        @Override
        void showLoadingDialog(String message);

        void showToast(int messageResId);

        @Override
        void showToast(String message);
    }

    public interface IFileManagerPresenter extends Presenter {
        void bind(Viewer viewer);

        void closeAllTask();

        @Override
        void onViewerDestroy();

        void requestScanUsbInfo(String usbPath);
    }
}

/*
 * Runs a USB scan through the settings singleton and passes the resulting UsbBean back to the
 * viewer. The viewer is held weakly, so a pending scan does not keep it reachable. A result that
 * arrives after the viewer is collected, or a null result, is dropped.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;

import java.lang.ref.WeakReference;

public class YggdrasillUsbInfoPresenter extends BaseYggdrasillPresenter implements YggdrasillUsbInfoContract.IFileManagerPresenter {

    private WeakReference<YggdrasillUsbInfoContract.IFileManagerViewer> viewer;

    public YggdrasillUsbInfoPresenter(YggdrasillUsbInfoContract.IFileManagerViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestScanUsbInfo(String usbPath) {
        YggdrasillFileManagerSettingsConfig.getInstance().scanUsb(usbPath, usbBean -> {
            if(viewer != null && viewer.get() != null && usbBean != null){
                viewer.get().onRequestScanUsbInfo(usbBean);
            }
        });
    }
}

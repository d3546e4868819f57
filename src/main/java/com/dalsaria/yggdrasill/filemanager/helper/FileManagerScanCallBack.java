/*
 * Callback interface that receives a UsbBean produced by a scan.
 */
package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

public interface FileManagerScanCallBack {
    void onScanCallBack(UsbBean deviceName);
}

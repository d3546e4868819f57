/*
 * Process-wide singleton holding the file-manager settings and the cache of scanned disks. Disk
 * details are kept in usbBeans, keyed by path. They are filled either by addUsbBean or by scanUsb,
 * which reads the disk info through SdcardUtils in a TaskUtils task and stores the result. The
 * file list screen later looks beans up by the path passed in its intent. Display names for
 * removable disks come from getUsbName and removeUsbName, which share usbNameCache and are
 * synchronized. The setters return the singleton so calls can be chained.
 */
package com.dalsaria.yggdrasill.filemanager;

import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerScanCallBack;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBgResource;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 设置
 */

public class YggdrasillFileManagerSettingsConfig {
    public static final Object USB_NAME_OBJECT = new Object();
    private boolean isHasLocalUsb = true;
    private boolean isHasLocalUsbOnly = false;
    /**
     * Disk details keyed by each bean's path field; a later bean with the same path replaces the
     * earlier one.
     */
    public HashMap<String, UsbBean> usbBeans;
    /**
     * Filled with four background drawables in the constructor and returned as is, so callers
     * share the same list.
     */
    private List<UsbBgResource> usbBgResources = new ArrayList<>();
    private static YggdrasillFileManagerSettingsConfig yggdrasillFileManagerSettingsConfig;
    private OnFileManagerListener onFileManagerListener;
    /**
     * Set when a scan task starts and cleared in its onNext or onError; while it is true, scanUsb
     * ignores new requests.
     */
    public boolean isScanning;//是否正在扫描

    public static final int LOCAL_USB_TOTAL_SIZE_SCALE = 1;//默认本地磁盘总大小缩放比例
    /**
     * Maps each issued display name to the path that owns it, so a name is handed out again only
     * to that same path.
     */
    private HashMap<String, String> usbNameCache = new HashMap<>();//已有缓存的名字

    public static YggdrasillFileManagerSettingsConfig getInstance() {
        if (yggdrasillFileManagerSettingsConfig == null) {
            yggdrasillFileManagerSettingsConfig = new YggdrasillFileManagerSettingsConfig();
        }
        return yggdrasillFileManagerSettingsConfig;
    }

    /**
     * 构造函数
     */

    private YggdrasillFileManagerSettingsConfig() {
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_a, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_b, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_c, null));
        usbBgResources.add(new UsbBgResource(false, R.drawable.file_manager_shape_disk_random_d, null));
        usbBeans = new HashMap<>();
    }

    public void addUsbBean(UsbBean usbBean) {
        if (usbBeans == null || usbBean == null) {
            return;
        }
        usbBeans.put(usbBean.path, usbBean);
    }

    public OnFileManagerListener getOnFileManagerListener() {
        return onFileManagerListener;
    }

    public UsbBean getUsbBean(String usbBeanPath) {
        if (usbBeans != null) {
            return usbBeans.get(usbBeanPath);
        }
        return null;
    }

    public List<UsbBgResource> getUsbBgResources() {
        return usbBgResources;
    }

    /**
     * 获取唯一的名字
     */
    public synchronized String getUsbName(String path) {
        // Tries the suffixes 1, 2, 3… in order and returns the first name already held by this
        // path, or else the first free name, which is then recorded. Example: path A gets suffix
        // 1, then path B skips 1 and gets 2, and A asking again gets 1 back; after
        // removeUsbName(A), a new path C receives 1.
        String name = "移动磁盘" + 1;
        int i = 1;
        while (usbNameCache.containsKey(name)) {
            if (!path.equals(usbNameCache.get(name))) {
                name = "移动磁盘" + ++i;
            } else {
                return name;
            }
        }
        usbNameCache.put(name, path);
        return name;
    }

    public boolean isHasLocalUsb() {
        return isHasLocalUsb;
    }

    public boolean isHasLocalUsbOnly() {
        return isHasLocalUsbOnly;
    }

    public boolean removeUsbBean(String path) {
        return usbBeans != null && usbBeans.remove(path) != null;
    }

    /**
     * 删除某个usbName
     */

    public synchronized void removeUsbName(String path) {
        // Drops every name mapped to this path, which frees its suffix for the next getUsbName
        // call.
        Iterator<String> iterator = usbNameCache.keySet().iterator();
        String name;
        while (iterator.hasNext()) {
            name = iterator.next();
            if (path.equals(usbNameCache.get(name))) {
                iterator.remove();
                usbNameCache.remove(name);
            }
        }
    }

    public void scanUsb(String path) {
        scanUsb(path, null);
    }

    public void scanUsb(final String path, final FileManagerScanCallBack fileManagerScanCallBack) {
        if (usbBeans == null || path == null) {
            return;
        }
        // A scan starts only for a path not yet cached and only when no other scan is running;
        // otherwise the call returns at once and the callback is never invoked.
        UsbBean usbBean = usbBeans.get(path);
        if (usbBean==null&&!isScanning) {
            isScanning = true;
            TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
                @Override
                public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                    subscriber.onNext(SdcardUtils.getSDCardInfo(path, true));
                }

                @Override
                public void onNext(UsbBean usbBean) {
                    if (usbBean != null) {
                        // The bean is stored under its own path field. A null result is not cached
                        // and the callback is skipped, but the scanning flag is still cleared.
                        usbBeans.put(usbBean.path, usbBean);
                        if (fileManagerScanCallBack != null) {
                            fileManagerScanCallBack.onScanCallBack(usbBean);
                        }
                    }
                    YggdrasillFileManagerSettingsConfig.this.isScanning = false;
                }

                @Override
                public void onError(Throwable throwable) {
                    // On failure the callback receives null, so callers still learn that the scan
                    // ended.
                    YggdrasillFileManagerSettingsConfig.this.isScanning = false;
                    if (fileManagerScanCallBack != null) {
                        fileManagerScanCallBack.onScanCallBack(null);
                    }
                }
            });
        }
    }

    public YggdrasillFileManagerSettingsConfig setDataStayInMemory(boolean isOpen) {
        if (isOpen) {
            // Enabling this pre-scans the local storage path so that its bean is cached before any
            // list screen asks for it; passing false does nothing.
            scanUsb(SdcardUtils.getLocalSDCardPath());
        }
        return yggdrasillFileManagerSettingsConfig;
    }

    public YggdrasillFileManagerSettingsConfig setHasLocalUsb(boolean isHasLocalUsb) {
        this.isHasLocalUsb = isHasLocalUsb;
        return yggdrasillFileManagerSettingsConfig;
    }

    public void setHasLocalUsbOnly(boolean hasLocalUsbOnly) {
        isHasLocalUsbOnly = hasLocalUsbOnly;
    }

    public YggdrasillFileManagerSettingsConfig setOnFileManagerListener(OnFileManagerListener onFileManagerListener) {
        this.onFileManagerListener = onFileManagerListener;
        return yggdrasillFileManagerSettingsConfig;
    }

}

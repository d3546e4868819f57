/*
 * Static helpers that find removable and built-in storage, describe one volume as a UsbBean and
 * format byte counts for display. getAllSDPath and getUsb collect candidate mount paths from
 * FileManagerUsbReceiver.usbList, the output of the mount command or the children of /mnt.
 * getSDCardInfo turns one path into a bean: it chooses a name and background, optionally scans the
 * files, and fills sizes through getDiskInfo and getTotalSpace. getLocalSDCardPath is the
 * reference that other methods compare against to tell the built-in disk from a USB one.
 * Background choices are written back into the shared UsbBgResource objects from the settings
 * config, so they carry over between calls.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.mimir.api.util.MimirProductUtil;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils.FileType;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBgResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class SdcardUtils {
    /**
     * Picks the largest binary unit (1024, 1024², 1024³) that fits and formats the quotient. For
     * example, 1536 gives 1536/1024 = 1.5, so 1.5K, or 1.5-K when withDash is set. Any size below
     * 1024, negative ones included, stays in bytes, and anything from 1024³ up is shown in G.
     */
    public static String formatFileSize(long size, boolean withDash) {
        // Allows at most one fractional digit and forces no trailing zero, so 2048 prints as 2K
        // rather than 2.0K.
        DecimalFormat decimalFormat = new DecimalFormat(".#");
        StringBuilder builder = new StringBuilder();
        if (size < 1024) {
            builder.append(decimalFormat.format((double) size));
            if (withDash) {
                builder.append("-B");
            } else {
                builder.append("B");
            }
        } else if (size < 1048576) {
            double d = size;
            builder.append(decimalFormat.format(d / 1024.0d));
            if (withDash) {
                builder.append("-K");
            } else {
                builder.append("K");
            }
        } else if (size < 1073741824) {
            double d2 = size;
            builder.append(decimalFormat.format(d2 / 1048576.0d));
            if (withDash) {
                builder.append("-M");
            } else {
                builder.append("M");
            }
        } else {
            double d3 = size;
            builder.append(decimalFormat.format(d3 / 1.073741824E9d));
            if (withDash) {
                builder.append("-G");
            } else {
                builder.append("G");
            }
        }
        return builder.toString();
    }

    public static boolean isSdExist() {
        // Only the exact state mounted counts, so read-only or removed storage returns false.
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static HashSet<String> getAllSDPath() {
        // The disks that the system reported mounted come first, then those in the mount table.
        HashSet<String> hashSet = new HashSet<>(FileManagerUsbReceiver.usbList);
        try {
            // Runs the mount command and reads its output line by line; field 1 of a space-split
            // line is taken as the mount point.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("mount").getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // A line is dropped if any of these words appears anywhere in it, including
                    // inside the device name or the mount options.
                    if (!readLine.contains("secure") && !readLine.contains("asec") && !readLine.contains("legacy") && !readLine.contains("shell") && !readLine.contains("private") && !readLine.contains("obb") && !readLine.contains("media") && !readLine.contains("smb") && !readLine.contains("Boot0loader") && !readLine.contains("Reserve") && !readLine.contains("runtime") && !readLine.contains("bootloader") && !readLine.contains("storage/emulated")) {
                        // Also matches vfat. For example, /dev/block/sda1 /mnt/usb/sda1 vfat rw 0
                        // 0 yields /mnt/usb/sda1.
                        if (readLine.contains("fat")) {
                            String[] split = readLine.split(" ");
                            if (split.length > 1) {
                                String mountPoint = split[1];
                                if (mountPoint != null && mountPoint.contains("/")) {
                                    hashSet.add(mountPoint);
                                }
                            }
                        } else if (readLine.contains("/dev/fuse") && readLine.contains("/storage/")) {
                            String[] split2 = readLine.split(" ");
                            if (split2.length > 1) {
                                // FUSE lines under /storage/ add field 1 without the slash check
                                // that FAT lines get.
                                hashSet.add(split2[1]);
                            }
                        }
                    }
                } else {
                    return hashSet;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the command cannot run or reading fails, the paths gathered so far are returned
            // instead of an error.
            return hashSet;
        }
    }

    public static String getLocalSDCardPath() {
        // Falls back to the internal data directory when external storage is not mounted, so
        // callers still get a path to compare against.
        File externalStorageDirectory = isSdExist() ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
        if (externalStorageDirectory != null) {
            return externalStorageDirectory.getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns null for a null or missing path, for a USB path whose absolute form is not in
     * usbList when sizes are read, and for any disk whose total size is not positive.
     */
    public static UsbBean getSDCardInfo(String usbPath, boolean scanFiles) {
        if (usbPath == null) {
            return null;
        }
        File file = new File(usbPath);
        if (!file.exists()) {
            Log.d("SdcardUtils", "localSDCardPathNotExists:" + usbPath);
            return null;
        }
        // The six-second wait below is measured from here, so the time spent choosing a background
        // counts against it.
        long currentTimeMillis = System.currentTimeMillis();
        UsbBean usbBean = new UsbBean();
        usbBean.path = file.getAbsolutePath();
        // The raw argument, not its absolute form, is compared with the local path, so a
        // differently spelled path to the same place is handled as USB.
        if (!usbPath.equals(getLocalSDCardPath())) {
            usbBean.name = file.getName();
            usbBean.iconRes = R.drawable.file_manager_icon_usb;
            List<UsbBgResource> usbBgResources = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBgResources();
            // Backgrounds not bound to a currently mounted path may be reused
            ArrayList candidates = new ArrayList();
            Iterator<UsbBgResource> iterator = usbBgResources.iterator();
            while (iterator.hasNext()) {
                UsbBgResource next = iterator.next();
                // A resource already bound to this path is reused; setting candidates to null
                // records that no new pick is needed.
                if (usbPath.equals(next.usbPath)) {
                    usbBean.diskRes = next.bgResource;
                    candidates = null;
                    break;
                }
                String resourcePath = next.usbPath;
                // A resource counts as free when it was never bound or its bound path no longer
                // exists. Resources after a match are not examined.
                if (resourcePath == null || !new File(resourcePath).exists()) {
                    candidates.add(next);
                }
            }
            if (candidates != null) {
                if (candidates.size() == 0) {
                    usbBean.diskRes = R.drawable.file_manager_shape_disk_random_a;
                } else {
                    Random random = new Random();
                    UsbBgResource usbBgResource = (UsbBgResource) candidates.get(random.nextInt(candidates.size()));
                    // Binding the random pick to this path lets the next call for the same path
                    // find it in the loop above and keep the same background.
                    usbBgResource.usbPath = usbPath;
                    usbBean.diskRes = usbBgResource.bgResource;
                }
            }
            usbBean.name = YggdrasillFileManagerSettingsConfig.getInstance().getUsbName(usbPath);
        } else {
            usbBean.islocalUsb = true;
            // The built-in disk gets a fixed label, icon and background and never binds a
            // background resource.
            usbBean.name = "本地磁盘";
            usbBean.iconRes = R.drawable.file_manager_icon_disk;
            usbBean.diskRes = R.drawable.file_manager_shape_disk_unique;
        }
        if (scanFiles && file.isDirectory()) {
            // Wait up to 6 seconds for the mount to become listable
            while (file.listFiles() == null && System.currentTimeMillis() - currentTimeMillis < 6000) {
                Log.d("SdcardUtils", "files is null:" + file.getAbsolutePath());
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The scan runs even if listing still fails after the six-second wait.
            FileManagerScanUtil.scanFindDirectory(usbBean, file);
        }
        // Index 0 is the total and index 1 the available bytes; used is the difference, e.g. 32000
        // and 12000 give 20000.
        long[] sizes = usbBean.islocalUsb ? MimirProductUtil.getModifyTotalSize() : getDiskInfo(usbPath, new long[2]);
        usbBean.sizeTotal = sizes[0];
        usbBean.sizeAvailable = sizes[1];
        usbBean.sizeUsed = sizes[0] - sizes[1];
        if (usbBean.islocalUsb || FileManagerUsbReceiver.usbList.contains(usbBean.path)) {
            return usbBean.sizeTotal > 0 ? usbBean : null;
        }
        return null;
    }

    /**
     * A depth-first walk. Every non-directory entry increments usbBean.fileCount and adds its
     * absolute path to the list for its type; unmatched types are counted but not listed.
     * Directories that cannot be listed are skipped. Depth counts the split pieces, including the
     * empty piece before a leading slash, so /a/b counts as 3.
     */
    private static void getFileCategory(UsbBean usbBean, File file, ArrayList<String> apkPaths, ArrayList<String> videoPaths, ArrayList<String> imagePaths, ArrayList<String> musicPaths) {
        if (file != null) {
            if (file.isDirectory()) {
                // Skip entries nested deeper than 50 path segments
                File[] listFiles = file.listFiles(child -> child.getAbsolutePath().split(File.separator).length <= 50);
                if (listFiles != null) {
                    for (File child : listFiles) {
                        getFileCategory(usbBean, child, apkPaths, videoPaths, imagePaths, musicPaths);
                    }
                    return;
                }
                return;
            }
            usbBean.fileCount++;
            FileType fileType = getFileType(file.getAbsolutePath());
            if (fileType == FileType.apk) {
                apkPaths.add(file.getAbsolutePath());
            } else if (fileType == FileType.video) {
                videoPaths.add(file.getAbsolutePath());
            } else if (fileType == FileType.img) {
                imagePaths.add(file.getAbsolutePath());
            } else if (fileType == FileType.mp3) {
                musicPaths.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * The checks run in the order music, photo, video, app, so an extension accepted by several
     * checks takes the earliest type.
     */
    public static FileType getFileType(String path) {
        if (path == null) {
            return FileType.none;
        }
        String extensionName = FileUtils.getExtensionName(path);
        if (FileUtils.isMusic(extensionName)) {
            return FileType.mp3;
        }
        if (FileUtils.isPhoto(extensionName)) {
            return FileType.img;
        }
        if (FileUtils.isVideo(extensionName)) {
            return FileType.video;
        }
        return FileUtils.isAndroidApp(extensionName) ? FileType.apk : FileType.none;
    }

    /**
     * Fills sizes[0] with the total and sizes[1] with the available bytes and returns the same
     * array, which needs at least two slots. The local path uses StatFs blocks and other paths use
     * File sizes. An empty path leaves the array untouched, and a null path throws
     * NullPointerException at the first comparison.
     */
    public static long[] getDiskInfo(String path, long[] sizes) {
        if (path.equals(getLocalSDCardPath())) {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            long availableBlocks = statFs.getAvailableBlocks();
            sizes[0] = blockCount * blockSize;
            sizes[1] = availableBlocks * blockSize;
            return sizes;
        } else if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            long totalSpace = getTotalSpace(file);
            long freeSpace = file.getFreeSpace();
            // Some mount points report no size; fall back to the first child, then its first child
            if (totalSpace == 0) {
                File[] children = file.listFiles();
                // Which child comes first depends on listFiles, whose order is unspecified. The
                // free space is read from the same file as the total, so the two numbers stay
                // paired.
                if (children != null && children.length > 0 && children[0] != null) {
                    totalSpace = getTotalSpace(children[0]);
                    freeSpace = children[0].getFreeSpace();
                    if (totalSpace == 0) {
                        File[] grandChildren = children[0].listFiles();
                        if (grandChildren != null && grandChildren.length > 0 && grandChildren[0] != null) {
                            totalSpace = getTotalSpace(grandChildren[0]);
                            freeSpace = grandChildren[0].getFreeSpace();
                        }
                    }
                }
            }
            sizes[0] = totalSpace;
            sizes[1] = freeSpace;
        }
        return sizes;
    }

    /**
     * Returns -1 for null and the file's own total on API 9 and later. Otherwise it returns 0 for
     * a missing file, or block size times block count, with the cast to long applied before
     * multiplying so large volumes do not overflow int.
     */
    @TargetApi(9)
    public static long getTotalSpace(File file) {
        if (file == null) {
            return -1L;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return file.getTotalSpace();
        }
        if (!file.exists()) {
            return 0L;
        }
        StatFs statFs = new StatFs(file.getPath());
        return (long) statFs.getBlockSize() * statFs.getBlockCount();
    }

    /**
     * Keeps direct children of /mnt whose path contains usb or USB (mixed case such as Usb is not
     * matched), skipping the local path and any child StatFs reports as size zero. Returns an
     * empty set when /mnt cannot be listed.
     */
    public static HashSet<String> getUsb() {
        HashSet<String> hashSet = new HashSet<>();
        File[] listFiles = new File("/mnt").listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                String absolutePath = file.getAbsolutePath();
                Log.d("SdcardUtils", "findmnt---" + absolutePath);
                if (absolutePath.contains("usb") || absolutePath.contains("USB")) {
                    if (!absolutePath.equals(getLocalSDCardPath())) {
                        StatFs statFs = new StatFs(file.getPath());
                        if ((long) statFs.getBlockSize() * statFs.getBlockCount() > 0) {
                            hashSet.add(absolutePath);
                            Log.d("SdcardUtils", "findUsb---" + absolutePath);
                        }
                    }
                }
            }
        }
        return hashSet;
    }
}

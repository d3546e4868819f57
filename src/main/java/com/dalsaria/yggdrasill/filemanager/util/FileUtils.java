package com.dalsaria.yggdrasill.filemanager.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileOpenHelper;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * File names and types, and the copy, delete, rename and open operations of the file manager.
 */
public final class FileUtils {
    private static final List<String> MUSIC = Arrays.asList("mp3", "wav", "wma", "aac", "flac", "ape", "ogg", "m4a", "amr", "mid");
    private static final List<String> PHOTO = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "avi", "rmvb", "rm", "flv", "mov", "wmv", "ts", "3gp", "mpg", "mpeg", "m4v", "vob", "webm");

    public enum FileType {
        apk, folder, img, mp3, none, recommend, video
    }

    private FileUtils() {
    }

    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /**
     * Lower-case text after the last dot of the name, or "" when it has none.
     */
    public static String getExtensionName(String path) {
        String name = getFileName(path);
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isMusic(String extensionName) {
        return MUSIC.contains(extensionName);
    }

    public static boolean isPhoto(String extensionName) {
        return PHOTO.contains(extensionName);
    }

    public static boolean isVideo(String extensionName) {
        return VIDEO.contains(extensionName);
    }

    public static boolean isAndroidApp(String extensionName) {
        return "apk".equals(extensionName);
    }

    public static FileType getFileType(String path) {
        return SdcardUtils.getFileType(path);
    }

    public static FileType getFileType(File file) {
        return file.isDirectory() ? FileType.folder : getFileType(file.getAbsolutePath());
    }

    /**
     * An apk goes to the installer; any other file to the app that views its type.
     */
    public static void openFileBean(Context context, FileBean fileBean) {
        if (fileBean.getFileType() == FileType.apk) {
            PackageUtils.installApk(new File(fileBean.path));
        } else {
            FileOpenHelper.openFile(context, fileBean.path, false, null, null, null);
        }
    }

    public static Bitmap getVideoThumbnail(File file) {
        return ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * Deletes a file or a folder with its contents; the path on success, null on failure.
     */
    public static String deleteFile(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() && delete(file) ? path : null;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * The file that pastes source into destDir: target while it is free, otherwise target's name
     * with "(n)" before the extension, n counted up from count. Null when destDir is source or lies
     * inside it.
     */
    public static File getNewFile(File destDir, File source, File target, AtomicInteger count) {
        String sourcePath = source.getAbsolutePath();
        String destPath = destDir.getAbsolutePath();
        if (destPath.equals(sourcePath) || destPath.startsWith(sourcePath + File.separator)) {
            return null;
        }
        String name = source.getName();
        int dot = source.isDirectory() ? -1 : name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        while (target.exists()) {
            target = new File(destDir, base + "(" + count.incrementAndGet() + ")" + extension);
        }
        return target;
    }

    /**
     * Copies a file or a folder with its contents; the destination path, or null on failure.
     */
    public static String copyFile(File source, File dest) {
        try {
            copy(source, dest);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(File source, File dest) throws IOException {
        if (source.isDirectory()) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                throw new IOException("mkdirs " + dest);
            }
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(dest, child.getName()));
                }
            }
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Gives the file at path the new name in the same folder; false when another file has it.
     */
    public static boolean renameFile(String path, String newName) {
        File file = new File(path);
        File dest = new File(file.getParent(), newName);
        return (dest.equals(file) || !dest.exists()) && file.renameTo(dest);
    }
}

package com.dalsaria.leradlauncher.rom.ui.screensaver.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Locale;

import io.reactivex.ObservableEmitter;

/**
 * Finds, names and copies the picture files of the wallpaper and screensaver lists.
 */
public class ImageFileUtils {

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".bmp") || name.endsWith(".webp") || name.endsWith(".gif"));
    }

    /**
     * Emits the path of each picture directly in the folder, by name, then completes.
     */
    public static void emitImagePaths(File dir, ObservableEmitter<String> emitter) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (isImage(file)) {
                    emitter.onNext(file.getAbsolutePath());
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Emits the path of each picture in the folder and all its sub-folders, then completes.
     */
    public static void findImages(File root, ObservableEmitter<String> emitter) {
        walk(root, emitter);
        emitter.onComplete();
    }

    private static void walk(File dir, ObservableEmitter<String> emitter) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory() && !file.isHidden()) {
                walk(file, emitter);
            } else if (isImage(file)) {
                emitter.onNext(file.getAbsolutePath());
            }
        }
    }

    /**
     * The last part of a path, with or without its extension; empty when the path ends in a
     * separator.
     */
    public static String getFileName(String path, boolean withExtension) {
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return withExtension || dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * Copies a file into a folder, made when missing, under the given name.
     */
    public static void copyFile(File source, File dir, String name) {
        dir.mkdirs();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 文件名工具: name parts, MIME type and the upload list's file type
 * (1 apk, 2 image, 3 video, 4 music, 5 other, 6 doc, 7 xls, 8 ppt, 9 pdf, 10 txt).
 */
public class FileNameHelper {
    private static final FileNameHelper INSTANCE = new FileNameHelper();

    public static FileNameHelper getInstance() {
        return INSTANCE;
    }

    /** The text after the last dot, or null when the name has none. */
    public String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot < fileName.lastIndexOf('/') ? null : fileName.substring(dot + 1);
    }

    public String getNameWithoutExtension(String fileName) {
        String ext = getExtension(fileName);
        return ext == null ? fileName : fileName.substring(0, fileName.length() - ext.length() - 1);
    }

    public String getMimeType(String fileName) {
        String ext = getExtension(fileName);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    public Integer getFileType(File file) {
        String ext = getExtension(file.getName());
        ext = ext == null ? "" : ext.toLowerCase(Locale.ROOT);
        switch (ext) {
            case "apk":
                return 1;
            case "doc":
            case "docx":
                return 6;
            case "xls":
            case "xlsx":
                return 7;
            case "ppt":
            case "pptx":
                return 8;
            case "pdf":
                return 9;
            case "txt":
                return 10;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return 2;
            case "mp4":
            case "mkv":
            case "avi":
            case "mov":
            case "ts":
            case "flv":
            case "rmvb":
                return 3;
            case "mp3":
            case "wav":
            case "flac":
            case "aac":
            case "ogg":
            case "m4a":
                return 4;
        }
        return 5;
    }
}

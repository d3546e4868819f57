package com.dalsaria.yggdrasill.filemanager.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

/**
 * Keeps the path of a copied or cut file on the system clipboard; the clip's label tells which.
 */
public final class CutCopyUtils {
    private static final String LABEL_COPY = "file_manager_copy";
    private static final String LABEL_CUT = "file_manager_cut";

    private CutCopyUtils() {
    }

    public static boolean copyFileToClipboard(Context context, String filePath) {
        return putFileOnClipboard(context, filePath, LABEL_COPY);
    }

    public static boolean cutFileToClipboard(Context context, String filePath) {
        return putFileOnClipboard(context, filePath, LABEL_CUT);
    }

    private static boolean putFileOnClipboard(Context context, String filePath, String label) {
        if (filePath == null || !new File(filePath).exists()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, filePath));
        return true;
    }

    /**
     * The copied or cut file, or null when the clipboard holds none or the file is gone.
     */
    public static File getFileFromClipboard(Context context) {
        ClipData clip = getFileClip(context);
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        File file = new File(clip.getItemAt(0).getText().toString());
        return file.exists() ? file : null;
    }

    public static boolean isFileOnClipboardToCut(Context context) {
        ClipData clip = getFileClip(context);
        return clip != null && LABEL_CUT.contentEquals(clip.getDescription().getLabel());
    }

    private static ClipData getFileClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null) {
            return null;
        }
        ClipDescription description = clip.getDescription();
        CharSequence label = description.getLabel();
        return label != null && (LABEL_COPY.contentEquals(label) || LABEL_CUT.contentEquals(label)) ? clip : null;
    }
}

package com.dalsaria.leradlauncher.rom.ui.screensaver.dialog.duration;

import android.app.AlertDialog;
import android.content.Context;

import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

/**
 * The screensaver time dialog: choosing a time confirms it in milliseconds, the close button turns
 * the screensaver off.
 */
public class ConfirmDialogBuilder {
    private static final String[] LABELS = {"1分钟", "5分钟", "10分钟", "15分钟", "20分钟", "30分钟"};
    private static final long[] DURATIONS = {60000L, 300000L, 600000L, 900000L, 1200000L, 1800000L};

    private Action onCancel;
    private Consumer<Long> onConfirm;
    private Context context;

    public ConfirmDialogBuilder setOnCancel(Action onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public ConfirmDialogBuilder setOnConfirm(Consumer<Long> onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public ConfirmDialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle("屏保时间")
                .setItems(LABELS, (dialog, which) -> onConfirm.accept(DURATIONS[which]))
                .setNegativeButton("关闭屏保", (dialog, which) -> onCancel.call())
                .show();
    }
}

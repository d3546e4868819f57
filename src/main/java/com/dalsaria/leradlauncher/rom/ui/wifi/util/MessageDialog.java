package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dalsaria.xfunc.function.Action;

/**
 * 提示对话框: a title, a message and a confirm and a cancel button.
 */
public class MessageDialog extends AlertDialog {

    MessageDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private String title;
        private String message;
        private Action positiveAction;
        private Action negativeAction;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(Action action) {
            this.positiveAction = action;
            return this;
        }

        public Builder setNegativeButton(Action action) {
            this.negativeAction = action;
            return this;
        }

        public MessageDialog build(Context context) {
            MessageDialog dialog = new MessageDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setButton(BUTTON_POSITIVE, "确定", (DialogInterface d, int which) -> {
                if (positiveAction != null) {
                    positiveAction.call();
                }
            });
            dialog.setButton(BUTTON_NEGATIVE, "取消", (DialogInterface d, int which) -> {
                if (negativeAction != null) {
                    negativeAction.call();
                }
            });
            return dialog;
        }
    }
}

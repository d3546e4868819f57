/*
 * Shows short toast messages through one lazily created singleton that reuses a single Toast and
 * only changes its text on each call. init must store a context first; FileManagerBaseActivity
 * passes the application context in onCreate, and until then messages are logged and dropped.
 */
package com.dalsaria.yggdrasill.filemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 文件管理toast工具类
 */

public class FileManagerToastUtil {
    private static FileManagerToastUtil toastUtil;
    private static Context context;

    private Toast toast;// 普通Toast

    public static FileManagerToastUtil getInstance() {
        if (toastUtil == null)
            toastUtil = new FileManagerToastUtil();
        return toastUtil;
    }

    public static void init(Context context1) {
        context = context1;
    }

    @SuppressLint("ShowToast")
    public void showToast(String msg) {
        if (context == null) {
            Log.e("FileManagerApplication", "context == null");
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }

        toast.setText(msg);
        toast.show();
    }

}

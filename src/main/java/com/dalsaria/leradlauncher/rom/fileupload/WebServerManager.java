/*
 * Runs the file-upload HTTP server and shows upload progress in a floating window. startServer
 * starts a WebServerThread on port 7788 and registers this object with UploadHttpHandler and with
 * the server's info handler; stopServer shuts the thread down and undoes both registrations.
 * Upload callbacks are turned into Messages for a main-looper Handler. Message 1 shows or
 * refreshes the progress window, message 2 follows a saved file, and message 3 removes a window.
 * Windows are kept in views by tag, so repeated progress updates reuse one window and push its
 * removal back each time.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.HashMap;
import java.util.List;

public class WebServerManager implements FastUploadCallback {
    /**
     * startServer replaces this with a new thread once the old one has left the NEW state, because
     * a Thread can be started only once.
     */
    private WebServerThread server;
    private Application application;
    /**
     * Maps a tag to the root RelativeLayout added to the window manager. An entry is removed only
     * when removeToastView removes its window.
     */
    private HashMap<String, View> views;
    private ActivityManager activityManager;
    /**
     * Fetched lazily in showToast. removeToastView does nothing until it is set.
     */
    private WindowManager windowManager;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // The window stays 1.5 s after 100 percent and 3 s after any other value, and
                    // each message restarts the countdown. Example: 40 then 100 one second later
                    // cancels the 40 removal, and the window goes 1.5 s after the 100 message.
                    long percent = msg.getData().getLong("percent");
                    showToast(1, "remote_uploadfile_percent_tag", percent == 100L ? 1500 : 3000);
                    updateProgress("remote_uploadfile_percent_tag", percent, WidgetType.textView);
                    updateProgress("remote_uploadfile_percent_tag", percent, WidgetType.progressBar);
                    break;
                case 2:
                    // getRunningTasks(2) returns at most two tasks. Only the first one is checked,
                    // by its top activity's package and its short class name.
                    List<ActivityManager.RunningTaskInfo> forgroundActivities = activityManager.getRunningTasks(2);
                    if (forgroundActivities.size() > 0) {
                        ActivityManager.RunningTaskInfo top0 = forgroundActivities.get(0);
                        ComponentName top = top0.topActivity;
                        String pkName = top.getPackageName();
                        String clsName = top.getShortClassName(); //不包含包名的类名
                        if (pkName.equals("com.dalvino")
                                && clsName.contains("RemoteTransItemActivity")) {
                            return;
                        }
                    }
                    break;
                case 3:
                    // Defaults to animated when the flag is absent. showToast's removal messages
                    // never set it.
                    boolean needAnim = msg.getData().getBoolean("need_animate", true);
                    removeToastView(msg.obj, needAnim);
                    break;
            }
        }
    };


    /**
     * The server thread is built here but not started; startServer must be called.
     */
    public WebServerManager(Application app) {
        server = new WebServerThread(app, 7788);
        application = app;
        views = new HashMap<>();
        activityManager = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
    }

    /**
     * Shuts the socket down first, then unregisters from UploadHttpHandler and releases the info
     * handler. Exceptions are printed.
     */
    private void stopServer() {
        try {
            if (server != null) {
                server.shutdown();
                UploadHttpHandler.removeListener(this);
                if (server.getInfoHandler() != null) {
                    server.getInfoHandler().release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vid picks a corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Any other value
     * keeps the default gravity. Only FLAG_NOT_FOCUSABLE is set, so unlike FloatToastManager's
     * window this one can receive touches.
     */
    private WindowManager.LayoutParams createLayoutParams(int vid) {
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        boolean rebut = PermissionUtils.canDrawOverlays(application);
        if (rebut) {
            //如果是Android8.0
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                localLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else {
                localLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                localLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        localLayoutParams.format = PixelFormat.RGBA_8888;
        switch (vid){
            case 0:
                //左上
                localLayoutParams.gravity = Gravity.START | Gravity.TOP;
                break;
            case 1:
                //右上
                localLayoutParams.gravity = Gravity.END | Gravity.TOP;
                break;
            case 2:
                //左下
                localLayoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case 3:
                //右下
                localLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                break;
        }
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        localLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return localLayoutParams;
    }

    /**
     * Acts only when the root contains the child tagged acher, which is the inflated toast body.
     * If animated, the body shrinks to zero around its center over 500 ms, and only then are the
     * window and its map entry removed. tag is the root's tag, the same key showToast used.
     */
    private void removeToastView(Object view, final boolean needAnim) {
        if (view == null)
            return;
        if (windowManager == null || views.isEmpty())
            return;
        final View view0 = (View) view;
        final Object tag = view0.getTag();
        final View findViewWithTag = view0.findViewWithTag("acher");
        if (findViewWithTag != null) {
            if (needAnim) {
                ScaleAnimation localScaleAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                localScaleAnimation.setDuration(500);
                localScaleAnimation.setInterpolator(new OvershootInterpolator(1.25F));
                localScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation arg0) {
                        windowManager.removeView(view0);
                        views.remove(tag);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
                findViewWithTag.startAnimation(localScaleAnimation);
            } else {
                windowManager.removeView(view0);
                views.remove(tag);
            }
        }
    }

    /**
     * Selects which widget updateProgress changes.
     */
    private enum WidgetType {
        textView, progressBar;
    }

    public void stop() {
        stopServer();
    }

    /**
     * The first call for a tag builds the window: a padded root tagged with the key, and an
     * inflated body tagged acher and placed via LayoutParamsFactory. That window is added at
     * corner vid, stored, and grown in. Every call then replaces the window's pending removal with
     * one vTime ms later. If addView throws, views.put is skipped, so the next call tries to build
     * the window again.
     */
    private void showToast(int vid, String tag, long vTime) {
        try {
            Context context = application.getApplicationContext();

            if (windowManager == null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }

            //view存储小窗口的view
            if (views.isEmpty() || !views.containsKey(tag)) {
                //添加带有标签的小窗口
                RelativeLayout RelativeLayout = new RelativeLayout(context);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                int padding = Math.min(ScreenAdapter.getInstance().scaleX(15), ScreenAdapter.getInstance().scaleY(15));
                RelativeLayout.setPadding(padding, padding, padding, padding);
                RelativeLayout.setTag(tag);

                RelativeLayout view0 = (RelativeLayout) inflater.inflate(R.layout.uploadfile_toast, null);
                view0.setTag("acher");

                RelativeLayout.addView(view0,LayoutParamsFactory.createLayoutParams(0, 0, 300, 100));

                ProgressBar pb = (ProgressBar) view0.findViewById(R.id.pb);
                pb.setTag("progressBar");
                pb.setProgress(40);
                pb.setMax(100);

                windowManager.addView(RelativeLayout, createLayoutParams(vid));
                views.put(tag, RelativeLayout);
                ScaleAnimation localScaleAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                localScaleAnimation.setDuration(500);
                localScaleAnimation.setInterpolator(new OvershootInterpolator(1.25F));
                view0.startAnimation(localScaleAnimation);
            }

            View toastView = views.get(tag);
            // Messages are matched by the identity of the root view object, so only this window's
            // pending removal is cancelled.
            if (handler.hasMessages(3, toastView)) {
                handler.removeMessages(3, toastView);
            }
            Message msg = handler.obtainMessage(3, toastView);
            handler.sendMessageDelayed(msg, vTime);

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Does nothing for an unknown tag. Example: percent 75 sets the text to the prefix, then 75,
     * then " %", and sets the bar to 75 of 100.
     */
    @SuppressLint("DefaultLocale")
    private void updateProgress(String tag, long percent, WidgetType type) {
        if (views.isEmpty() || !views.containsKey(tag))
            return;
        View view = views.get(tag);
        if (view != null) {
            if (type == WidgetType.textView) {
                TextView button = view.findViewById(R.id.text);
                button.setText(String.format("%s%d%s", "文件已上传  ", percent, " %"));
            } else {
                ProgressBar pb = view.findViewById(R.id.pb);
                pb.setProgress((int) percent);
            }
        }
    }

    /**
     * Acts only while the current thread is not running. A thread that has already been started is
     * replaced, since start may be called only once. The daemon flag keeps the server from holding
     * the process alive.
     */
    public void startServer() {
        try {
            if (!server.isRunning()) {
                if (server.getState() != Thread.State.NEW) {
                    server = new WebServerThread(application, 7788);
                }
                server.setDaemon(true);
                server.start();
                UploadHttpHandler.addListener(this);
                if (server.getInfoHandler() != null) {
                    server.getInfoHandler().setCallback(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadStart(FastUploadFileInfo info) {
    }

    /**
     * Runs on the uploader's thread. The handler reads only percent from the message data.
     */
    @Override
    public void onUploadProgress(long percent, long speed) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.getData().putLong("percent", percent);
        msg.getData().putLong("speed", speed);
        handler.sendMessage(msg);
    }

    /**
     * Records the upload and broadcasts its name, path, time, type and size. It then posts message
     * 2 carrying the file name.
     */
    @Override
    public void onFileSaved(FastUploadFileInfo info) {
        RalrerixApplication.instance.romComponent.fileUploadRecorder().saveFastUploadFile(info);
        final Intent intent = new Intent();
        intent.setAction("com.dnagbeimarket.fileupload.action");
        intent.putExtra("name", info.getName());
        intent.putExtra("path", info.getFilePath());
        intent.putExtra("time", info.getTime());
        intent.putExtra("type", info.getfType());
        intent.putExtra("size", info.getSize());
        application.sendBroadcast(intent);

        Message msg = handler.obtainMessage();
        msg.what = 2;
        msg.getData().putString("filename", info.getName());
        handler.sendMessage(msg);
    }
}

/*
 * Shows a full-screen wallpaper screen while this app's own launch activity is started again after
 * a home-key press. create() picks the window type the same way HomeTipDialog does. onCreate
 * injects the wallpaper presenter and sets a blank view as the content. show() fills the window,
 * shows a toast, schedules the launch for 500 ms later and loads the wallpaper into that view
 * through HomeWallpaperTarget. Nothing in this class dismisses the dialog;
 * HomeKeyService.dismissDialogs() or the caller has to close it.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.GlideOptions;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SwitchDialog extends DelegatingDialog {

    /**
     * Assigned by SwitchDialogInjector in onCreate. super.show() runs onCreate on the first show,
     * so this is set before show() uses it.
     */
    WallpaperPresenter wallpaper;
    /**
     * The whole content of the dialog; it is package-private so HomeWallpaperTarget can set the
     * wallpaper as its background.
     */
    View contentView;

    private SwitchDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    static SwitchDialog create(Context context) {
        SwitchDialog switchDialog = new SwitchDialog(context, R.style.DialogBase);
        // Without a window, the dialog is returned with no type or flags set.
        if (switchDialog.getWindow() == null) return switchDialog;
        // Same rule as HomeTipDialog: an overlay type chosen by API level when permission exists,
        // otherwise TYPE_TOAST only on M or older.
        if (PermissionUtils.canDrawOverlays(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                switchDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                switchDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                switchDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                switchDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        }
        switchDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return switchDialog;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Stretches the window to the full screen size whenever the content is set.
        if (getWindow() == null) return;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenAdapter.getInstance().getScreenWidth();
        layoutParams.height = ScreenAdapter.getInstance().getScreenHeight();
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, which uses the injected presenter.
        createInjector().inject(this);
        wallpaper.attachView(this);
        contentView = new View(getContext());
        setContentView(contentView);
        // Only outside touches are blocked here; HomeKeyService separately makes the dialog
        // non-cancelable.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Runs on every show, so each time the reused dialog is shown, the app is launched again.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        ToastUtil.show("正在切换中，请耐心等候...");
        // Always uses this app's own package, whatever the default launcher is.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        if (intent == null) {
            Toast.makeText(getContext(), "Home键返回桌面失败!", Toast.LENGTH_SHORT).show();
        } else {
            // NEW_TASK is needed because the dialog's context can be the service rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 获取ScheduledExecutorService对象，该对象用于延迟任务
            ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // 在500ms后启动对应的Activity
            scheduledExecutorService.schedule(() ->
                    {
                        getContext().startActivity(intent);
                    },
                    500, TimeUnit.MILLISECONDS);
            // shutdown() lets the single worker thread end once the delayed launch has run.
            scheduledExecutorService.shutdown();
        }

        // The wallpaper loads asynchronously into the blank content view, while the toast and the
        // scheduled launch go ahead independently.
        wallpaper.loadWallpaper(url -> {
            Glide.with(getContext())
                    .load(url)
                    .apply(GlideOptions.buildRequestOptions(getContext(), false))
                    .into(new HomeWallpaperTarget(SwitchDialog.this));
        });
    }


}

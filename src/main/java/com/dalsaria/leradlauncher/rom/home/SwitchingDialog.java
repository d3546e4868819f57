/*
 * Full-screen dialog that covers the screen with the current wallpaper while this app's own launch
 * activity is started. create() builds the dialog and picks a window type from the overlay
 * permission and SDK level. onCreate injects the WallpaperBgPresenter and installs a blank view as
 * the content. show() sizes the window, starts the activity after 500 ms and asks the presenter
 * for the wallpaper, which SwitchingBackgroundTarget paints onto the blank view. show() depends on
 * onCreate having run first, and super.show() triggers it on first display.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperBgPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.GlideOptionsFactory;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.ralrerix.launcher.home.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SwitchingDialog extends DelegatingDialog {

    View backgroundView;

    @Inject
    WallpaperBgPresenter wallpaperPresenter;

    private SwitchingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (getWindow() == null) {
            return;
        }
        // Runs when setContentView in onCreate installs the content, sizing the window to
        // ScreenAdapter's screen dimensions. show() later resets the layout to MATCH_PARENT.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenAdapter.getInstance().getScreenWidth();
        attributes.height = ScreenAdapter.getInstance().getScreenHeight();
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because the presenter field stays null until it
        // runs.
        createInjector().inject(this);
        wallpaperPresenter.attachView(this);
        backgroundView = new View(getContext());
        setContentView(backgroundView);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        // super.show() runs onCreate on first display, so wallpaperPresenter and backgroundView
        // are set before the code below uses them.
        super.show();

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        ToastUtil.show("正在切换中，请耐心等候...");
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        if (intent == null) {
            Toast.makeText(getContext(), "Home键返回桌面失败!", Toast.LENGTH_SHORT).show();
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A one-thread scheduler delays the start by 500 ms. Under the executor's default
            // policy, shutdown() still lets the queued task run, and the thread then ends.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> getContext().startActivity(intent), 500, TimeUnit.MILLISECONDS);
            executor.shutdown();
        }
        wallpaperPresenter.loadWallpaper(data -> {
            Glide.with(getContext())
                    .load(data)
                    .apply(GlideOptionsFactory.buildGlideOptions(getContext(), false))
                    .into(new SwitchingBackgroundTarget(this));
        });

    }

    static SwitchingDialog create(Context context) {
        SwitchingDialog switchingDialog = new SwitchingDialog(context, R.style.DialogBase);
        if (switchingDialog.getWindow() == null) {
            return switchingDialog;
        }
        // With overlay permission, API 26 and up gets TYPE_APPLICATION_OVERLAY, API 24 and 25 get
        // TYPE_SYSTEM_ALERT, and API 23 or lower gets TYPE_TOAST. For example, API 25 with
        // permission takes the TYPE_SYSTEM_ALERT branch. Without permission, only API 23 or lower
        // is changed to TYPE_TOAST; other levels keep the default dialog type.
        if (PermissionUtils.hasOverlayPermission(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                switchingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                switchingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                switchingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                switchingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        }
        switchingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return switchingDialog;
    }

}

/*
 * Shows a full-screen chooser that lists this app and, when there is one, the current default
 * launcher, so a home-key press can go to either. create() picks the window type from overlay
 * permission and API level. onCreate fills the items, connects the grid to TipAdapter, and
 * connects a checkbox button to the switch setting in SettingsApi. show() sizes the window to the
 * screen, refreshes the checkbox and loads the wallpaper into the background view through
 * HomeTipWallpaperTarget. Tapping an entry launches that package via HomeLauncherIntents and,
 * while the switch is off, also records the choice through applySwitchWithCallback.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.fileupload.util.LauncherUtils;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.GlideOptions;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomeTipDialog extends DelegatingDialog {

    /**
     * Assigned by HomeTipDialogInjector in onCreate, which is why it is package-private.
     */
    WallpaperPresenter wallpaper;
    /**
     * Filled once in onCreate. Entry 0 is this app and entry 1, if present, is the default
     * launcher; each map has the name, icon and pkg keys that TipAdapter and the click handler
     * read.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Package-private so HomeTipWallpaperTarget can set the wallpaper as its background.
     */
    View backgroundView;
    private SettingsApi prefs;
    private GonTextView selectButton;

    private HomeTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    static HomeTipDialog create(Context context) {
        HomeTipDialog homeKeyDialog = new HomeTipDialog(context, R.style.DialogBase);
        // Without a window, the dialog is returned with no type or flags set.
        if (homeKeyDialog.getWindow() == null) return homeKeyDialog;
        // Window type: with overlay permission, O and later use TYPE_APPLICATION_OVERLAY, versions
        // above M use TYPE_SYSTEM_ALERT, and M or older use TYPE_TOAST. Without permission, only M
        // or older get TYPE_TOAST; newer versions keep the default type.
        if (PermissionUtils.canDrawOverlays(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                homeKeyDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                homeKeyDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            } else {
                homeKeyDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                homeKeyDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
            }
        }
        homeKeyDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return homeKeyDialog;
    }

    private void addAppItems(ResolveInfo defaultLauncher) {
        PackageManager mPackageManager = getContext().getPackageManager();

        HashMap<String, Object> map = new HashMap<>();
        map.put("name", getContext().getResources().getString(R.string.app_name));
        map.put("icon", ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher));
        map.put("pkg", getContext().getPackageName());
        items.add(map);
        // With a null default launcher, the list and the grid have a single entry, this app.
        if (defaultLauncher != null) {
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("name", defaultLauncher.loadLabel(mPackageManager));
            map2.put("icon", defaultLauncher.loadIcon(mPackageManager));
            map2.put("pkg", defaultLauncher.activityInfo.packageName);
            items.add(map2);
        }

    }

    /**
     * Checkbox icon: switch on and focused gives the white focused box, switch on and unfocused
     * gives the black normal box, and switch off gives the focused box.
     */
    private void refreshCheckBox() {
        if (prefs == null) {
            prefs = RalrerixApplication.instance.romComponent.settingsApi();
        }
        // Fetches the settings API on demand, the same way the click handlers do.
        if (prefs != null) {
            prefs.observeSwitch(isSwitch -> {
                if (selectButton != null) {
                    selectButton.setGonDrawableLeft(ResourceUtils.getDrawable(getContext(),
                            isSwitch ? (selectButton.isFocused() ? R.drawable.icon_heck_box_foc_white : R.drawable.icon_heck_box_nor_black) : R.drawable.icon_heck_box_foc),
                            20, 36, 36);
                }
            });
        }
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
        setContentView(R.layout.dialog_home_tip);
        // Injection must come before attachView, which uses the injected presenter.
        createInjector().inject(this);
        wallpaper.attachView(this);
        setCancelable(true);
        // The items must be filled before setNumColumns and the adapter below, because both read
        // the list.
        addAppItems(LauncherUtils.getDefaultLauncher());
        backgroundView = findViewById(R.id.dialog_home_tip_background_view);
        GridView mListView = findViewById(R.id.gridview);
        selectButton = findViewById(R.id.selectbutton);
        selectButton.setOnClickListener((view) -> {
            if (prefs == null) {
                prefs = RalrerixApplication.instance.romComponent.settingsApi();
            }
            // Toggle: reads the current switch value, stores its negation, then shows the icon for
            // the new value once the update completes.
            prefs.observeSwitch(isSwitch -> {
                prefs.updateSwitch(!isSwitch, () -> {
                    selectButton.setGonDrawableLeft(ResourceUtils.getDrawable(getContext(),
                            !isSwitch ? R.drawable.icon_heck_box_foc_white : R.drawable.icon_heck_box_foc),
                            20, 36, 36);
                });
            });
        });
        // A focus change swaps between the focused and unfocused icons for the current switch
        // value.
        selectButton.setOnFocusChangeListener((view, hasFocus) -> {
            refreshCheckBox();
        });
        // One column per item puts the entries in one row: 2 columns with a default launcher and 1
        // without.
        mListView.setNumColumns(items.size());
        TipAdapter adapter = new TipAdapter(items);
        mListView.setAdapter(adapter);
        mListView.setSelector(ContextCompat.getDrawable(getContext(), R.drawable.home_item_select));
        mListView.setOnItemClickListener((AdapterView<?> parent, View itemView, int position, long id) -> {
            String str = items.get(position).get("pkg").toString();
            boolean isSelf = TextUtils.equals(str, getContext().getPackageName());
            // Choosing this app only shows a toast and leaves the dialog open. Choosing another
            // app dismisses the dialog 500 ms later from a one-shot executor thread, and
            // shutdown() lets that thread end after the task runs.
            if (isSelf) {
                ToastUtil.show("正在切换中，请耐心等候...");
            } else {
                ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutorService.schedule(this::dismiss, 500, TimeUnit.MILLISECONDS);
                scheduledExecutorService.shutdown();
            }
            if (prefs == null) {
                prefs = RalrerixApplication.instance.romComponent.settingsApi();
            }
            // While the switch is off, the choice is passed on along with whether it is this app.
            prefs.observeSwitch(isSwitch -> {
                if (!isSwitch) {
                    prefs.applySwitchWithCallback(isSelf, () -> {

                    });
                }
            });
            // Launches the chosen package in every case, this app included. A null result means
            // the package had neither a launch intent nor a HOME activity.
            Intent launcherIntent = HomeLauncherIntents.getLauncherIntent(getContext(), str);
            if (launcherIntent == null) {
                Toast.makeText(getContext(), "Home键返回桌面失败!", Toast.LENGTH_SHORT).show();
            } else {
                getContext().startActivity(launcherIntent);
            }
        });
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, so the views and the wallpaper presenter
        // exist below. The window is then sized to the screen with its padding removed.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = ScreenAdapter.getInstance().getScreenHeight();
            layoutParams.width = ScreenAdapter.getInstance().getScreenWidth();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            window.setLayout(layoutParams.width, layoutParams.height);
        }
        // The checkbox is refreshed on every show, because the switch may have changed since the
        // last showing.
        refreshCheckBox();
        // The wallpaper loads asynchronously and becomes the background view's background when
        // ready.
        wallpaper.loadWallpaper(url -> {
            Glide.with(getContext())
                    .load(url)
                    .apply(GlideOptions.buildRequestOptions(getContext(), true))
                    .into(new HomeTipWallpaperTarget(HomeTipDialog.this));
        });
    }
}

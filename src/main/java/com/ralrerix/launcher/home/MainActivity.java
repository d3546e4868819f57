package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.helper.DalsariaUpdateHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;
import com.dalsaria.leradlauncher.rom.home.HomeKeyService;
import com.dalsaria.leradlauncher.rom.home.adapter.ShortcutAdapter;
import com.dalsaria.leradlauncher.rom.home2.HomePresenter;
import com.dalsaria.leradlauncher.rom.home2.HomeRedirect;
import com.dalsaria.leradlauncher.rom.home2.WeatherMessageView;
import com.dalsaria.leradlauncher.rom.screensaver.presenter.ScreenSaverPresenter;
import com.dalsaria.leradlauncher.rom.state.AppState;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.guide.GuideActivity;
import com.dalsaria.leradlauncher.rom.ui.home.WallpaperDeleteListener;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.AddAppDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.OperationGuideDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutMenuGuideDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutMoveDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.MessageDialog;
import com.dalsaria.leradlauncher.rom.util.TvInputLauncher;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.function.Action;
import com.ralrerix.launcher.home.databinding.ActivityHomeBinding;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The launcher's home screen (MAIN/LAUNCHER/HOME): a top icon bar (search, messages, file manager,
 * settings, signal source), a top row of video categories and picked shortcuts, a bottom row of
 * installed apps, the clock, the weather and the latest message. At start it launches the app or
 * TV input chosen in the settings, behind the boot password when the boot lock is on.
 */
public class MainActivity extends BaseActivity3 implements WeatherMessageView, ShortcutAdapter.ShortcutListener,
        View.OnClickListener, View.OnFocusChangeListener {

    /** The phone-upload web server, one per process; each network change starts it afresh. */
    static WebServerManager webServerManager;

    HomePresenter homePresenter;
    SettingPresenter settingHelper;
    ScreenSaverPresenter bootHelper;
    WallpaperPresenter wallpaperHelper;
    ActivityHomeBinding binding;

    private ShortcutAdapter topAdapter;
    private ShortcutAdapter bottomAdapter;
    /** True while the focus is in the top icon bar. */
    private boolean editMode;
    /** Set once the child-lock password has been entered right in this session. */
    private boolean passwordVerified;
    private Message message;
    private ShortcutOptionDialog optionDialog;
    private Disposable bootLaunchDisposable;
    private RxRequestHelper<ReceiverManagerEvent> netEvents;
    private RxRequestHelper<CarpoEvent> packageEvents;
    private RxRequestHelper<UsbEvent> usbEvents;
    private RxRequestHelper<DeleteWallpaperEvent> wallpaperEvents;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Brings the home screen back over the given screen; HomeRedirect then closes that one. */
    public static void start3(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** The app row when it holds the focus, else the top row. */
    final ShortcutAdapter getCurrentAdapter() {
        return binding.bottomRecyclerView.hasFocus() ? bottomAdapter : topAdapter;
    }

    private HorizontalGridView currentRow() {
        return binding.bottomRecyclerView.hasFocus() ? binding.bottomRecyclerView : binding.topRecyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        createPresenter().inject(this);

        View[] icons = {binding.searchIv, binding.messageIv, binding.fileManagerIv, binding.settingIv, binding.signalSourceIv};
        for (View icon : icons) {
            icon.setOnClickListener(this);
            icon.setOnFocusChangeListener(this);
        }
        // Menu on the signal-source icon picks the input instead of switching to it.
        binding.signalSourceIv.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                startActivity(new Intent(this, SignalSelectorActivity.class));
                return true;
            }
            return false;
        });

        topAdapter = new ShortcutAdapter(this);
        binding.topRecyclerView.setAdapter(topAdapter);
        bottomAdapter = new ShortcutAdapter(this);
        binding.bottomRecyclerView.setAdapter(bottomAdapter);
        loadRows();
        loadWallpaper(false);
        homePresenter.loadSignalSourceVisible(TvInputLauncher.canOpenAnySource(),
                visible -> binding.signalSourceIv.setVisibility(visible ? View.VISIBLE : View.GONE));

        binding.networkStatusView.setActivated(NetworkUtil.isConnected(this));
        homePresenter.startClock();
        // The update check of the launch; it makes the Update that the settings' update item uses.
        DalsariaUpdateHelper.INSTANCE.checkUpdate(this, null);
        registerEvents();
        bootHelper.checkDeviceStatus();
        if (webServerManager == null) {
            restartWebServer();
        }
        HomeKeyService.start(this);
        RalrerixApplication.instance.romComponent.settingsApi().clearCacheAsync().subscribe(new ScreensaverObserver(this));

        // An expired password-lock trial switches the locks off before the boot lock is read.
        settingHelper.checkBootLockExpired(expired -> settingHelper.loadBootLockToggle(locked -> {
            if (locked) {
                showPasswordDialog(PasswordDialog.PasswordDialogType.BOOT_PASSWORD, this::launchBootApp);
            } else {
                launchBootApp();
            }
        }));
        homePresenter.checkFirstRun(() -> GuideActivity.start2(this));
        homePresenter.checkOperationGuide(() -> {
            OperationGuideDialog guideDialog = new OperationGuideDialog(this);
            guideDialog.setOnDismissListener(d -> bootHelper.loadFlag(shown -> {
                View child = binding.topRecyclerView.getChildAt(0);
                if (!shown && child != null) {
                    new ShortcutMenuGuideDialog(this).showWithSnapshot(child);
                }
            }));
            guideDialog.show();
        });
    }

    private void loadRows() {
        homePresenter.loadTopRow(shortcuts -> {
            topAdapter.setShortcuts(shortcuts);
            topAdapter.notifyDataSetChanged();
            binding.topRecyclerView.post(() -> {
                if (getCurrentFocus() == null) {
                    binding.topRecyclerView.requestFocus();
                }
            });
        });
        loadBottomRow();
    }

    /** The app row: installed apps less the hidden ones. */
    final void loadBottomRow() {
        homePresenter.loadBottomRow(shortcuts -> {
            bottomAdapter.setShortcuts(shortcuts);
            bottomAdapter.notifyDataSetChanged();
        });
    }

    /** dimmed lays a dark layer over the wallpaper while a dialog is shown over the home. */
    public final void loadWallpaper(boolean dimmed) {
        wallpaperHelper.loadWallpaper(wallpaper -> Glide.with(this).load(wallpaper).into(new HomeBackgroundTarget(this, dimmed)));
    }

    /**
     * Network changes refresh weather and message; package changes refresh the app row; a new or
     * deleted wallpaper is loaded again; a mounted USB disk offers the file manager, opened with
     * hasLocalUsb false, unlike the icon bar's.
     */
    private void registerEvents() {
        netEvents = EventBus.getInstance().register(ReceiverManagerEvent.class);
        netEvents.observeOn(SchedulerTransformers.main()).subscribe(event -> {
            onNetworkChanged(event.getState());
            restartWebServer();
        });
        packageEvents = EventBus.getInstance().register(CarpoEvent.class);
        packageEvents.observeOn(SchedulerTransformers.main()).subscribe(event -> loadBottomRow());
        wallpaperEvents = EventBus.getInstance().register(DeleteWallpaperEvent.class);
        wallpaperEvents.observeOn(SchedulerTransformers.main()).subscribe(new WallpaperDeleteListener(this, wallpaperEvents));
        usbEvents = EventBus.getInstance().register(UsbEvent.class);
        usbEvents.observeOn(SchedulerTransformers.main()).filter(UsbEvent::isMount).subscribe(event -> new MessageDialog.Builder()
                .setMessage("检测到外接设备，是否打开？")
                .setPositiveButton(() -> {
                    YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(false);
                    startActivity(new Intent(this, YggDrasillFileManagerActivity.class));
                })
                .build(this)
                .show());
    }

    private static void restartWebServer() {
        if (webServerManager != null) {
            webServerManager.stop();
        }
        webServerManager = new WebServerManager(RalrerixApplication.instance);
        webServerManager.startServer();
    }

    /** 3 means no network; any other type is connected. */
    final void onNetworkChanged(int networkType) {
        binding.networkStatusView.setActivated(networkType != 3);
        if (networkType != 3) {
            homePresenter.requestWeather();
            homePresenter.requestMessage();
        }
    }

    /**
     * The boot target is a package chosen in the settings: a Xiaomi TV input goes behind the
     * Xiaomi boot-source trial, anything else behind the boot auto-start trial.
     */
    private void launchBootApp() {
        settingHelper.loadBootSetting(packageName -> {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            switch (packageName) {
                case "com.xiaomi.tv":
                case "com.xiaomi.hdmi1":
                case "com.xiaomi.hdmi2":
                case "com.xiaomi.hdmi3":
                    settingHelper.checkChildLockExpired(() -> TvInputLauncher.openXiaomiHdmiInput(packageName, this));
                    break;
                case "rom.launcher.free.signal.source":
                    settingHelper.checkHideAppExpired(() -> TvInputLauncher.openSignalSettings(this));
                    break;
                default:
                    settingHelper.checkHideAppExpired(() -> launchBootAppWhenOnline(packageName));
                    break;
            }
        });
    }

    /**
     * Launches at once when connected. Otherwise it polls every 2 s: a tip with the app's name at
     * tick 2, a failure text at tick 20, and the tip goes at tick 22; a connection before tick 21
     * launches.
     */
    private void launchBootAppWhenOnline(String packageName) {
        if (NetworkUtil.getNetworkType() != 3) {
            launchApp(packageName);
            return;
        }
        bootLaunchDisposable = Observable.interval(2, 2, TimeUnit.SECONDS).take(60).observeOn(SchedulerTransformers.main()).subscribe(tick -> {
            if (NetworkUtil.getNetworkType() == 3) {
                if (tick == 2) {
                    CharSequence label = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0));
                    binding.bootTipTv.setText("网络连接中,稍后将启动「" + label + "」");
                    binding.bootTipTv.setVisibility(View.VISIBLE);
                } else if (tick == 20) {
                    binding.bootTipTv.setText("开机启动应用失败,请查看网络连接是否正常!");
                } else if (tick == 22) {
                    binding.bootTipTv.setVisibility(View.GONE);
                }
            } else {
                bootLaunchDisposable.dispose();
                if (tick < 21) {
                    launchApp(packageName);
                }
            }
        }, throwable -> binding.bootTipTv.setVisibility(View.GONE));
    }

    private void launchApp(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
            binding.bootTipTv.setVisibility(View.GONE);
        }
    }

    /** On a match the dialog closes and the action runs; a wrong entry clears the input. */
    private void showPasswordDialog(PasswordDialog.PasswordDialogType type, Action action) {
        PasswordDialog passwordDialog = new PasswordDialog(this);
        passwordDialog.setListener(input -> homePresenter.loadPassword(password -> {
            if (TextUtils.equals(input, password)) {
                passwordDialog.dismiss();
                passwordVerified = true;
                action.call();
            } else {
                passwordDialog.clearInput();
                showToast("密码输入错误!");
            }
        }));
        passwordDialog.showWithType(type);
    }

    /** With the child lock on, each home action asks for the password once per session. */
    private void checkPassword(Action action) {
        if (passwordVerified) {
            action.call();
            return;
        }
        homePresenter.loadChildLock(locked -> {
            if (locked) {
                showPasswordDialog(PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD, action);
            } else {
                action.call();
            }
        });
    }

    private void route(String uri) {
        com.wangjie.rapidrouter.a.RapidRouter.with(this).uri(uri).go();
    }

    @Override
    public void onClick(View v) {
        checkPassword(() -> {
            if (v == binding.searchIv) {
                route("dbl://search");
            } else if (v == binding.messageIv) {
                route("db://messagelist");
            } else if (v == binding.fileManagerIv) {
                YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(true);
                startActivity(new Intent(this, YggDrasillFileManagerActivity.class));
            } else if (v == binding.settingIv) {
                new SettingDialog(this, new MainSettingListener(this)).show();
            } else if (v == binding.signalSourceIv) {
                if (!TvInputLauncher.openSignalSettings(this)) {
                    showToast("按菜单键选择");
                }
            }
        });
    }

    /** A focused icon shows its label; the shadow marks the focused one. */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editMode = hasFocus;
        View label = null;
        View shadow = null;
        if (v == binding.searchIv) {
            label = binding.searchTv;
            shadow = binding.searchShadowView;
        } else if (v == binding.messageIv) {
            label = message == null ? binding.messageTv : null;
            shadow = binding.messageShadowView;
        } else if (v == binding.fileManagerIv) {
            label = binding.fileManagerTv;
            shadow = binding.fileManagerShadowView;
        } else if (v == binding.settingIv) {
            label = binding.settingTv;
            shadow = binding.settingShadowView;
        } else if (v == binding.signalSourceIv) {
            label = binding.signalSourceTv;
            shadow = binding.signalSourceShadowView;
        }
        if (label != null) {
            label.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
        if (shadow != null) {
            shadow.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onItemOpen(Shortcut shortcut, int position) {
        checkPassword(() -> {
            if (shortcut.getType() == null) {
                showAddDialog(position, false);
            } else if (shortcut.getType() == Shortcut.ShortcutType.VIDEO_CAT) {
                switch (String.valueOf(shortcut.getPackageName())) {
                    case "com.launcher.xbsj.wish.see":
                        route("db://wishsee");
                        break;
                    case "com.qsj.user.center":
                        route("db://usercenter");
                        break;
                    case "com.launcher.xbsj.my.app":
                        route("db://mineapp");
                        break;
                    case "com.launcher.xbsj.record":
                        route("db://usercenter?cid=0");
                        break;
                    default:
                        if (!TextUtils.isEmpty(shortcut.getJumpLink())) {
                            route(shortcut.getJumpLink());
                        }
                        break;
                }
            } else {
                launchApp(shortcut.getPackageName());
            }
        });
    }

    /** Adds the picked shortcut at position, or puts it in place of the one there. */
    private void showAddDialog(int position, boolean replace) {
        AddAppDialog dialog = new AddAppDialog(this, true, (addDialog, picked) -> {
            List<Shortcut> shortcuts = topAdapter.getShortcuts();
            if (replace) {
                shortcuts.set(position, picked);
            } else {
                shortcuts.add(position, picked);
            }
            topAdapter.notifyDataSetChanged();
            homePresenter.runIfFirstRowContains(shortcuts, addDialog::dismiss);
        });
        dialog.setOnShowListener(d -> loadWallpaper(true));
        dialog.setOnDismissListener(d -> loadWallpaper(false));
        dialog.show();
    }

    /**
     * Down from the top row goes to the app row, down from the app row opens the category screen,
     * and the row ends open the wish-see and my-apps screens.
     */
    @Override
    public void onKeyNavigate(int direction) {
        switch (direction) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!binding.bottomRecyclerView.hasFocus() && bottomAdapter.getItemCount() > 0) {
                    binding.bottomRecyclerView.requestFocus();
                } else if (NetworkUtil.isConnected(this)) {
                    CategoryListActivity.start(this);
                    overridePendingTransition(R.anim.up_in, R.anim.up_out);
                } else {
                    showToast("网络连接异常!");
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                checkPassword(() -> route("db://wishsee"));
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                checkPassword(() -> route("db://mineapp"));
                break;
        }
    }

    /** Menu on a shortcut: move, replace and remove in the top row (built-ins only move), open and uninstall in the app row. */
    @Override
    public void onItemLongPress(View view, Shortcut shortcut, int position) {
        if (shortcut.getType() == null) {
            return;
        }
        checkPassword(() -> {
            List<ShortcutOptionDialog.ShortcutOptionType> options = new ArrayList<>();
            if (!binding.bottomRecyclerView.hasFocus()) {
                if (shortcut.getType() != Shortcut.ShortcutType.VIDEO_CAT || !isBuiltIn(shortcut)) {
                    options.add(ShortcutOptionDialog.ShortcutOptionType.REPLACE);
                    options.add(ShortcutOptionDialog.ShortcutOptionType.REMOVE);
                }
                options.add(ShortcutOptionDialog.ShortcutOptionType.MOVE);
            } else {
                options.add(ShortcutOptionDialog.ShortcutOptionType.OPEN_APP);
                options.add(ShortcutOptionDialog.ShortcutOptionType.UNINSTALL_APP);
            }
            if (optionDialog == null) {
                optionDialog = new ShortcutOptionDialog(this, this::onOptionSelected);
            }
            optionDialog.showAtAnchor(view, options, position);
        });
    }

    private static boolean isBuiltIn(Shortcut shortcut) {
        String packageName = shortcut.getPackageName();
        return "com.launcher.xbsj.wish.see".equals(packageName) || "com.qsj.user.center".equals(packageName)
                || "com.launcher.xbsj.my.app".equals(packageName);
    }

    private void onOptionSelected(Dialog dialog, ShortcutOptionDialog.ShortcutOptionType type, int position) {
        dialog.dismiss();
        ShortcutAdapter adapter = getCurrentAdapter();
        Shortcut shortcut = adapter.getShortcuts().get(position);
        switch (type) {
            case REPLACE:
                showAddDialog(position, true);
                break;
            case REMOVE:
                adapter.getShortcuts().remove(position);
                adapter.notifyItemRemoved(position);
                homePresenter.runIfFirstRowContains(adapter.getShortcuts(), () -> {
                });
                break;
            case MOVE:
                HorizontalGridView row = currentRow();
                View child = row.getLayoutManager().findViewByPosition(position);
                new ShortcutMoveDialog(this, new ShortcutMoveListener(this, row.getLayoutManager(), row))
                        .showFromView(child, position == 0, position == adapter.getItemCount() - 2);
                break;
            case OPEN_APP:
                launchApp(shortcut.getPackageName());
                break;
            case UNINSTALL_APP:
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + shortcut.getPackageName())));
                break;
            default:
                break;
        }
    }

    /** Up from the app row goes to the top row, up from the top row to the icon bar. */
    @Override
    public void setEditMode(boolean is) {
        editMode = is;
        if (is) {
            if (binding.bottomRecyclerView.hasFocus()) {
                editMode = false;
                binding.topRecyclerView.requestFocus();
            } else {
                binding.searchIv.requestFocus();
            }
        }
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void showWeather(WeatherWrapper.Weather weather) {
        List<List<String>> area = weather.area;
        binding.todayCityTv.setText(area.get(area.size() - 1).get(0));
        if (weather.realtime != null && weather.realtime.weather != null) {
            binding.todayTemperatureTv.setText(weather.realtime.weather.temperature + "°");
        }
        List<WeatherWrapper.Weather.WeatherEntity> days = weather.weather;
        if (days != null && days.size() > 0 && days.get(0).info.day != null) {
            binding.todayWeatherTv.setText(days.get(0).info.day.get(1));
        }
        if (days != null && days.size() > 1) {
            WeatherWrapper.Weather.WeatherEntity.InfoEntity tomorrow = days.get(1).info;
            binding.tomorrowTemperatureTv.setText(tomorrow.night.get(2) + "~" + tomorrow.day.get(2) + "°");
            binding.tomorrowWeatherTv.setText("明日 " + tomorrow.day.get(1));
            binding.tomorrowWeatherView.setVisibility(View.VISIBLE);
        }
        if (weather.pm25 != null) {
            binding.todayAirTv.setText(weather.pm25.pm25 + " " + (weather.pm25.quality == null ? "良" : weather.pm25.quality));
        }
        binding.todayWeatherView.setVisibility(View.VISIBLE);
    }

    /** null shows the plain "消息" label; a message shows its title next to the icon. */
    @Override
    public void showMessage(Message message) {
        this.message = message;
        binding.messageTv.setText(message == null ? "消息" : message.getTitle());
        binding.messageTv.setVisibility(message != null || binding.messageIv.hasFocus() ? View.VISIBLE : View.GONE);
        binding.messageIv.setActivated(message != null);
    }

    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
    }

    /** The clock's tick: the time in milliseconds. */
    @Override
    public void showData(Object item) {
        Date now = new Date((Long) item);
        binding.timeTv.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        binding.dateTv.setText(new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(now));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RalrerixApplication.instance.romComponent.getLauncherState().setMainShowing(true);
        // The screen that HomeRedirect brought the home back over is closed now; then the home is
        // the one held there, which the low-performance mode closes.
        Activity redirected = HomeRedirect.activityRef == null ? null : HomeRedirect.activityRef.get();
        if (redirected != null && redirected != this) {
            redirected.finish();
        }
        HomeRedirect.activityRef = new WeakReference<>(this);
        // Set by the first-run guide once it has saved (or skipped) its picks.
        if (AppState.dirty) {
            AppState.dirty = false;
            loadRows();
        }
    }

    @Override
    protected void onPause() {
        RalrerixApplication.instance.romComponent.getLauncherState().setMainShowing(false);
        super.onPause();
    }

    /** Back never closes the home screen. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (netEvents != null) {
            EventBus.getInstance().unregister(ReceiverManagerEvent.class, netEvents);
        }
        if (packageEvents != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, packageEvents);
        }
        if (usbEvents != null) {
            EventBus.getInstance().unregister(UsbEvent.class, usbEvents);
        }
        if (wallpaperEvents != null) {
            EventBus.getInstance().unregister(DeleteWallpaperEvent.class, wallpaperEvents);
        }
        if (bootLaunchDisposable != null) {
            bootLaunchDisposable.dispose();
        }
        homePresenter.onViewerDestroy();
        settingHelper.onViewerDestroy();
        bootHelper.onViewerDestroy();
        wallpaperHelper.onViewerDestroy();
        HomeKeyService.stop(this);
        super.onDestroy();
    }
}

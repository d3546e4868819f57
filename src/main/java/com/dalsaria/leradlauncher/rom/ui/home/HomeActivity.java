/*
 * Runs the launcher home screen. onCreate injects the presenters, binds the layout, wires the
 * top-bar buttons and the two shortcut rows, starts background services and subscribes to bus
 * events. It then asks the presenters for the row mode, weather and signal-source visibility, and
 * starts the boot app behind an optional password. Presenter results come back through the
 * HomeContract.IViewer methods such as showTime, showDate, showMessage, showWeather and switchRow.
 * The firstRow flag, set by switchRow, decides which adapter the menus and the replace dialog act
 * on. Clicks, edge keys and shortcut actions all pass through checkPassword first.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AnimRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.common.app.ProviderApplicationInfo;
import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageInfoUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DeviceTypeUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SystemPropertyUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.VideoModeUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.hades.stat.StatisticsAgent;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.bll.event.RouteEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.core.navigation.router.RouterUtil;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.core.util.WifiLevelUtil;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;
import com.dalsaria.leradlauncher.rom.home.HomeKeyService;
import com.dalsaria.leradlauncher.rom.module.video.secondary.data.manager.VideoModeManager;
import com.dalsaria.leradlauncher.rom.startup.StartupManager;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.HomeGuideDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutGuideWindow;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutReplaceDialog;
import com.dalsaria.leradlauncher.rom.ui.home.shortcut.ShortcutAdapter;
import com.dalsaria.leradlauncher.rom.ui.home.weather.WeatherIcons;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.util.ActivityUtil;
import com.dalsaria.leradlauncher.rom.util.SignalSourceUtil;
import com.dalsaria.leradlauncher.rom.util.WallpaperOptionUtil;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;
import com.ralrerix.launcher.home.R;
import com.ralrerix.launcher.home.databinding.ActivityHomeBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity2 implements HomeContract.IViewer, View.OnFocusChangeListener, View.OnClickListener, ShortcutAdapter.OnShortcutActionListener {

    /**
     * Request code handled in onActivityResult, which checks on return whether the target package
     * is still installed.
     */
    public static final int REQUEST_CODE_UNINSTALL = 605;
    /**
     * Id of the synthetic no-network message built by onNetworkChanged; onClick checks it to send
     * the message button to WifiActivity instead of the message list.
     */
    private static final int MESSAGE_ID_NO_NETWORK = 224;
    /**
     * Static, so it outlives a single activity instance: initServices creates it only while it is
     * null, and ReceiverManagerListener stops and replaces it on every receiver event.
     */
    static WebServerManager webServerManager;
    /**
     * The injected presenters are filled by createPresenter().inject(this) at the start of
     * onCreate, and every request in this class runs after that call.
     */
    @Inject
    HomePresenter presenter;
    @Inject
    WallpaperPresenter wallpaperPresenter;
    @Inject
    SettingPresenter settingPresenter;
    /**
     * Both row adapters are created in initView and are package-private so that listeners such as
     * CarpoUninstallListener can refresh them directly.
     */
    ShortcutAdapter firstRowAdapter;
    /**
     * Holds the isFirstRowGone value last passed to switchRow, its only writer; when true,
     * getCurrentAdapter returns firstRowAdapter and the shortcut menu applies first-row rules.
     */
    boolean firstRow;
    ActivityHomeBinding binding;
    ShortcutAdapter secondRowAdapter;
    /**
     * Set to true the first time onNetworkChanged sees a connected type and never reset here; the
     * startup poll in registerEvents posts a ReceiverManagerEvent only while it is still false.
     */
    private boolean networkConnected;
    private ShortcutOptionDialog shortcutOptionDialog;
    /**
     * The single focus animation in flight; onFocusChange cancels it and removes its listeners
     * before starting the next one.
     */
    private ValueAnimator focusAnimator;
    /**
     * The message currently shown on the message button, or null; written only by showMessage and
     * read by onClick and onFocusChange.
     */
    private Message message;
    private Disposable wifiLevelDisposable;
    private Disposable bootLaunchDisposable;
    private Disposable networkCheckDisposable;
    private RxRequestHelper<ReceiverManagerEvent> receiverManagerObservable;
    private RxRequestHelper<MessageChangeEvent> messageChangeObservable;
    private RxRequestHelper<RouteEvent> routeObservable;
    private RxRequestHelper<UsbEvent> usbObservable;
    private RxRequestHelper<CarpoEvent> carpoObservable;
    private RxRequestHelper<DeleteWallpaperEvent> deleteWallpaperObservable;

    /**
     * Returns the adapter of the row that switchRow last made active.
     */
    final ShortcutAdapter getCurrentAdapter() {
        return firstRow ? firstRowAdapter : secondRowAdapter;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for non-activity contexts, because starting an activity
     * from an application or service context needs a new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reads the configured boot package and launches it by kind. The four signal-source packages
     * open that source once checkSignalSourceBoot allows it. The second case's package waits for
     * the network directly. Any other package goes through checkBootApp and then either switches
     * the signal source, when the rom.launcher.free.signal.source property matches it, or waits
     * for the network.
     */
    private void launchBootApp() {
        settingPresenter.requestBootPackage(packageName -> {
            // An empty or null package means no boot app is configured, so nothing is launched.
            if (TextUtils.isEmpty(packageName)) return;
            switch (packageName) {
                case "com.xiaomi.tv":
                case "com.xiaomi.hdmi1":
                case "com.xiaomi.hdmi2":
                case "com.xiaomi.hdmi3":
                    // Opening the source and reporting onSignalSourceOpened both happen inside the
                    // check callback, so a refused check skips both.
                    settingPresenter.checkSignalSourceBoot(() -> {
                        SignalSourceUtil.openSource(packageName, this);
                        settingPresenter.onSignalSourceOpened();
                    });
                    break;
                case "com.fasthdtv.com":
                    launchBootAppWhenOnline(packageName);
                    break;
                default:
                    settingPresenter.checkBootApp(() -> {
                        if (SystemPropertyUtil.matches("rom.launcher.free.signal.source", packageName)) {
                            SignalSourceUtil.switchSource(this);
                        } else {
                            launchBootAppWhenOnline(packageName);
                        }
                    });
                    break;
            }
        });
    }

    /**
     * Sets up the startup network poll and six event-bus subscriptions. Each helper is stored in a
     * field before subscribe because the same reference is handed to its subscriber and later
     * unregistered in onDestroy.
     */
    private void registerEvents() {
        // Polls connectivity every 2 s for at most 60 ticks, about two minutes. Ticks count from
        // 0, so tick n arrives at 2(n+1) s, and tick 20, at about 42 s, shows the no-network toast
        // once. The first tick with any type other than 3 stops the poll and, unless a connection
        // was already handled, posts a synthetic ReceiverManagerEvent so the normal network path
        // runs.
        networkCheckDisposable = Observable.interval(2, 2, TimeUnit.SECONDS).take(60)
                .observeOn(SchedulerTransformers.main())
                .subscribe(aLong -> {
                    int connectivityState = NetworkUtil.getNetworkType();
                    if (connectivityState == 3) {
                        if (aLong == 20) {
                            showToast("无网络连接");
                        }
                    } else {
                        // The lambda has no handle on its own subscription, so it disposes through
                        // the field.
                        if (networkCheckDisposable != null && !networkCheckDisposable.isDisposed()) {
                            networkCheckDisposable.dispose();
                        }
                        if (!networkConnected) {
                            EventBus.getInstance().post(new ReceiverManagerEvent(connectivityState, "NET_WORK_RECEIVER", 0));
                        }
                    }
                });

        receiverManagerObservable = EventBus.getInstance().register(ReceiverManagerEvent.class);
        // Network events reach ReceiverManagerListener on the main thread 1000 ms after they are
        // posted.
        receiverManagerObservable.subscribeOn(SchedulerTransformers.background()).delay(1000, TimeUnit.MILLISECONDS).observeOn(SchedulerTransformers.main())
                .subscribe(new ReceiverManagerListener(this, Objects.requireNonNull(receiverManagerObservable)));

        messageChangeObservable = EventBus.getInstance().register(MessageChangeEvent.class);
        messageChangeObservable.subscribeOn(SchedulerTransformers.background()).observeOn(SchedulerTransformers.main())
                .subscribe(new MessageChangeListener(this, Objects.requireNonNull(messageChangeObservable)));

        routeObservable = EventBus.getInstance().register(RouteEvent.class);
        routeObservable.observeOn(SchedulerTransformers.main()).subscribe(new ActivityRouteListener(this, Objects.requireNonNull(routeObservable)));

        usbObservable = EventBus.getInstance().register(UsbEvent.class);
        usbObservable.observeOn(SchedulerTransformers.main()).subscribe(new UsbMountListener(this, Objects.requireNonNull(usbObservable)));

        deleteWallpaperObservable = EventBus.getInstance().register(DeleteWallpaperEvent.class);
        deleteWallpaperObservable.observeOn(SchedulerTransformers.main()).subscribe(new WallpaperDeleteListener(this, Objects.requireNonNull(deleteWallpaperObservable)));

        // Only successful, valid uninstall events pass, and only their package name reaches
        // CarpoUninstallListener; the filters and the map run before observeOn moves delivery to
        // the main thread.
        carpoObservable = EventBus.getInstance().register(CarpoEvent.class);
        carpoObservable.subscribeOn(SchedulerTransformers.background())
                .filter(carpoEvent -> carpoEvent.getResultType() == EmCarpoEventResultType.SUCCESS && carpoEvent.getEventType() == EmCarpoEventType.UNINSTALL)
                .filter(CarpoEvent::isValid)
                .map(CarpoEvent::getPackageName)
                .observeOn(SchedulerTransformers.main())
                .subscribe(new CarpoUninstallListener(this, Objects.requireNonNull(carpoObservable)));
    }

    /**
     * Stops the right-hand compound drawable (index 2 of left, top, right, bottom) if it is an
     * AnimationDrawable and sets it back as the only drawable. The tip text stays visible but the
     * animation is frozen on its current frame, as used for the boot failure notice.
     */
    private void stopLoadingAnimation() {
        Drawable drawable = binding.bootTipTv.getCompoundDrawables()[2];
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            binding.bootTipTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Stops every non-null compound drawable, then clears them and hides the tip. Each drawable is
     * cast to AnimationDrawable, so the tip must carry only the loading animation that showBootTip
     * installs.
     */
    private void hideBootTip() {
        Drawable[] compoundDrawables = binding.bootTipTv.getCompoundDrawables();
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
            }
        }
        binding.bootTipTv.setCompoundDrawables(null, null, null, null);
        binding.bootTipTv.setVisibility(View.GONE);
    }

    /**
     * Turns video mode on, routes to the medialist page with fixed cid, vodid and skip query
     * values, then tells VideoModeManager that the mode has started. Called from onCreate on
     * device type 2 and from ActivityRouteListener.
     */
    final void enterVideoMode() {
        VideoModeUtil.setEnabled(this, true);

        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath("db://medialist");
        builder.appendQueryParameter("cid", String.valueOf(1973));
        builder.appendQueryParameter("vodid", "5");
        builder.appendQueryParameter("skip", "1");
        RouterUtil.route(this, builder.toString());
        VideoModeManager.getInstance().enter();
    }

    /**
     * Attaches this activity's focus and click handlers to the five top-bar buttons and sets the
     * condensed font on the clock, date and weather texts. It then creates both row adapters with
     * their edge spacing and loads the wallpaper in normal mode.
     */
    private void initView() {
        binding.activityHomeSearchIv.setOnFocusChangeListener(this);
        binding.activityHomeSearchIv.setOnClickListener(this);

        binding.activityHomeSettingIv.setOnFocusChangeListener(this);
        binding.activityHomeSettingIv.setOnClickListener(this);

        binding.activityHomeSignalSourceIv.setOnFocusChangeListener(this);
        binding.activityHomeSignalSourceIv.setOnClickListener(this);

        binding.activityHomeFileManagerIv.setOnFocusChangeListener(this);
        binding.activityHomeFileManagerIv.setOnClickListener(this);

        binding.activityHomeMessageIv.setOnFocusChangeListener(this);
        binding.activityHomeMessageIv.setOnClickListener(this);

        binding.timeTv.setTypeface(AppFonts.robotoCondensed.get());
        binding.dateTv.setTypeface(AppFonts.robotoCondensed.get());
        binding.temperatureTv.setTypeface(AppFonts.robotoCondensed.get());
        binding.tomorrowTemperatureTv.setTypeface(AppFonts.robotoCondensed.get());
        binding.pm25Tv.setTypeface(AppFonts.robotoCondensed.get());

        // The menu key opens the signal picker unless the source is locked, and the key is
        // consumed either way. Only ACTION_DOWN is matched, so the paired ACTION_UP returns false.
        binding.activityHomeSignalSourceIv.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
                if (!SignalSourceUtil.isLocked()) {
                    startActivity(new Intent(this, SignalSelectorActivity.class));
                }
                return true;
            } else {
                return false;
            }
        });

        firstRowAdapter = new ShortcutAdapter(this);
        binding.firstRowRv.setAdapter(firstRowAdapter);
        // Offsets in scaled units are 51 before the first item, 17 between items and 51 after the
        // last. For example, three items get left offsets 51, 17 and 17, plus a right offset of 51
        // on the third.
        binding.firstRowRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.left = ResourceUtils.scale(51);
                } else {
                    outRect.left = ResourceUtils.scale(17);
                }
                if (childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.right = ResourceUtils.scale(51);
                }
            }
        });

        secondRowAdapter = new ShortcutAdapter(this);
        binding.secondRowRv.setAdapter(secondRowAdapter);
        // Same leading gap as the first row, but with no trailing gap after the last item.
        binding.secondRowRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int postion = parent.getChildAdapterPosition(view);
                if (postion == 0) {
                    outRect.left = ResourceUtils.scale(51);
                } else {
                    outRect.left = ResourceUtils.scale(17);
                }
            }
        });
        loadWallpaper(false);
    }

    @Override
    public void showTime(String time) {
        binding.timeTv.setText(time);
    }

    /**
     * Type 3 takes the no-connection path: the none icon plus the MESSAGE_ID_NO_NETWORK message.
     * Any other type marks the activity connected and refreshes weather and messages before types
     * 0, 1 and 2 pick their icons. An earlier Wi-Fi poll is disposed first, so repeated calls
     * leave at most one running.
     */
    final void onNetworkChanged(int connectedType) {
        if (wifiLevelDisposable != null) {
            wifiLevelDisposable.dispose();
        }
        if (connectedType == 3) {
            binding.networkStatusIv.setBackgroundResource(R.drawable.ic_status_wifi_none);
            Message message = new Message();
            message.setTitle("您的设备未连接到互联网，无法访问网络");
            message.setId(MESSAGE_ID_NO_NETWORK);
            showMessage(message);
        } else {
            networkConnected = true;
            presenter.requestWeather();
            presenter.requestMessages();
        }
        switch (connectedType) {
            case 0:
                //本地网络 应该是网线
                binding.networkStatusIv.setBackgroundResource(R.drawable.ic_status_ethernet);
                break;
            case 1:
                //wifi网络
                wifiLevelDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).observeOn(SchedulerTransformers.main())
                        .subscribe(tick -> {
                            int level = WifiLevelUtil.getLevel(this);
                            int resId = R.drawable.ic_status_wifi_poor;
                            if (level == 1) {
                                resId = R.drawable.ic_status_wifi_strong;
                            } else if (level == 2) {
                                resId = R.drawable.ic_status_wifi_middle;
                            }
                            binding.networkStatusIv.setBackgroundResource(resId);
                        });
                break;
            case 2:
                //4G
                binding.networkStatusIv.setBackgroundResource(R.drawable.ic_status_mobile);
                break;
        }
    }

    /**
     * With reset true the home content is hidden and the wallpaper is loaded with reset options;
     * with false the content is shown again. Glide falls back to bg_first_screen_default on error,
     * and WallpaperTarget receives the image together with the reset flag.
     */
    final void loadWallpaper(boolean reset) {
        binding.homeContentLayout.setVisibility(reset ? View.INVISIBLE : View.VISIBLE);
        wallpaperPresenter.requestWallpaper(response -> {
            Glide.with(this)
                    .load(response)
                    .apply(WallpaperOptionUtil.create(this, reset))
                    .error(R.drawable.bg_first_screen_default)
                    .into(new WallpaperTarget(this, reset));
        });
    }

    /**
     * Runs four startup jobs on a cached pool of threads named #HomeActivity so that onCreate does
     * not wait for them: home-key listening, StartupManager init, the web server, and the
     * interactor init request observed by InitDataObserver.
     */
    private void initServices() {
        //子线程处理
        ExecutorService service = Executors.newCachedThreadPool(r -> new Thread(r, "#HomeActivity"));
        service.execute(() -> {
            //启动Home键监听器
            HomeKeyService.startListening(this);
        });

        service.execute(() -> StartupManager.getInstance().init(this, null));

        service.execute(() -> {
            // The server is created only while the static field is null, so a recreated activity
            // keeps the running instance.
            if (webServerManager == null) {
                webServerManager = new WebServerManager(RalrerixApplication.instance);
                webServerManager.start();
            }
        });

        service.execute(() -> {
            RalrerixApplication.instance.appComponent.getInteractor().requestInit()
                    .subscribe(new InitDataObserver(this));
        });
    }

    /**
     * After the password check, category 20 opens the category list with an upward transition when
     * connected and shows a toast otherwise. Categories 21 and 22 route to wishsee and mineapp
     * with opposite horizontal transitions. Any other id does nothing.
     */
    @Override
    public void onEdgeKey(int categoryId) {
        checkPassword(() -> {
            switch (categoryId) {
                case 20:
                    if (NetworkUtil.isConnected(this)) {
                        CategoryListActivity.start(HomeActivity.this);
                        overridePendingTransition(R.anim.up_in, R.anim.up_out);
                    } else {
                        Toast.makeText(this, "网络连接异常!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 21:
                    routeWithAnim(HomeActivity.this, "db://wishsee", R.anim.left_in, R.anim.right_out);
                    break;
                case 22:
                    routeWithAnim(HomeActivity.this, "db://mineapp", R.anim.right_in, R.anim.left_out);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_UNINSTALL:
                List<PackageInfo> infos = getPackageManager().getInstalledPackages(0);
                // Starts as true and is cleared on the first match, so an empty package list also
                // counts as uninstalled.
                boolean uninstalled = true;
                for (PackageInfo info : infos) {
                    if ("com.qsj.video.detail".equals(info.packageName)) {
                        uninstalled = false;
                        break;
                    }
                }
                Toast.makeText(this, uninstalled ? "卸载成功" : "卸载失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        checkPassword(() -> {
            switch (v.getId()) {
                case R.id.activity_home_search_iv:
                    StatisticsAgent.getInstance().onEvent(this, "home_click_search");
                    RouterUtil.route(this, "dbl://search");
                    break;
                case R.id.activity_home_message_iv:
                    Message message = this.message;
                    // When the shown message is the synthetic no-network one, the button leads to
                    // Wi-Fi settings and clears the message; any real message opens the message
                    // list.
                    if (message != null && message.getId() == MESSAGE_ID_NO_NETWORK) {
                        WifiActivity.start(this);
                        showMessage((Message) null);
                    } else {
                        RouterUtil.route(this, "db://messagelist");
                    }
                    break;
                case R.id.activity_home_file_manager_iv:
                    YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(true);
                    startActivity(new Intent(this, YggDrasillFileManagerActivity.class));
                    break;
                case R.id.activity_home_setting_iv:
                    new SettingDialog(this, new SettingDialogListener(this)).show();
                    break;
                case R.id.activity_home_signal_source_iv:
                    if (!SignalSourceUtil.switchSource(this)) {
                        showToast("按菜单键选择");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入
        createPresenter().inject(this);
        // The view is attached before any presenter request below, so their callbacks can reach
        // this activity.
        presenter.attachView(this);
        ActivityUtil.register(this);

        binding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);

        // Order matters: initView needs binding, and registerEvents comes after it because its
        // subscribers touch binding and the row adapters.
        initView();
        initServices();
        registerEvents();

        // Once the row mode arrives, switchRow loads that row, and a guide may follow. The guide
        // appears only when connected, one second after being posted on the active row. Dismissing
        // it anchors a shortcut guide on that row's focused child, or its first child, and skips
        // it when the row is empty.
        postCompat(() -> presenter.requestRowMode(isFirstRowGone -> {
            switchRow(isFirstRowGone);
            presenter.checkGuide(() -> {
                if (!NetworkUtil.isConnected(this)) {
                    return;
                }
                final RecyclerView view = isFirstRowGone ? binding.firstRowRv : binding.secondRowRv;
                view.postDelayed(() -> {
                    HomeGuideDialog guideDialog = new HomeGuideDialog(this);
                    guideDialog.setOnDismissListener(dialogInterface -> presenter.checkShortcutGuide(() -> {
                        View childAt = view.getFocusedChild();
                        if (childAt == null && view.getChildCount() > 0) {
                            childAt = view.getChildAt(0);
                        }
                        if (childAt == null) {
                            return;
                        }
                        new ShortcutGuideWindow(this).show(childAt);
                    }));
                    guideDialog.show();
                }, 1000);
            });
        }));
        presenter.requestWeather();
        presenter.requestSignalSourceVisible(visible -> binding.activityHomeSignalSourceIv.setVisibility(visible ? View.VISIBLE : View.GONE));

        // Device type 2 enters video mode and skips the boot app. Other devices launch the boot
        // app at once when the password is already verified or the boot password is disabled, and
        // otherwise only after a correct boot password.
        boolean isWnd = DeviceTypeUtil.getType() == 2;
        if (isWnd) {
            enterVideoMode();
        }
        if (!isWnd) {
            settingPresenter.requestPasswordVerified((res) -> {
                if (res) {
                    launchBootApp();
                } else {
                    settingPresenter.requestBootPasswordEnabled(res1 -> {
                        if (res1) {
                            showPasswordDialog(PasswordDialog.PasswordDialogType.BOOT_PASSWORD, this::launchBootApp);
                        } else {
                            launchBootApp();
                        }
                    });
                }
            });
        }
        settingPresenter.requestConfig(null);
        // The startup poll never reports the offline state itself, so when offline at creation it
        // is applied here, posted to the root view's queue.
        if (!NetworkUtil.isConnected(this)) {
            binding.getRoot().post(() -> onNetworkChanged(3));
        }
    }

    @Override
    protected void onDestroy() {
        if (receiverManagerObservable != null) {
            EventBus.getInstance().unregister(ReceiverManagerEvent.class, receiverManagerObservable);
        }
        if (messageChangeObservable != null) {
            EventBus.getInstance().unregister(MessageChangeEvent.class, messageChangeObservable);
        }
        if (networkCheckDisposable != null) {
            networkCheckDisposable.dispose();
        }
        if (wifiLevelDisposable != null) {
            wifiLevelDisposable.dispose();
        }
        if (bootLaunchDisposable != null) {
            bootLaunchDisposable.dispose();
        }
        if (routeObservable != null) {
            EventBus.getInstance().unregister(RouteEvent.class, routeObservable);
        }
        if (usbObservable != null) {
            EventBus.getInstance().unregister(UsbEvent.class, usbObservable);
        }
        if (carpoObservable != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoObservable);
        }
        if (deleteWallpaperObservable != null) {
            EventBus.getInstance().unregister(DeleteWallpaperEvent.class, deleteWallpaperObservable);
        }
        HomeKeyService.stopListening(this);

        SpUtil.removeConfig(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, final boolean hasFocus) {
        TextView tv = null;
        View icon = null;
        switch (v.getId()) {
            case R.id.activity_home_search_iv:
                tv = binding.searchTv;
                icon = binding.searchFocusView;
                break;
            case R.id.activity_home_message_iv:
                tv = binding.messageTv;
                icon = binding.messageFocusView;
                break;
            case R.id.activity_home_file_manager_iv:
                tv = binding.fileManagerTv;
                icon = binding.fileManagerFocusView;
                break;
            case R.id.activity_home_setting_iv:
                tv = binding.settingTv;
                icon = binding.settingFocusView;
                break;
            case R.id.activity_home_signal_source_iv:
                tv = binding.signalSourceTv;
                icon = binding.signalSourceFocusView;
                break;
            default:
                break;
        }
        // Cancelling fires onAnimationCancel on the previous animation, which resets its view to
        // scale 1 before the listeners are removed.
        if (focusAnimator != null) {
            focusAnimator.cancel();
            focusAnimator.removeAllUpdateListeners();
            focusAnimator.removeAllListeners();
        }
        // Captured once, so a message that arrives mid-animation does not change how this
        // animation behaves.
        final boolean isUnReadMessage = message != null;
        focusAnimator = ValueAnimator.ofFloat(hasFocus ? 1.0f : 1.25f, hasFocus ? 1.25f : 1.0f).setDuration(300);
        final View finalV = v;
        focusAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            if (!(finalV == binding.activityHomeMessageIv && isUnReadMessage)) {
                finalV.setScaleX(animatedValue);
                finalV.setScaleY(animatedValue);
            }
        });
        final TextView finalTv = tv;
        final View finalIcon = icon;
        focusAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (finalTv != null) {
                    // The label is dark only for the message label with an unread message while
                    // focused. It is visible when focused or when it carries an unread message,
                    // and it uses 16 sp only in that unread case, 21 sp otherwise.
                    finalTv.setTextColor(ResourceUtils.getColor((finalTv == binding.messageTv && isUnReadMessage && hasFocus) ? R.color._8A000000 : R.color.FFFFFFFF));
                    finalTv.setVisibility((finalTv == binding.messageTv && isUnReadMessage || hasFocus) ? View.VISIBLE : View.GONE);
                    finalTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (finalTv == binding.messageTv && isUnReadMessage) ? 16 : 21);
                }
                if (finalIcon != null) {
                    finalIcon.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                finalV.setScaleX(1);
                finalV.setScaleY(1);
            }
        });
        focusAnimator.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScheduledExecutorService resetExecutor = Executors.newSingleThreadScheduledExecutor();
        resetExecutor.schedule((Runnable) HomeKeyService::reset, 500, TimeUnit.MILLISECONDS);
        resetExecutor.shutdown();
    }

    /**
     * On API 19 and below the action is posted to the root view 900 ms later; on newer versions it
     * runs immediately on the caller's thread.
     */
    private void postCompat(Action action) {
        if (Build.VERSION.SDK_INT <= 19) {
            binding.getRoot().postDelayed(action::call, 900);
        } else {
            action.call();
        }
    }

    /**
     * Launches at once when the type is not 3; otherwise it polls every 2 s for 60 ticks. Tick 2
     * (about 6 s) shows a tip with the app label when its package info is found. Tick 20 (about 42
     * s) turns the tip into a failure notice and stops the animation, and tick 22 (about 46 s)
     * hides it. The first non-3 tick stops the poll and launches only below tick 21.
     */
    private void launchBootAppWhenOnline(String packageName) {
        if (NetworkUtil.getNetworkType() != 3) {
            launchApp(packageName);
            return;
        }
        bootLaunchDisposable = Observable.interval(2, 2, TimeUnit.SECONDS).take(60).observeOn(SchedulerTransformers.main()).subscribe(aLong -> {
            if (NetworkUtil.getNetworkType() == 3) {
                if (aLong == 2) {
                    PackageInfo packageInfo = PackageInfoUtil.getPackageInfo(packageName);
                    PackageManager pm = ProviderApplicationInfo.getInstance().getApplication().getPackageManager();
                    if (packageInfo != null && pm != null) {
                        String name = packageInfo.applicationInfo.loadLabel(pm).toString();
                        showBootTip("网络连接中,稍后将启动「" + name + "」");
                    }
                } else if (aLong == 20) {
                    binding.bootTipTv.setText("开机启动应用失败,请查看网络连接是否正常!");
                    stopLoadingAnimation();
                } else if (aLong == 22) {
                    hideBootTip();
                }
            } else {
                if (bootLaunchDisposable != null && !bootLaunchDisposable.isDisposed()) {
                    bootLaunchDisposable.dispose();
                }
                if (aLong < 21) {
                    launchApp(packageName);
                }
            }
        });
    }

    /**
     * Shows the tip with the loading animation as its right drawable, sized 81 by 25 scaled units.
     * setBounds is needed because setCompoundDrawables uses the bounds as given rather than the
     * intrinsic size.
     */
    private void showBootTip(String text) {
        binding.bootTipTv.setVisibility(View.VISIBLE);
        binding.bootTipTv.setText(text);
        Drawable loadingAnimation = ResourceUtils.getDrawable(R.drawable.loading_animation_part);
        loadingAnimation.setBounds(0, 0, ResourceUtils.scale(81), ResourceUtils.scale(25));
        binding.bootTipTv.setCompoundDrawables(null, null, loadingAnimation, null);
        ((AnimationDrawable) loadingAnimation).start();
    }

    /**
     * Does nothing when the package has no launch intent. Otherwise it starts the package, clears
     * the boot tip, and reports onBootAppLaunched for every package except the second case of
     * launchBootApp.
     */
    private void launchApp(String packageName) {
        Intent launchIntentForPackage = RalrerixApplication.instance.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            startActivity(launchIntentForPackage);
            stopLoadingAnimation();
            hideBootTip();
            if (!"com.fasthdtv.com".equals(packageName)) {
                settingPresenter.onBootAppLaunched();
            }
        }
    }

    @Override
    public void switchRow(boolean isFirstRowGone) {
        firstRow = isFirstRowGone;
        binding.firstRowLayout.setAlpha(isFirstRowGone ? 1 : 0.5f);
        binding.secondRowLayout.setAlpha(isFirstRowGone ? 0.5f : 1);
        ((ViewGroup.MarginLayoutParams) binding.secondRowLayout.getLayoutParams()).topMargin = isFirstRowGone ? 0 : ResourceUtils.scale(14);
        presenter.requestShortcuts(isFirstRowGone, shortcuts -> {
            final View requestView = isFirstRowGone ? binding.firstRowRv : binding.secondRowRv;
            final View hideView = isFirstRowGone ? binding.secondRowRv : binding.firstRowRv;
            ShortcutAdapter adapter = getCurrentAdapter();
            adapter.setData(shortcuts);
            requestView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // Focus is requested on the new row first and the old row is hidden on a later post,
            // so focus lands before the old row disappears.
            requestView.post(() -> {
                requestView.requestFocus();
                requestView.post(() -> hideView.setVisibility(View.GONE));
            });
        });
    }

    @Override
    public void showDate(Object sign) {
        if (sign instanceof SpannableString) {
            binding.dateTv.setText((SpannableString) sign);
        } else if (sign instanceof String) {
            binding.dateTv.setText((String) sign);
        }
    }

    /**
     * Compares each entry with the stored password fetched through settingPresenter. A match
     * dismisses the dialog, runs the callback, then calls setPasswordVerified. A mismatch clears
     * the input and keeps the dialog open for another try.
     */
    private void showPasswordDialog(PasswordDialog.PasswordDialogType type, Action callback) {
        final PasswordDialog passwordDialog = new PasswordDialog(this);
        passwordDialog.setOnPasswordInputListener(passwordInput -> settingPresenter.requestPassword(password -> {
            if (TextUtils.equals(passwordInput, password)) {
                passwordDialog.dismiss();
                callback.call();
                settingPresenter.setPasswordVerified();
            } else {
                passwordDialog.clearInput();
                showToast("密码输入错误!");
            }
        }));
        passwordDialog.show(type);
    }

    /**
     * Runs the action directly when the password is already verified or the confirm password is
     * disabled; otherwise only after a correct entry in the confirm-password dialog.
     */
    private void checkPassword(Action action) {
        settingPresenter.requestPasswordVerified((res) -> {
            if (res) {
                action.call();
            } else {
                settingPresenter.requestConfirmPasswordEnabled(res1 -> {
                    if (res1) {
                        showPasswordDialog(PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD, action);
                    } else {
                        action.call();
                    }
                });
            }
        });
    }

    @Override
    public void showMessage(Message message) {
        this.message = message;
        boolean isUnReadMessage = message != null;
        binding.messageTv.setText(isUnReadMessage ? message.getTitle() : "消息");
        binding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isUnReadMessage ? 16 : 21);
        boolean isFocused = binding.activityHomeMessageIv.hasFocus();
        binding.messageTv.setVisibility((isUnReadMessage || isFocused) ? View.VISIBLE : View.GONE);
        int messageColor = R.color._8A000000;
        if (!isUnReadMessage && isFocused) {
            messageColor = R.color.FFFFFFFF;
        } else if (isUnReadMessage && !isFocused) {
            messageColor = R.color.FFFFFFFF;
        }
        binding.messageTv.setTextColor(ResourceUtils.getColor(messageColor));
        ((ViewGroup.MarginLayoutParams) binding.messageTv.getLayoutParams()).leftMargin = ResourceUtils.scale(isUnReadMessage ? 42 : 52);
        float scale = (isUnReadMessage || !isFocused) ? 1f : 1.25f;
        binding.activityHomeMessageIv.setScaleX(scale);
        binding.activityHomeMessageIv.setScaleY(scale);

        final boolean isUnReadMessage_ = isUnReadMessage;
        // Posted so the label has been measured. The text width is capped at 288 unscaled units;
        // with a message the button is that width plus 57 and right-padded by width plus 17, and
        // without one it returns to 40. For example, a 300-unit title is capped at 288, giving
        // width 345 and padding 305, all scaled.
        binding.messageTv.post(() -> {
            binding.activityHomeMessageIv.setActivated(isUnReadMessage_);
            int textWidth = binding.messageTv.getWidth();
            if (ResourceUtils.unscale(textWidth) > 288) {
                textWidth = ResourceUtils.scale(288);
            }
            int width = isUnReadMessage_ ? textWidth + ResourceUtils.scale(57) : ResourceUtils.scale(40);
            binding.activityHomeMessageIv.getLayoutParams().width = width;
            binding.messageFocusView.getLayoutParams().width = width;
            binding.activityHomeMessageIv.setPadding(0, 0, isUnReadMessage_ ? textWidth + ResourceUtils.scale(17) : 0, 0);
        });
    }

    @Override
    public void showWeather(WeatherWrapper.Weather weather) {
        TextView cityTv = binding.cityTv;
        List<List<String>> area = weather.area;
        cityTv.setText(area.get(area.size() - 1).get(0));
        binding.temperatureTv.setText(ResourceUtils.getString(R.string.temperature, new Object[]{weather.realtime.weather.temperature}));
        List<WeatherWrapper.Weather.WeatherEntity> weatherList = weather.weather;
        if (weatherList != null && weatherList.size() > 0) {
            List<String> day = weatherList.get(0).info.day;
            if (day != null && day.size() > 0) {
                binding.weatherTv.setText(day.get(1));
                binding.weatherIv.setBackgroundResource(WeatherIcons.ICONS[Integer.parseInt(day.get(0))]);
            }
            // Tomorrow is read from index 1 whenever the list holds at least two days.
            if (weatherList.size() > 1) {
                WeatherWrapper.Weather.WeatherEntity.InfoEntity tomorrowInfo = weatherList.get(1).info;
                binding.tomorrowTemperatureTv.setText(ResourceUtils.getString(R.string.temperature_range, new Object[]{tomorrowInfo.night.get(2), tomorrowInfo.day.get(2)}));
                String tomorrowIcon = tomorrowInfo.day.get(0);
                binding.tomorrowWeatherIv.setBackgroundResource(WeatherIcons.ICONS[Integer.parseInt(tomorrowIcon)]);
                binding.tomorrowWeatherTv.setText(String.format("明日       %s", tomorrowInfo.day.get(1)));
            }
        }
        WeatherWrapper.Weather.Pm25Entity pm25 = weather.pm25;
        // The PM2.5 value is followed by a grade. A quality containing 优 or 差 gets that grade, and
        // 差 also gets the second color. Any other quality, or a missing one, is shown as 良 in the
        // first color.
        if (pm25 != null) {
            binding.pm25Tv.setText(String.valueOf(pm25.pm25));
            String quality = pm25.quality;
            if (quality != null) {
                if (quality.contains("优")) {
                    binding.pm25Tv.append("优");
                    binding.pm25Tv.setTextColor(-16718718);
                } else if (pm25.quality.contains("差")) {
                    binding.pm25Tv.append("差");
                    binding.pm25Tv.setTextColor(-238559);
                } else {
                    binding.pm25Tv.append("良");
                    binding.pm25Tv.setTextColor(-16718718);
                }
            } else {
                binding.pm25Tv.append("良");
                binding.pm25Tv.setTextColor(-16718718);
            }
        }
    }

    @Override
    public void onShortcutClick(Shortcut shortcut, int index) {
        checkPassword(() -> {
            Shortcut.ShortcutType type = shortcut.getType();
            if (type == null) {
                showReplaceDialog(index, false);
            } else if (shortcut.getType() == Shortcut.ShortcutType.VIDEO_CAT) {
                String packageName = shortcut.getPackageName();
                int categoryId = -1;
                // The package is first mapped to a category id, -1 when unlisted, which then picks
                // a fixed route; -1 falls back to the shortcut's own jump link.
                switch (packageName) {
                    case "com.launcher.xbsj.wish.see":
                        categoryId = 0;
                        break;
                    case "com.qsj.user.center":
                        categoryId = 1;
                        break;
                    case "com.launcher.xbsj.my.app":
                        categoryId = 2;
                        break;
                    case "com.launcher.xbsj.record":
                        categoryId = 3;
                        break;
                    default:
                        break;
                }
                String route;
                switch (categoryId) {
                    case 0:
                        route = "db://wishsee";
                        break;
                    case 1:
                        route = "db://usercenter";
                        break;
                    case 2:
                        route = "db://mineapp";
                        break;
                    case 3:
                        route = "db://usercenter?cid=0";
                        break;
                    default:
                        route = shortcut.getJumpLink();
                        break;
                }
                com.wangjie.rapidrouter.a.RapidRouter.with(HomeActivity.this).uri(route).callback(c -> {
                    startActivity(c.getIntent());
                }).go();
            } else {
                Intent intent = getPackageManager().getLaunchIntentForPackage(shortcut.getPackageName());
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean isFirstRow() {
        return firstRow;
    }

    /**
     * Opens the replace dialog for the active row at the given index. Only a non-empty result from
     * the presenter refreshes the current adapter and closes the dialog, so an empty result leaves
     * it open. The wallpaper reloads in reset mode while the dialog shows and in normal mode when
     * it closes.
     */
    private void showReplaceDialog(int index, boolean isBuiltIn) {
        ShortcutReplaceDialog shortcutReplaceDialog = new ShortcutReplaceDialog(this, firstRow, (dialog, replaceShortcut) -> presenter.replaceShortcut(isBuiltIn, index, replaceShortcut, firstRow, shortcuts -> {
            if (shortcuts.size() > 0) {
                ShortcutAdapter adapter = getCurrentAdapter();
                adapter.setData(shortcuts);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }));
        shortcutReplaceDialog.setOnShowListener(dialog -> loadWallpaper(true));
        shortcutReplaceDialog.setOnDismissListener(dialog -> loadWallpaper(false));
        shortcutReplaceDialog.show();
    }

    @Override
    public void onShortcutMenu(View view, Shortcut shortcut, int index) {
        checkPassword(() -> {
            if (shortcut.getType() == null) {
                return;
            }
            // The option dialog is built on first use and reused for later menus.
            if (shortcutOptionDialog == null) {
                shortcutOptionDialog = new ShortcutOptionDialog(this, new ShortcutOptionListener(this));
            }
            Set<ShortcutOptionDialog.ShortcutOptionType> optionTypes = new HashSet<>();
            if (firstRow) {
                if (!"com.launcher.xbsj.wish.see".equals(shortcut.getPackageName())
                        && !"com.qsj.user.center".equals(shortcut.getPackageName())
                        && !"com.launcher.xbsj.my.app".equals(shortcut.getPackageName())) {
                    optionTypes.add(ShortcutOptionDialog.ShortcutOptionType.REPLACE);
                    optionTypes.add(ShortcutOptionDialog.ShortcutOptionType.REMOVE);
                }
                optionTypes.add(ShortcutOptionDialog.ShortcutOptionType.MOVE);
            } else {
                optionTypes.add(ShortcutOptionDialog.ShortcutOptionType.REPLACE);
                optionTypes.add(ShortcutOptionDialog.ShortcutOptionType.REMOVE);
            }
            shortcutOptionDialog.show(view, optionTypes, index, firstRow);
        });
    }

    /**
     * Like start, it adds FLAG_ACTIVITY_NEW_TASK for non-activity contexts. It marks the intent
     * with the isPendingTrains extra and applies the transition only when the context is an
     * activity.
     */
    private void routeWithAnim(Context context, String route, @AnimRes int in, @AnimRes int out) {
        com.wangjie.rapidrouter.a.RapidRouter.with(context).uri(route).callback(c -> {
            Intent intent = c.getIntent();
            intent.putExtra("isPendingTrains", true);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(in, out);
            }
        }).b();
    }

}

/*
 * Hosts the launcher home screen and coordinates the work done at startup. onCreate injects the
 * presenters, finds the MainFragment and, on device type 2, opens the media list. On a fresh start
 * of any other device type it runs the boot-source flow, which may require a boot password and may
 * wait for the network before launching an app. subscribeEvents connects event-bus streams to the
 * observer classes in this package, which call back into package-private members such as
 * homePresenter, titleView, netConnected, openMediaList and handleFirstScreenClick. onDestroy
 * unregisters those streams and disposes the polling timers, while the static web server outlives
 * single instances.
 */
package com.ralrerix.launcher.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.common.bridge.app.AppLauncher;
import com.dalsaria.leard.leradlauncher.provider.common.context.ContextProvider;
import com.dalsaria.leard.leradlauncher.provider.common.context.pkg.PackageUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.ActivityStateUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DeviceUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.state.AppState;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.debug.DebugConfig;
import com.dalsaria.leradlauncher.rom.bll.event.AppEvent;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.dispatch.LaunchDispatcher;
import com.dalsaria.leradlauncher.rom.feature.media.player.core.task.MediaTask;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;
import com.dalsaria.leradlauncher.rom.helper.weather.WeatherPresenter;
import com.dalsaria.leradlauncher.rom.home.HomeKeyService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.AddAppDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainTitleView;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.setting.RestartEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.util.LauncherUtil;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util.SignalSourceUtil;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity {
    /**
     * Loads the status-bar text in onCreate, and NetEventObserver uses it to load the weather once
     * a network event reports a connection.
     */
    @Inject
    WeatherPresenter sourcePresenter;
    /**
     * Receives the updated system-launcher entry when that visibility option changes in the
     * settings dialog.
     */
    @Inject
    com.dalsaria.leradlauncher.rom.ui.main.mainfragment.section.localapps.manage.add.LocalAppStore localAppStore;

    private MainFragment mainFragment;
    /**
     * Package-private so the observers can set the weather, the status text and the HDMI button;
     * assigned in onCreate just after subscribeEvents.
     */
    MainTitleView titleView;
    /**
     * Answers the lock, password, boot-source and config queries through callbacks;
     * FirstScreenClickObserver uses it as well.
     */
    @Inject
    SettingPresenter homePresenter;
    /**
     * Network poll started by waitAndLaunch; it is disposed when a connection appears, or in
     * onDestroy.
     */
    private Disposable bootCheckSubscription;
    /**
     * The boot loading tip; it is null whenever no tip is on screen, because removeTipView resets
     * it after removing the view.
     */
    private GonTextView tipTextView;
    /**
     * Static, so one server is shared by every HomeActivity instance; onCreate creates it only
     * when it is null, and NetEventObserver stops it and replaces it.
     */
    static WebServerManager webServerManager;
    /**
     * Startup network poll from subscribeEvents; it disposes itself on the first tick that reports
     * a network type other than 3.
     */
    private Disposable netCheckSubscription;
    /**
     * Set by NetEventObserver when a type-0 event carries a state other than 3; once it is true,
     * the startup poll posts no synthetic network event.
     */
    boolean netConnected;

  /**
   * Back is handed to the fragment and super is never called, so pressing back does not finish the
   * home activity.
   */
  @Override
  public void onBackPressed() {
    if (mainFragment != null) {
      mainFragment.handleBack();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    //注入
    createPresenter().inject(this);


    // Must come after setContentView, because the fragment is declared in that layout, and after
    // inject, because later steps use the injected presenters.
    mainFragment =
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment));
    getWindow().setBackgroundDrawable(null);
    // Device type 2 opens the media list here and skips the boot-source flow below.
    boolean isSlot = DeviceUtil.getDeviceType() == 2;
    if (isSlot) {
      openMediaList();
    }

    // RestartEventObserver sets AppState.restarted while it relaunches this activity, so a restart
    // never launches the boot app again.
    if ((!AppState.restarted) && (!isSlot)) {
      // Order of checks: if the session is already unlocked, the boot source launches directly. If
      // not, and a boot password is set, that password must be entered correctly first. If no
      // password is set, the boot source launches directly.
      homePresenter.isUnlocked(hasPermission -> {
        if (hasPermission) {
          launchBootSource();
        } else {
          homePresenter.isBootPasswordEnabled(isSet -> {
            if (isSet) {
              PasswordDialog passwordDialog = new PasswordDialog(this);
              // A correct entry dismisses the dialog, launches the boot source and then reports
              // verification. A wrong entry clears the field and keeps the dialog open.
              passwordDialog.setOnInputListener(p -> homePresenter.getPassword(password -> {
                if (TextUtils.equals(p, password)) {
                  passwordDialog.dismiss();
                  launchBootSource();
                  homePresenter.onPasswordVerified();
                } else {
                  passwordDialog.clearInput();
                  showToast("密码输入错误!");
                }
              }));
              passwordDialog.show(PasswordDialog.PasswordDialogType.BOOT_PASSWORD);
            } else {
              launchBootSource();
            }
          });
        }
      });
    }

    // Registers every bus observer and starts the 2-second network poll; onDestroy depends on
    // these registrations.
    subscribeEvents();

    //hdmi按钮
    titleView = findViewById(R.id.browse_title_group);
    // Both values arrive asynchronously through callbacks; the state-bar loader gets null as its
    // second callback.
    homePresenter.getHdmiVisible(r -> titleView.setHdmiVisible(r));
    sourcePresenter.loadStateBarText(r -> titleView.setStateBarText(r), null);

    // 网络服务
    if (webServerManager == null) {
      webServerManager = new WebServerManager(RalrerixApplication.instance);
      webServerManager.start();
    }

    LaunchDispatcher.getInstance().dispatch(this, null);

      //展示版本号
    if (DebugConfig.isDebug()) {
        // Debug builds add a fixed version label to rootLayout.
        TextView versionTextView = new TextView(this);
        versionTextView.setTextSize(25);
        versionTextView.setTextColor(0xff666666);
        versionTextView.setText(" versionCode = 11, versionName = 1.0.4.2");
        rootLayout.addView(versionTextView);
    }


    // The cast to Action picks the overload that takes an Action and passes no completion
    // callback.
    homePresenter.loadConfig((com.dalsaria.xfunc.function.Action) null);
    // Starts the screensaver service only when the setting resolves to true; onError is empty, so
    // a failed lookup leaves the screensaver off.
    RalrerixApplication.instance.appComponent.settingInteractor().isScreensaverEnabled().subscribe(new SingleObserver<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(Boolean value) {
            if (value) {
                ScreensaverService.start();
            }
        }

        @Override
        public void onError(Throwable e) {


        }
    });
    //监听home键
      HomeKeyService.start(this);
  }

  @Override
  protected void onDestroy() {
      // Unregisters each stream from subscribeEvents by its event class and the same handle. The
      // device-event handle is passed without a null check, so this relies on onCreate having run
      // subscribeEvents.
      if (firstScreenClickSubscription != null) {
          EventBus.getInstance().unregister(HomeFirstScreenClickEvent.class, firstScreenClickSubscription);
      }
    if (netEventSubscription != null) {
      EventBus.getInstance().unregister(ReceiverManagerEvent.class, netEventSubscription);
    }

    if (restartEventSubscription != null) {
      EventBus.getInstance().unregister(RestartEvent.class, restartEventSubscription);
    }



    if (appEventSubscription != null) {
      EventBus.getInstance().unregister(AppEvent.class, appEventSubscription);
    }

      EventBus.getInstance().unregister(com.dalsaria.leradlauncher.rom.bean.event.DeviceEvent.class, channelEventSubscription);

      // Disposing both polling timers stops their callbacks from touching views or launching apps
      // after destroy.
      if (netCheckSubscription != null && !netCheckSubscription.isDisposed()) {
          netCheckSubscription.dispose();
      }
      if (bootCheckSubscription != null && !bootCheckSubscription.isDisposed()) {
          bootCheckSubscription.dispose();
      }

      // 关闭服务
      HomeKeyService.stop(this);
      super.onDestroy();
    // Runs after super.onDestroy and removes the ignored-update preference, so that choice does
    // not outlive this home activity.
    SpUtil.removeConfig(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {


    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Each resume creates a new single-thread executor that calls notifyHomeResumed once on that
    // executor's thread after 500 ms.
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    executor.schedule(new Runnable() {
      @Override
      public void run() {
        HomeKeyService.notifyHomeResumed();
      }
    }, 500, TimeUnit.MILLISECONDS);
    // the pending task still runs; the thread ends afterwards
    executor.shutdown();

  }

  public void refreshMain() {
    mainFragment.refresh();
  }

  /**
   * CLEAR_TOP clears the activities above an existing HomeActivity in the task, and NEW_TASK lets
   * the caller pass a context that is not an activity.
   */
  public static void start2(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  /**
   * 订阅事件
   */
  private void subscribeEvents() {
      //检测网络
      netCheckSubscription = Observable.interval(2, 2, TimeUnit.SECONDS).take(60).observeOn(SchedulerTransformers.main()).subscribe(aLong -> {
          // The poll ticks every 2 s, at most 60 times (from 2 s to 120 s). On the first tick
          // whose type is not 3 it disposes itself and, unless NetEventObserver has already marked
          // a connection, posts a ReceiverManagerEvent carrying that type so the normal network
          // handler runs.
          int netType = NetworkUtil.getNetworkType();
          if (netType != 3) {
              //无论进来多少次，都要保证已注册的释放
              if (netCheckSubscription != null && (!netCheckSubscription.isDisposed())) {
                  netCheckSubscription.dispose();
              }
              if (!netConnected) {
                  EventBus.getInstance().post(new ReceiverManagerEvent(netType, "NET_WORK_RECEIVER", 0));
              }
          } else {
              // aLong counts from 0, so tick 20 falls at 2 + 2 × 20 = 42 s; the toast appears once
              // if the type is still 3 then, and polling goes on until tick 59.
              if (aLong == 20) {
                  showToast("无网络连接");
              }
          }
      });

      //网络状态变化监听
      netEventSubscription = EventBus.getInstance().register(ReceiverManagerEvent.class);
      // Network events are delayed by 1 s and then handled by NetEventObserver on the main
      // scheduler.
      netEventSubscription
              .subscribeOn(SchedulerTransformers.io())
              .delay(1000, TimeUnit.MILLISECONDS)
              .observeOn(SchedulerTransformers.main())
              .subscribe(new NetEventObserver(this, netEventSubscription));


      //重启
      restartEventSubscription = EventBus.getInstance().register(RestartEvent.class);
      // Each observer gets its own RxRequestHelper handle so it can be bound as that handle's
      // inner subscriber.
      restartEventSubscription
              .observeOn(SchedulerTransformers.main())
              .subscribe(new RestartEventObserver(this, restartEventSubscription));

      //首页按键
      firstScreenClickSubscription = EventBus.getInstance().register(HomeFirstScreenClickEvent.class);
      firstScreenClickSubscription
              .observeOn(SchedulerTransformers.main())
              .subscribe(new FirstScreenClickObserver(this, firstScreenClickSubscription));



      //app
      appEventSubscription = EventBus.getInstance().register(AppEvent.class);
      appEventSubscription
              .observeOn(SchedulerTransformers.main())
              .subscribe(new AppEventObserver(this, appEventSubscription));

      //接收外接设备事件
      channelEventSubscription = EventBus.getInstance().register(com.dalsaria.leradlauncher.rom.bean.event.DeviceEvent.class);
      channelEventSubscription.observeOn(SchedulerTransformers.main())
              .subscribe(new ChannelEventObserver(this, channelEventSubscription));
  }

    /**
     * Handles returned by register, kept so that onDestroy can unregister the same instances.
     */
    private com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper<ReceiverManagerEvent> netEventSubscription;
    private com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper<RestartEvent> restartEventSubscription;
    private com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper<HomeFirstScreenClickEvent> firstScreenClickSubscription;
    private com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper<AppEvent> appEventSubscription;
    private com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper<com.dalsaria.leradlauncher.rom.bean.event.DeviceEvent> channelEventSubscription;

    /**
     * Resolves the configured boot package asynchronously and picks a launch path. The first
     * listed package waits for the network without a presenter task. The four signal packages
     * switch the input source inside runSignalSwitch. Any other name runs inside runBootTask,
     * where the free-signal-source marker opens the signal source and every other package waits
     * for the network and then launches.
     */
    private void launchBootSource() {
        homePresenter.getBootSource(packageName -> {
            switch (packageName) {
                case "com.fasthdtv.com":
                    waitAndLaunch(packageName);
                    break;
                case "com.xiaomi.hdmi1":
                case "com.xiaomi.tv":
                case "com.xiaomi.hdmi2":
                case "com.xiaomi.hdmi3":
                    homePresenter.runSignalSwitch(() -> {
                        SignalSourceUtil.switchSource(packageName, HomeActivity.this);
                        homePresenter.onSignalSwitched();
                    });
                    break;
                default:
                    homePresenter.runBootTask(() -> {
                        if (StringUtil.isSame("rom.launcher.free.signal.source", packageName)) {
                            SignalSourceUtil.openSignalSource(this);
                        } else {
                            waitAndLaunch(packageName);
                        }
                    });
                    break;
            }
        });
    }

    /**
     * When the network type is 3 at call time, this polls every 2 s for at most 60 ticks;
     * otherwise the package launches at once.
     */
    private void waitAndLaunch(String packageName) {

        if (NetworkUtil.getNetworkType() == 3) {
            bootCheckSubscription = Observable.interval(2, 2, TimeUnit.SECONDS).take(60).observeOn(SchedulerTransformers.main()).subscribe(aLong -> {
                //无网络轮训
                if (NetworkUtil.getNetworkType() == 3) {
                    // Tick 2 (6 s) shows a tip that names the app. Tick 20 (42 s) turns the tip
                    // into a failure message and stops its animation. Tick 22 (46 s) removes the
                    // tip.
                    if (aLong == 2) {
                        PackageInfo packageInfo = PackageUtil.getPackageInfo(packageName);
                        PackageManager packageManager = ContextProvider.getInstance().getContext().getPackageManager();
                        // A tip appears only when the package info and the package manager are
                        // both available, because the label needs both.
                        if (packageInfo != null && packageManager != null) {
                            showLoadingTip("网络连接中,稍后将启动「"+packageInfo.applicationInfo.loadLabel(packageManager).toString()+"」");
                        }
                    }
                    //检测出错
                    if (aLong == 20) {
                        if (tipTextView != null) {
                            tipTextView.setText("开机启动应用失败,请查看网络连接是否正常!");
                            stopTipAnimation();
                        }
                    }
                    if (aLong == 22) {
                        removeTipView();
                    }

                } else {
                    //有网络,取消网络轮询
                    if (bootCheckSubscription != null && (!bootCheckSubscription.isDisposed())) {
                        bootCheckSubscription.dispose();
                    }
                    // A connection found at tick 21 or later, after the failure message, stops the
                    // poll but launches nothing.
                    if (aLong < 21) {
                        launchPackage(packageName);
                    }
                }
            });
        }else{
            launchPackage(packageName);
        }
    }



    /**
     * Does nothing if the package has no launch intent. Otherwise it starts the app, clears any
     * boot tip, and reports onBootAppLaunched for every package except the first one listed in
     * launchBootSource.
     */
    private void launchPackage(String packageName) {
        Intent launchIntentForPackage =
                RalrerixApplication.instance.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            startActivity(launchIntentForPackage);
            stopTipAnimation();
            removeTipView();
            if (!"com.fasthdtv.com".equals(packageName)) {
                homePresenter.onBootAppLaunched();
            }
        }
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable, where showLoadingTip placed the
     * animation. Once the animation stops, that drawable is removed and the right padding becomes
     * 20.
     */
    private  void stopTipAnimation() {
          if (tipTextView != null) {
              //停止动画
              Drawable compoundDrawable = tipTextView.getCompoundDrawables()[2];
              if (compoundDrawable instanceof AnimationDrawable) {
                  ((AnimationDrawable) compoundDrawable).stop();
                  tipTextView.setGonDrawableRight(null, 0, 0, 0);
                  tipTextView.setGonPaddingRight(20);
              }
          }
      }

      /**
       * Setting the field to null makes further calls do nothing, which is why launchPackage can
       * call this when no tip exists.
       */
      private void removeTipView() {
          if (tipTextView != null) {
            rootLayout.removeView(tipTextView);
            tipTextView = null;
        }
      }

      /**
       * Order of precedence: a non-empty URI jumps to that link; otherwise a non-null entity is
       * jumped to; only when both are absent does the event type choose an action.
       */
      void handleFirstScreenClick(HomeFirstScreenClickEvent event) {
          if (!TextUtils.isEmpty(event.getUri())) {
              JumpHelper.jumpToLink(this, event.getUri());
          } else  if (event.getEntity() != null) {
              JumpHelper.jump(this, event.getEntity());
          } else {
              switch (event.getType()) {
              case ADD_APP_SHORTCUT:
                  // The add-app dialog opens only when the fragment has a local-app view model;
                  // otherwise the click does nothing.
                  HomeLocalAppManagerVM vm = mainFragment.getLocalAppManagerVM();
                  if (vm != null) {
                      AddAppDialog dialog = new AddAppDialog(this);
                      dialog.setViewModel(vm);
                      dialog.show();
                  }
                  break;

              case SYSTEM_SETTING:
                  WifiActivity.start(this);
                  break;

              case MENU_SIGNAL_SOURCE:
                  // If openSignalSource returns false, the menu variant falls back to the selector
                  // screen, while the SIGNAL_SOURCE case below only shows a hint toast.
                  if (!SignalSourceUtil.openSignalSource(this)) {
                      startActivity(new Intent(HomeActivity.this, SignalSelectorActivity.class));
                  }
                  break;

              case SIGNAL_SOURCE:
                  if (!SignalSourceUtil.openSignalSource(this)) {
                      showToast("按菜单键选择");
                  }
                  break;

              case APP_SHORTCUT:
                  // The system-launcher marker is resolved to a real launcher activity and started
                  // with an explicit MAIN/LAUNCHER intent; if none is found, nothing happens.
                  if (TextUtils.equals("rom.launcher.free.system.launcher", (String) event.getExtra())) {
                      ActivityInfo ai = LauncherUtil.getInstance().findSystemLauncher(this);
                      if (ai != null) {
                          Intent intent = new Intent(Intent.ACTION_MAIN);
                          intent.addCategory(Intent.CATEGORY_LAUNCHER);
                          intent.setComponent(new ComponentName(ai.packageName, ai.name));
                          startActivity(intent);
                      }
                  } else {
                      // Two packages are started through a fixed component or a custom action, and
                      // every other package goes through AppLauncher; the extra must be a String,
                      // or the cast fails.
                      switch ((String) event.getExtra()) {
                          case "com.xiaomi.mitv.mediaexplorer":
                              Intent intent = new Intent();
                              ComponentName componentName = new ComponentName("com.xiaomi.mitv.mediaexplorer",
                                      "com.xiaomi.mitv.mediaexplorer.NewScraperMainEntryActivity");
                              intent.setComponent(componentName);
                              startActivity(intent);
                              break;


                          case "com.xiaomi.smarthome.tv":
                              startActivity(new Intent("com.xiaomi.smarthome.tv.action.MAIN"));
                              break;

                          default:
                              AppLauncher.getInstance().launch(this, (String) event.getExtra());
                              break;
                      }
                  }
                  break;

              case CHANNEL_LIST_DIALOG:
                  mainFragment.showChannelListDialog();
                  break;

              case TOPPING_CHANNEL:
                  mainFragment.topChannel(event.getExtra());
                  break;

              case REMOVE_CHANNEL:
                  mainFragment.removeChannel(event.getExtra());
                  break;

              case SETTING:
                  // The dialog callbacks apply changes at once to the title view, the background
                  // and the local app store.
                  com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog settingDialog =
                          new com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog(this, new com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog.Callback() {

                              @Override
                              public void onHdmiVisibleChanged(boolean canShow) {
                                  titleView.setHdmiVisible(canShow);
                              }

                              @Override
                              public void onBackgroundChanged(String path) {
                                  mainFragment.changeBackground(path);
                              }

                              @Override
                              public void onSystemLauncherChanged(boolean change) {
                                  // Builds a fresh entry for the system-launcher marker, with its
                                  // visibility set from the callback flag, and updates the store
                                  // with a null callback.
                                  HomeLocalApp homeLocalApp = new HomeLocalApp();
                                  homeLocalApp.setAppName("系统桌面");
                                  homeLocalApp.setPackageName("rom.launcher.free.system.launcher");
                                  homeLocalApp.setIcon(ResourceUtils.getDrawable(R.drawable.ic_system_launcher));
                                  homeLocalApp.setShow(change);
                                  localAppStore.update(homeLocalApp, null);
                              }
                          });
                  settingDialog.show();
                  break;

              case FILE_MANAGER:
                  // Sets the local-USB flag before opening the file manager; the device-attached
                  // dialog clears it instead.
                  YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(true);
                  startActivity(new Intent(HomeActivity.this, YggDrasillFileManagerActivity.class));
                  break;
              default:
                  break;
          }
      }
  }

  /**
   * Marks the activity state, jumps to an internal link and runs MediaTask; AppEventObserver calls
   * it, and so does onCreate on device type 2.
   */
  final void openMediaList() {

    ActivityStateUtil.setState(this, true);

    Uri.Builder builder = new Uri.Builder();
    builder.encodedPath("db://medialist");
    builder.appendQueryParameter(

        "cid", String.valueOf(1973));
    builder.appendQueryParameter("vodid", "5");
    builder.appendQueryParameter("skip", "1");
    JumpHelper.jumpToLink(this, builder.toString());

    MediaTask.getInstance().run();
  }

  /**
   * Only waitAndLaunch calls this, at tick 2 of its poll; it builds a white text pill 930 units
   * from the top and centers it horizontally after adding it to rootLayout.
   */
  private void showLoadingTip(String text) {
    tipTextView = new GonTextView(this);
    tipTextView.setGonSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    tipTextView.setGonMarginTop(930);
    tipTextView.setBackgroundResource(R.drawable.shape_boot_app_tip);
    tipTextView.setGonTextSize(30);
    tipTextView.setTextColor(0xffffffff);
    tipTextView.setGonPadding(10);
    tipTextView.setGonPaddingLeft(20);
    tipTextView.setText(text);
    // This drawable must be an AnimationDrawable, both for the start call below and for
    // stopTipAnimation to stop it later.
    Drawable drawable1 = ResourceUtils.getDrawable(R.drawable.loading_animation_part);
    tipTextView.setGonDrawableRight(drawable1, 10, 87, 30);
    rootLayout.addView(tipTextView);
    ((FrameLayout.LayoutParams) tipTextView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
    ((AnimationDrawable) drawable1).start();
  }
}

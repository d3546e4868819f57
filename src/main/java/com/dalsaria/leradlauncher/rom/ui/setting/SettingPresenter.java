/*
 * Builds and updates the entries of a settings screen from installed apps, paid functions reported
 * by a server, fixed local entries and stored switch values. loadAllItems joins the pay-function
 * entries with the fixed ones, applies the saved sort order and passes the list to a consumer
 * while a loading dialog is shown. Each paid function keeps a trial timestamp: 0 means the trial
 * has not started, -1 is what loadPayFunctions writes when the server marks a function paid, and a
 * positive value is a start time checked against a trial of 7 units. The public methods run one Rx
 * chain each, register the subscription through addDisposable and report errors as a toast on the
 * weakly held view.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Toast;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleSingleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.bean.SettingItem.SettingType;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util.TvInputLauncher;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;
import com.google.gson.reflect.TypeToken;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers.immediateThread;
import static com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers.ioThread;
import static com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers.mainThread;
import static com.dalsaria.leradlauncher.rom.bean.SettingItem.SettingType.*;

/**
 * Presenter for the settings screen. Every result goes back through a Consumer or Action given by
 * the caller, not through a return value.
 */
public class SettingPresenter extends BasePresenter implements FilmDetailPresenterContract {


    /**
     * Source of the app lists, saved package strings and lock and sync switches. The constructor
     * does not set it, so it must be assigned before any load or set method is called.
     */
    MineAppApi signalSettings;
    /**
     * Holds the trial timestamps, paid flags, saved sort counts and several switches. It has the
     * same precondition as signalSettings: it must be assigned before any method uses it.
     */
    SettingsApi purchaseManager;
    /**
     * Holding the view weakly lets it be collected while requests are still pending. Every
     * callback below reaches the view through get().
     */
    private WeakReference<BaseView> viewRef;
    /**
     * One trial unit is 60,000 ms on the test channel and 86,400,000 ms otherwise. A trial is 7
     * units, so it lasts seven minutes on the test channel and seven days elsewhere.
     */
    private static final long trialUnitMillis = ChannelUtils.isTestChannel() ? 60 * 1000L : 24 * 60 * 60 * 1000L;


    /**
     * Only stores the view. The two API fields are left for the caller to set.
     */
    SettingPresenter(BaseView view) {
        this.viewRef = new WeakReference<>(view);
    }

    // 剩余毫秒
    private long remainingMillis(long lastTime) {
        // Gives the time left until the trial ends, where start plus 7 units is the end. With day
        // units and a start 2 days ago, about 5 days in ms remain. The value goes negative once
        // the trial is over. Every caller checks lastTime > 0 before acting on the result.
        return lastTime + 7 * trialUnitMillis - System.currentTimeMillis();
    }

    // 构建标题
    private SpannableString buildTitle(long lastTime, String title) {
        // On one specific channel, the boot-start title also produces a long toast showing the
        // start time, current time, unit and remaining ms. It is posted through a main-looper
        // Handler so it can be shown from whatever thread builds the title.
        if ("开机启动".equals(title) && "qsj_test_boot".equals(ChannelUtils.getChannel())) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(RalrerixApplication.instance,
                    lastTime + "..." + System.currentTimeMillis() + "..." + trialUnitMillis +
                            "..." + remainingMillis(lastTime), Toast.LENGTH_LONG).show());
        }
        StringBuilder builder = new StringBuilder().append(title);
        // The suffix depends on lastTime. A positive value shows the days left or a buy hint. Zero
        // shows the free 7-day offer. Any negative value, such as -1 for paid, leaves the plain
        // title.
        if (lastTime > 0) {
            long remain = remainingMillis(lastTime);
            if (remain > 0) {
                // Integer division rounds down, and a remainder under one unit is shown as 1. For
                // example, 4.5 days left shows 4, and 0.3 days left shows 1 instead of 0.
                long days = remain / trialUnitMillis;
                builder.append("（剩余").append(0 == days ? 1L : days).append("天体验）");
            } else {
                builder.append("（购买后使用）");
            }
        } else if (lastTime == 0) {
            builder.append("（免费体验7天，菜单键付费）");
        }
        SpannableString spannableString = new SpannableString(builder.toString());
        // The smaller, screen-scaled size covers only the suffix, from the end of the title to the
        // end of the text. The title keeps its normal size. With no suffix the span is empty.
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenAdapter.getInstance().scaleSize(24)), title.length(), builder.toString().length(), 34);
        return spannableString;
    }

    // 读取设置项
    private Single<List<SettingItem>> loadSettingItems(SettingType settingType, String savedPackages) {
        // Parsing is deferred to subscription. A BOOT_SETTING value is a single package name and
        // is wrapped in a one-element list. Other types hold a JSON string array. An empty or null
        // value gives an empty list, and malformed JSON fails the Single.
        return Single.defer(() -> Single.just(TextUtils.isEmpty(savedPackages) ? new ArrayList<>() : (settingType == BOOT_SETTING ? Collections.singletonList(savedPackages) : (List<String>) JsonHelper.getGson().fromJson(savedPackages, new TypeToken<List<String>>() {
        }.getType())))
        ).subscribeOn(mainThread()).flatMap(selectedList -> {
            Set<String> excluded = new HashSet<>();
            // This app's own package is excluded, so it never appears among the selectable apps.
            String rom = ProviderApplication.INSTANCE.getApplication().getPackageName();
            excluded.add(rom);

            // 根据设备类型和信号源配置决定包过滤规则
            Set<String> included = new HashSet<>();
            String signalSource = BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs().getStringOrDefault("PREFS_DEVICE_SIGNAL_PREFS", "");
            // The signal-source pseudo-package is requested only for BOOT_SETTING. It is added
            // only on the two special device types, or when a device signal preference has been
            // stored.
            if (SpecialDeviceUtil.SpecialDevice.Letv == SpecialDeviceUtil.getSpecialDevice()
                    || SpecialDeviceUtil.SpecialDevice.Philips_Tv918 == SpecialDeviceUtil.getSpecialDevice()
                    || !StringUtil.isEmpty(signalSource)) {
                if (settingType == BOOT_SETTING) {
                    included.add("rom.launcher.free.signal.source");
                }
            }

            // Each emitted root comb is flattened into its app entries. Each entry becomes one
            // SettingItem, and toList collects them into a single list. The list is empty if there
            // are no apps.
            return signalSettings.getMineAppRootComb(excluded, included)
                    .map(MineAppRootComb::getItemList) // 提取 App 列表
                    .doOnNext(minaAppItemComb -> {
                    })
                    .flatMap(io.reactivex.Observable::fromIterable) // 展平流
                    .map(comb -> {
                        SettingItem settingItem = new SettingItem();
                        MineApp app = comb.getApp();
                        settingItem.title = app.getAppName();
                        settingItem.iconDrawable = app.getIcon();
                        settingItem.packageName = app.getPackageName();
                        settingItem.type = settingType;
                        // An app is marked on only when its package is in the saved selection, so
                        // earlier choices show as toggled.
                        settingItem.toggle = selectedList.contains(app.getPackageName());
                        if (TextUtils.equals(settingItem.packageName, "rom.launcher.free.signal.source")) {
                            // The pseudo-package has no real app icon, so the HDMI drawable is
                            // loaded through the view's context instead.
                            settingItem.iconDrawable = ResourceUtils.getDrawable(viewRef.get().context(), R.drawable.ic_boot_setting_hdmi);
                        }
                        return settingItem;
                    }).toList();
        });
    }

    // 加载支付功能
    private Single<List<SettingItem>> loadPayFunctions(Context context) {
        // The network type is read on ioThread. It decides whether the pay-function request is
        // made at all.
        return Single.fromCallable(NetworkUtil::getNetworkType).subscribeOn(ioThread()).flatMap((Integer netType) -> {
            // When NetworkUtil reports type 3, no request is made and no paid items are listed.
            // The fixed items are still added later.
            if (netType.intValue() == 3) {
                return Single.<List<PayFunction>>just(new ArrayList<>());
            }
            return signalSettings.getPayFunctions();
        }).observeOn(mainThread()).doOnSuccess(payFunctions -> {
            // The flags are matched by position: entries 0, 1 and 2 update three different
            // timestamps. With fewer than three entries no flag is written. The fourth is applied
            // only when its id is "18".
            if (payFunctions.size() >= 3) {
                // Writing -1 marks the function as bought. The check methods below treat -1 as the
                // purchased state.
                if (TextUtils.equals("1", payFunctions.get(0).isPaid)) {
                    purchaseManager.isRecordValid(-1L);
                }

                if (TextUtils.equals("1", payFunctions.get(1).isPaid)) {
                    purchaseManager.isTimeExpired(-1L);
                }

                if (TextUtils.equals("1", payFunctions.get(2).isPaid)) {
                    purchaseManager.checkSkipFlag(-1L);
                }

                if (payFunctions.size() > 3 && "18".equals(payFunctions.get(3).id) && TextUtils.equals("1", payFunctions.get(3).isPaid)) {
                    purchaseManager.isDurationValid(-1L);
                }
            }
        }).map((List<PayFunction> payFunctions) -> buildPayItems(payFunctions, context));
    }

    // 构建支付项目
    private List<SettingItem> buildPayItems(List<PayFunction> payFunctions, Context context) {
        // The entries follow the server's order, one per known id. Any id other than "15" to "18"
        // is skipped. Each case reads its own timestamp, builds the title from it and sets
        // isNeedBuy only when the trial started and has no time left. For example, a start 8 days
        // ago with day units gives a negative remainder, so the entry shows the buy text and
        // isNeedBuy is TRUE.
        List<SettingItem> settingItems = new ArrayList<>();
        for (PayFunction fn : payFunctions) {
            long lastTime;
            SettingItem item;
            switch (fn.id) {
                case "15":
                    lastTime = purchaseManager.getLastSyncTime();
                    item = createItem(context, buildTitle(lastTime, "开机启动"), R.drawable.boot_setting, BOOT_SETTING);
                    if (lastTime > 0 && remainingMillis(lastTime) <= 0) {
                        item.isNeedBuy = Boolean.TRUE;
                    }
                    item.id = "15";
                    settingItems.add(item);
                    break;
                case "16":
                    lastTime = purchaseManager.getRecordTime();
                    item = createItem(context, buildTitle(lastTime, "隐藏应用"), R.drawable.ic_hide_app, HIDE_APP);
                    if (lastTime > 0 && remainingMillis(lastTime) <= 0) {
                        item.isNeedBuy = Boolean.TRUE;
                    }
                    item.id = "16";
                    settingItems.add(item);
                    break;
                case "17":
                    lastTime = purchaseManager.getLastTime();
                    item = createItem(context, buildTitle(lastTime, "密码锁"), R.drawable.pwd_lock, PASSWORD_LOCK);
                    if (lastTime > 0 && remainingMillis(lastTime) <= 0) {
                        item.isNeedBuy = Boolean.TRUE;
                    }
                    item.id = "17";
                    settingItems.add(item);
                    break;
                case "18":
                    // Id "18" is listed only when the TvInputLauncher player check passes and the
                    // channel matches. Otherwise it is dropped even though the server reported it.
                    if (TvInputLauncher.hasXiaomiPlayer() && "qsj_xiaomi".equals(ChannelUtils.getChannel())) {
                        lastTime = purchaseManager.getSavedVersion();
                        item = createItem(context, buildTitle(lastTime, "小米开机信号源"), R.drawable.icon_home_title_hdmi_normal, XIAOMI_SIGNAL_SOURCE_BOOT);
                        if (lastTime > 0 && remainingMillis(lastTime) <= 0) {
                            item.isNeedBuy = Boolean.TRUE;
                        }
                        item.id = "18";
                        settingItems.add(item);
                    }
                    break;
            }
        }
        return settingItems;
    }

    // 创建设置项目
    private SettingItem createItem(Context context, SpannableString title, int resId, SettingType type) {
        // The styled title goes into spannableTitle. toggle is left unset because paid entries
        // carry no switch.
        SettingItem item = new SettingItem();
        item.spannableTitle = title;
        item.iconDrawable = ResourceUtils.getDrawable(context, resId);
        item.type = type;
        return item;
    }

    // 创建简单设置项目
    private SettingItem createSimpleItem(Context context, String title, int resId, SettingType type, Boolean toggle) {
        // A null toggle marks an entry without a switch, such as file transfer, wallpaper or
        // system settings.
        SettingItem item = new SettingItem();
        item.title = title;
        item.iconDrawable = ResourceUtils.getDrawable(context, resId);
        item.type = type;
        item.toggle = toggle;
        return item;
    }

    // 追加设置项目
    private List<SettingItem> appendSettingItems(List<SettingItem> items, Context context, boolean bootReady) {
        // Without a context no drawables can be loaded, so the pay-function list is returned
        // without the fixed entries.
        if (context == null) return items;

        items.add(createSimpleItem(context, "文件快传", R.drawable.file_upload, FILE_TRANSFER, null));
        // bootReady is the updateFlagAsync result from the zip in loadAllItems.
        items.add(createSimpleItem(context, "信号源", R.drawable.ic_boot_setting_hdmi, SIGNAL_SOURCE, bootReady));
        // The home-key-tip switch shows isAutoStart, and the low-performance switch shows
        // isNotifyEnabled. Both are read synchronously while the list is built.
        items.add(createSimpleItem(context, "桌面选择提示", R.mipmap.ic_launcher, HOME_KEY_TIP, purchaseManager.isAutoStart()));
        items.add(createSimpleItem(context, "屏保", R.drawable.ic_screensaver_setting, SCREENSAVER, null));
        items.add(createSimpleItem(context, "壁纸", R.drawable.ic_wallpaper, WALLPAPER, null));
        items.add(createSimpleItem(context, "位置设置", R.drawable.ic_location, LOCATION, null));
        items.add(createSimpleItem(context, "Wifi设置", R.drawable.ic_setting_wifi, WIFI_SETTING, null));
        items.add(createSimpleItem(context, "低配模式", R.drawable.ic_setting_low_performance, LOW_PERFORMANCE, purchaseManager.isNotifyEnabled()));
        items.add(createSimpleItem(context, "系统设置", R.drawable.ic_system_setting, SYSTEM_SETTING, null));
        items.add(createSimpleItem(context, "当前版本：1.2.0.4", R.mipmap.ic_launcher, UPDATE, null));
        return items;
    }

    // 加载锁定项目
    public void loadPasswordLockItems(Consumer<List<SettingItem>> consumer) {
        // isMineAppSynced is read only after isMineAppReady succeeds. Either error skips the whole
        // list and goes to onError.
        signalSettings.isMineAppReady().flatMap((Boolean bootReady) -> signalSettings.isMineAppSynced().map((Boolean syncReady) -> {
            Context context = viewRef.get().context();
            List<SettingItem> items = new ArrayList<>();
            // A missing context yields an empty list rather than an error.
            if (context == null) return items;

            items.add(createSimpleItem(context, "重置密码", R.drawable.reset_pwd, RESET_LOCK, null));
            // The boot-lock switch shows isMineAppReady, the same value loadBootLockToggle
            // reports. The child-lock switch shows isMineAppSynced, the same value loadHomeKeyTip
            // reports.
            items.add(createSimpleItem(context, "开机启动锁", R.drawable.boot_lock, BOOT_LOCK, bootReady));
            items.add(createSimpleItem(context, "儿童锁", R.drawable.child_lock, CHILD_LOCK, syncReady));
            return items;
        })).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<List<SettingItem>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(List<SettingItem> items) {
                consumer.accept(items);
            }
        });
    }

    // 密码锁未购买时回调
    public void checkPasswordLock(Action action) {
        // Single.just reads the timestamp at call time, not on the scheduler. The filter completes
        // empty for -1, the paid state, so the action runs only for 0 or a positive start time.
        Single.just(purchaseManager.getLastTime())
                .subscribeOn(mainThread())
                .filter(time -> time != -1)
                .observeOn(immediateThread())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        action.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setPassword(String password, Consumer<Boolean> callback) {
        // The password goes to checkKeyAsync, and its Boolean result reaches the callback. On
        // error the callback gets false after the toast.
        purchaseManager.checkKeyAsync(password).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
                callback.accept(false);
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    // 开机启动未计时则记录当前时间
    public void resetPasswordTime() {
        // The current time is written only when the boot-start timestamp is 0. An existing start
        // time or the paid value -1 is left untouched, so the trial starts at most once.
        Single.just(purchaseManager.getLastSyncTime()).subscribeOn(mainThread()).filter(time -> time == 0).doOnSuccess(__ -> purchaseManager.isRecordValid(System.currentTimeMillis())).subscribe();
    }

    public void setHomeKeyTip(boolean enabled, Consumer<Boolean> callback) {
        // Forwards the switch to setMineAppSync. The callback runs only on success and may be
        // null.
        signalSettings.setMineAppSync(enabled).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    public void setLowPerformance(boolean enabled, Consumer<Boolean> callback) {
        // Forwards the switch to setMineAppEnabled. As in setHomeKeyTip, the callback runs only on
        // success.
        signalSettings.setMineAppEnabled(enabled).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    // 在已保存的列表中添加或移除包名
    public void toggleSignalSource(String packageName, String savedPackages, Consumer<Boolean> callback) {
        // The saved JSON list is toggled. For example, with ["a","b"], passing "b" gives ["a"] and
        // passing "c" gives ["a","b","c"]. An empty saved value starts from an empty list.
        Single.defer(() -> {
            List<String> counts;
            if (TextUtils.isEmpty(savedPackages)) {
                counts = new ArrayList<>();
            } else {
                counts = JsonHelper.getGson().fromJson(savedPackages, new TypeToken<List<String>>() {
                }.getType());
            }
            if (counts.contains(packageName)) {
                counts.remove(packageName);
            } else {
                counts.add(packageName);
            }
            // The whole updated list is serialized back to a JSON string, and that string, not a
            // single package, is passed to removeMineApp.
            return Single.just(JsonHelper.getGson().toJson(counts, new TypeToken<List<String>>() {
            }.getType()));
        }).subscribeOn(mainThread()).flatMap(pkg -> signalSettings.removeMineApp(pkg)).doFinally(() -> {
            // doFinally runs after success, error or disposal. If getRecordTime is still 0, the
            // trial is started through isTimeExpired with the current time.
            if (purchaseManager.getRecordTime() == 0) {
                purchaseManager.isTimeExpired(System.currentTimeMillis());
            }
        }).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    public void setSignalSource(String packageName, Consumer<Boolean> callback) {
        // The chosen package goes to isMineAppAdded. The callback runs only on success.
        signalSettings.isMineAppAdded(packageName).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    // 隐藏应用试用过期时重置列表
    public void checkSignalSourceExpired(Action action) {
        // The trial counts as expired only when it has started and the remainder is below zero. A
        // remainder of exactly 0 does not count here. When expired, removeMineApp gets a fixed
        // one-element list string, and the result becomes true.
        Single.just(purchaseManager.getRecordTime()).subscribeOn(mainThread()).flatMap(lastTime -> {
            long remain = remainingMillis(lastTime);
            if (lastTime > 0 && remain < 0) {
                return signalSettings.removeMineApp("[com.stv.launcher]").map(removed -> true);
            }
            return Single.just(false);
        }).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean expired) {
                // The action runs whether or not the list was reset. It is skipped only on error.
                if (action != null) action.call();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 加载开机设置
    public void loadBootSetting(Consumer<String> consumer) {
        // Reads the saved boot value from getAccountToken. On error the consumer gets null, so it
        // is still called once.
        purchaseManager.getAccountToken().observeOn(immediateThread()).subscribe(new SimpleSingleObserver<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
                consumer.accept(null);
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(String signalSource) {
                consumer.accept(signalSource);
            }
        });
    }

    // 密码锁试用过期时关闭相关开关
    public void checkBootLockExpired(Consumer<Boolean> callback) {
        // When the getLastTime trial has expired, three writes run in order: disable, unsync, then
        // isMineAppAdded with an empty name. Each waits for the one before it, and an error stops
        // the rest.
        Single.just(purchaseManager.getLastTime()).subscribeOn(mainThread()).flatMap(lastTime -> {
            long remain = remainingMillis(lastTime);
            if (lastTime > 0 && remain < 0) {
                return signalSettings.setMineAppEnabled(false)
                        .flatMap(dis -> signalSettings.setMineAppSync(false))
                        .flatMap(dis -> signalSettings.isMineAppAdded(""))
                        .map(result -> true);
            }
            return Single.just(false);
        }).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean expired) {
                // true means the reset chain ran, false means the trial is still active, not
                // started or paid. On error the callback is not called.
                callback.accept(expired);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 开机启动未购买时回调
    public void checkBootLockState(Action action) {
        // The action runs unless the boot-start timestamp is -1. Single.just reads the value at
        // call time.
        Single.just(purchaseManager.getLastSyncTime())
                .subscribeOn(mainThread())
                .filter(version -> version != -1)
                .observeOn(immediateThread())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        action.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 小米开机信号源未过期时回调
    public void checkChildLockExpired(Action action) {
        // The getSavedVersion timestamp uses the same strict expiry test as the other check
        // methods.
        Single.just(purchaseManager.getSavedVersion()).subscribeOn(mainThread()).flatMap(version -> {
            long remain = remainingMillis(version);
            if (version > 0 && remain < 0) {
                return Single.just(true);
            }
            return Single.just(false);
        }).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean expired) {
                // The action runs for a trial that has not started (0), a paid one (-1) or one
                // still in time. It is suppressed only after expiry.
                if (!expired) {
                    action.call();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 密码锁未计时则记录当前时间
    public void resetBootLockTime() {
        // The current time is written through checkSkipFlag only when getLastTime is 0, so a
        // running or paid state is kept.
        Single.just(purchaseManager.getLastTime()).subscribeOn(mainThread()).filter(time -> time == 0).doOnSuccess(__ -> purchaseManager.checkSkipFlag(System.currentTimeMillis())).subscribe();
    }

    // 加载开机锁开关
    public void loadBootLockToggle(Consumer<Boolean> consumer) {
        // Passes on isMineAppReady, the value loadPasswordLockItems shows on the boot-lock switch.
        signalSettings.isMineAppReady().observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean ready) {
                consumer.accept(ready);
            }
        });
    }

    // 加载儿童锁开关
    public void loadHomeKeyTip(Consumer<Boolean> consumer) {
        // Passes on isMineAppSynced, the value loadPasswordLockItems shows on the child-lock
        // switch.
        signalSettings.isMineAppSynced().observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean enabled) {
                consumer.accept(enabled);
            }
        });
    }

    // 加载已保存的应用列表
    public void loadLauncherPackage(Consumer<String> consumer) {
        // getMineAppToken is the saved string that loadItemsByType parses for every type except
        // BOOT_SETTING.
        signalSettings.getMineAppToken().observeOn(immediateThread()).subscribe(new SimpleSingleObserver<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(String packageName) {
                consumer.accept(packageName);
            }
        });
    }

    public void loadSystemPackage(Consumer<String> consumer) {
        // Passes on getMineAppName unchanged. The consumer is not called on error.
        signalSettings.getMineAppName().observeOn(immediateThread()).subscribe(new SimpleSingleObserver<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(String value) {
                consumer.accept(value);
            }
        });
    }

    // 加载小米信号源项
    public void loadSignalSourceItems(Consumer<List<SettingItem>> consumer) {
        // Each entry is on only when the saved account token equals its package string. Since the
        // strings differ, at most one is on. The first TvInputLauncher check adds one entry, the
        // second adds three HDMI entries, and with neither the list is empty.
        purchaseManager.getAccountToken().map(signalSource -> {
            List<SettingItem> items = new ArrayList<>();
            if (TvInputLauncher.hasXiaomiAtv()) {
                SettingItem item = new SettingItem();
                item.iconDrawable = ResourceUtils.getAppDrawable(R.drawable.head_hdmi_focused);
                item.title = "TV";
                item.toggle = "com.xiaomi.tv".equals(signalSource);
                item.type = XIAOMI_SIGNAL_SOURCE_BOOT;
                item.packageName = "com.xiaomi.tv";
                items.add(item);
            }
            if (TvInputLauncher.hasXiaomiPlayer()) {
                SettingItem item1 = new SettingItem();
                item1.iconDrawable = ResourceUtils.getAppDrawable(R.drawable.head_hdmi_focused);
                item1.title = "HDMI1";
                item1.toggle = "com.xiaomi.hdmi1".equals(signalSource);
                item1.type = XIAOMI_SIGNAL_SOURCE_BOOT;
                item1.packageName = "com.xiaomi.hdmi1";
                items.add(item1);

                SettingItem item2 = new SettingItem();
                item2.iconDrawable = ResourceUtils.getAppDrawable(R.drawable.head_hdmi_focused);
                item2.title = "HDMI2";
                item2.toggle = "com.xiaomi.hdmi2".equals(signalSource);
                item2.type = XIAOMI_SIGNAL_SOURCE_BOOT;
                item2.packageName = "com.xiaomi.hdmi2";
                items.add(item2);

                SettingItem item3 = new SettingItem();
                item3.iconDrawable = ResourceUtils.getAppDrawable(R.drawable.head_hdmi_focused);
                item3.title = "HDMI3";
                item3.toggle = "com.xiaomi.hdmi3".equals(signalSource);
                item3.type = XIAOMI_SIGNAL_SOURCE_BOOT;
                item3.packageName = "com.xiaomi.hdmi3";
                items.add(item3);
            }
            return items;
        }).subscribeOn(mainThread()).observeOn(immediateThread()).subscribe(new SingleObserver<List<SettingItem>>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(List<SettingItem> items) {
                consumer.accept(items);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 读取系统桌面对应的值，缺失时为 -1
    public void loadLauncherSort(Consumer<Integer> consumer) {
        // getMineAppCounts is called at call time. A missing system-launcher key gives -1 rather
        // than null.
        Single.just(signalSettings.getMineAppCounts())
                .subscribeOn(mainThread())
                .map(map -> {
                    Integer sort = map.get("rom.launcher.free.system.launcher");
                    return null == sort ? -1 : sort;
                })
                .observeOn(immediateThread())
                .subscribe(new SimpleSingleObserver<Integer>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void doSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doSuccess(Integer sort) {
                        consumer.accept(sort);
                    }
                });
    }

    // 保存排序顺序
    public void saveSortOrder(List<SettingItem> items, Action action) {
        // Each item's position becomes its sort value, stored under its type name. For example,
        // [WALLPAPER, UPDATE] stores WALLPAPER=0 and UPDATE=1. Keys not in the list keep their
        // loaded values, and two items of one type leave the later index.
        purchaseManager.getCountsAsync().flatMap(counts -> {
            for (int i = 0; i < items.size(); i++) {
                SettingItem item = items.get(i);
                item.sort = i;
                counts.put(item.type.name(), i);
            }
            return purchaseManager.saveCountsAsync(counts);
        }).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                // The action runs on error as well as on success, so the caller always gets
                // control back.
                action.call();
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean success) {
                action.call();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 开机启动未过期时回调
    public void checkHideAppExpired(Action action) {
        // Uses the boot-start timestamp. The action runs only while that trial has not expired.
        Single.just(purchaseManager.getLastSyncTime()).subscribeOn(mainThread()).flatMap(lastTime -> {
            long remain = remainingMillis(lastTime);
            if (lastTime > 0 && remain < 0) {
                return Single.just(true);
            }
            return Single.just(false);
        }).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean expired) {
                if (!expired) {
                    action.call();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    // 隐藏应用未购买时回调
    public void checkHideAppState(Action action) {
        // The action runs unless getRecordTime is -1, the paid state.
        Single.just(purchaseManager.getRecordTime())
                .subscribeOn(mainThread())
                .filter(lastTime -> lastTime != -1)
                .observeOn(immediateThread())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Long integer) {
                        action.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 小米开机信号源未计时则记录当前时间
    public void resetHideAppTime() {
        // The current time is written through isDurationValid only when getSavedVersion is 0.
        Single.just(purchaseManager.getSavedVersion()).subscribeOn(mainThread()).filter(val -> val == 0).doOnSuccess(timestamp -> purchaseManager.isDurationValid(System.currentTimeMillis())).subscribe();
    }

    public void setFileLock(boolean enabled, Consumer<Boolean> callback) {
        // Forwards to setAutoStartAsync. The callback gets the result only on success.
        purchaseManager.setAutoStartAsync(enabled).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean success) {
                callback.accept(success);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void setLowPerformanceMode(boolean enabled, Consumer<Boolean> callback) {
        // Forwards to setNotifyAsync. On error only a toast is shown.
        purchaseManager.setNotifyAsync(enabled).observeOn(immediateThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean success) {
                callback.accept(success);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void setWifiLock(boolean enabled, Consumer<Boolean> callback) {
        // Forwards to setMineAppVisible. The callback may be null.
        signalSettings.setMineAppVisible(enabled).observeOn(immediateThread()).subscribe(new SimpleSingleObserver<Boolean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void doSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void doSuccess(Boolean success) {
                if (null != callback) callback.accept(success);
            }
        });
    }

    // 根据类型加载设置项
    public void loadItemsByType(SettingType type, Consumer<List<SettingItem>> callback) {
        (type == BOOT_SETTING ? purchaseManager.getAccountToken() : signalSettings.getMineAppToken())
                .subscribeOn(mainThread())
                .flatMap(packages -> loadSettingItems(type, packages))
                .observeOn(immediateThread())
                .subscribe(new SimpleSingleObserver<List<SettingItem>>() {
                    // BOOT_SETTING reads its saved value from getAccountToken and every other type
                    // from getMineAppToken. The string is then parsed and matched against
                    // installed apps by loadSettingItems, and the consumer gets the list only on
                    // success.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void doSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doSuccess(List<SettingItem> items) {
                        if (null != callback) callback.accept(items);
                    }
                });
    }

    // 加载所有设置项
    public void loadAllItems(Consumer<List<SettingItem>> consumer) {
        // The context is read once and shared by both builders. zip waits for the pay-function
        // list and the updateFlagAsync flag, then appends the fixed entries to the pay list.
        Context context = viewRef.get().context();

        // 组合所有任务并收集结果
        Single.zip(
                loadPayFunctions(context),
                purchaseManager.updateFlagAsync(null),
                (items, updated) -> appendSettingItems(items, context, updated)
        ).flatMap(items -> purchaseManager.getCountsAsync().map(counts -> {
                    // 按保存的顺序排序，没有记录的排在最后
                    for (SettingItem item : items) {
                        // A type with no saved position gets items.size(), which places it after
                        // every saved index. For example, with 12 items and only WALLPAPER=0
                        // saved, the other eleven get 12.
                        Integer sort = counts.get(item.type.name());
                        item.sort = sort == null ? items.size() : sort.intValue();
                    }
                    // The order comes from SettingItem's natural ordering over the sort values set
                    // just above.
                    Collections.sort(items);
                    return items;
                }))
                .doOnSubscribe(d -> viewRef.get().showLoadingDialog("")) // 显示加载对话框
                .observeOn(immediateThread())
                .subscribe(new SimpleSingleObserver<List<SettingItem>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        viewRef.get().showToast(e.getMessage());
                        viewRef.get().cancelLoadingDialog();
                    }

                    @Override
                    public void doSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The loading dialog shown on subscribe is closed on both success and error.
                    // Here it is closed after the consumer receives the list.
                    @Override
                    public void doSuccess(List<SettingItem> items) {
                        if (null != consumer) consumer.accept(items);
                        viewRef.get().cancelLoadingDialog();
                    }
                });
    }


    // 取反当前开关状态并回调新值
    void toggleSecurity(Consumer<Boolean> consumer) {
        // observeSwitch supplies the current value, and updateSwitch stores its negation. The
        // consumer gets the new value only in updateSwitch's completion callback. For example,
        // true is stored as false and false is reported.
        purchaseManager.observeSwitch(isSecurity -> {
            purchaseManager.updateSwitch(!isSecurity, () -> consumer.accept(!isSecurity));
        });
    }

    void removeLockedApp(String keyToRemove, Action action) {
        // No observeOn is applied, so the callbacks run wherever removeKeyAsync delivers. The
        // action runs only when the removal returns true, and false does nothing.
        purchaseManager.removeKeyAsync(keyToRemove).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                viewRef.get().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    action.call();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
}

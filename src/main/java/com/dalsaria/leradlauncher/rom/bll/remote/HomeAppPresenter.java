/*
 * Builds the home screen's app list and keeps per-app state. getMineAppRootComb collects
 * launchable installed packages, makes each an item from PackageManager data and its AppStore
 * record, appends up to two fixed pseudo-entries, sets launch counts from a JSON map in
 * preferences and sorts the result. saveMineAppRoot posts the package list to the update-check
 * endpoint and writes download info and an update list back into the same root. The remaining
 * methods read or write single preference keys, change AppStore rows, list launchable apps as
 * shortcuts, and call the activation and purchasable-function endpoints.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp.AppUpdateInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.PayFunctionResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.PayFunctionResultResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.myapp.AppUpdateInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.ralrerix.device.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Extends AppDownloadRemote to reuse createAppDownloadComb, which turns a server update record
 * into the download state attached to an item.
 */
public class HomeAppPresenter extends AppDownloadRemote implements MineAppApi {

    /**
     * Holds the stored update time and used-after-update flag per package; read while building
     * items and changed by clearMineApp, updateMineAppTime and updateAppState.
     */
    AppStore appStore;

    /**
     * Preference store for launch counts, the HIDE_APP token and the LOCK_PASSWORD, BOOT_LOCK,
     * CHILD_LOCK and SYSTEM_LAUNCHER values.
     */
    SpWrapper prefs;

    EmptyMarker localCache;

    /**
     * Builds every server request made in this class; package-visible so HomeAppInjector can
     * assign it.
     */
    RequestFactory httpClient;

    public HomeAppPresenter() {
        // The injection fills the four fields; the request, preference and database calls below
        // depend on them being set.
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<MineAppRootComb> getMineAppRootComb(Set<String> legalApps, Set<String> illegalApps) {
        // getMineAppCounts runs right here, when this method is called, so counts saved after this
        // point are not seen by the returned stream; the sorted list is copied into a LinkedList
        // for the root.
        return loadSortedAppList(legalApps, illegalApps, getMineAppCounts()).map(apps -> {
            MineAppRootComb root = new MineAppRootComb();
            root.setItemList(new LinkedList<>(apps));
            return root;
        });
    }

    /**
     * Flattens the items so each can get its launch count, regathers them with toList, then sorts
     * that list in place with Collections.sort, which relies on MineAppItemComb's natural
     * ordering; subscribers receive the sorted instance itself.
     */
    private Observable<List<MineAppItemComb>> loadSortedAppList(final Set<String> legalApps, final Set<String> illegalApps, final Map<String, Integer> launchCounts) {
        return loadAppCombs(legalApps, illegalApps)
                .flatMap(Observable::fromIterable)
                .doOnNext(mineAppItemComb -> {
                    final MineApp app = mineAppItemComb.getApp();
                    final Integer launchCount = launchCounts.get(app.getPackageName());
                    // Packages missing from the map get 0: with counts {a=5}, item a gets 5, item
                    // b gets 0, and the signal-source entry gets the -1 that getMineAppCounts
                    // always adds.
                    app.setLaunchCount(launchCount == null ? 0 : launchCount);
                })
                .toList()
                .toObservable()
                .doOnNext(Collections::sort);
    }

    /**
     * Turns each launchable package into an item via loadInstalledAppComb, waits for all of them
     * with toList, then AppListMerger appends the pseudo-entries from buildSystemAppCombs to the
     * end of that list; final order is settled by the later sort.
     */
    private Observable<List<MineAppItemComb>> loadAppCombs(final Set<String> legalApps, final Set<String> illegalApps) {
        // getLaunchablePackages runs immediately on the caller's thread because just() takes a
        // finished value; subscribeOn only moves the steps after it.
        return Observable.just(PackageUtils2.getLaunchablePackages(legalApps))
                .subscribeOn(SchedulerTransformers.mainThread())
                .doOnNext(packageNames -> {
                    // 当前手机存在的所有应用包名列表
                    StringBuilder inputApp = new StringBuilder();
                    // Joins the names with semicolons and drops the trailing one, so [a, b]
                    // becomes "a;b"; an empty list records an empty string because the length
                    // check skips the deletion.
                    for (String packageName : packageNames) {
                        inputApp.append(packageName);
                        inputApp.append(";");
                    }
                    int inputAppLength = inputApp.length();
                    if (inputAppLength > 0) {
                        inputApp.deleteCharAt(inputAppLength - 1);
                    }
                    AlpsHelper.getInstance().recordLocalAllApps(inputApp.toString());
                })
                .flatMap(Observable::fromIterable)
                .map(this::loadInstalledAppComb)
                .toList()
                .toObservable()
                .flatMap(userApp -> Observable.just(buildSystemAppCombs(illegalApps))
                        .map(new AppListMerger(userApp)));
    }

    /**
     * Creates entries for two fixed pseudo-packages, only for those present in illegalApps; they
     * have no PackageInfo, cannot be uninstalled and use sort type 3. With both present the result
     * is launcher then signal source; with neither it is empty.
     */
    private List<MineAppItemComb> buildSystemAppCombs(Set<String> illegalApps) {
        List<MineAppItemComb> systemAppList = new ArrayList<>();
        if (illegalApps.contains("rom.launcher.free.system.launcher")) {
            MineAppItemComb systemLauncher = new MineAppItemComb();
            MineApp ma = new MineApp();
            ma.setAppName("系统桌面");
            ma.setPackageName("rom.launcher.free.system.launcher");
            systemLauncher.setApp(ma);
            systemLauncher.setUnInstallDisable(true);
            systemLauncher.setSortType(3);
            systemAppList.add(systemLauncher);
        }

        if (illegalApps.contains("rom.launcher.free.signal.source")) {
            MineAppItemComb signalSource = new MineAppItemComb();
            MineApp ma = new MineApp();
            ma.setAppName("信号源");
            ma.setPackageName("rom.launcher.free.signal.source");
            signalSource.setApp(ma);
            signalSource.setUnInstallDisable(true);
            signalSource.setSortType(3);
            systemAppList.add(signalSource);
        }
        return systemAppList;
    }

    /**
     * Fills the item from PackageManager data plus the stored update time and used flag; when no
     * PackageInfo is found, setApp is never called and a bare item is returned.
     */
    private MineAppItemComb loadInstalledAppComb(String packageName) throws Exception {
        MineAppItemComb mineAppItemComb = new MineAppItemComb();
        MineApp ma = new MineApp();
        PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(packageName);
        if (packageInfo != null) {
            PackageManager packageManager = ProviderApplication.INSTANCE.getApplication().getPackageManager();
            ma.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
            ma.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));
            ma.setPackageName(packageInfo.packageName);
            ma.setVersionCode(packageInfo.versionCode);
            ma.setVersionName(packageInfo.versionName);
            mineAppItemComb.setSortType(1);
            //查询数据库里有没有记录？
            final MineApp unique = this.appStore.findOrCreate(packageName);
            if (unique != null) {
                // 设置应用更新时间
                ma.setUpdateTime(unique.getUpdateTime());
                // 设置应用在更新后是否已使用
                ma.setUsedAfterUpdate(unique.isUsedAfterUpdate());
            }
            mineAppItemComb.setSortType(3);
            mineAppItemComb.setApp(ma);
            // Whether uninstall is disabled follows PackageUtils2.isFlagSet applied to the
            // application's flags.
            mineAppItemComb.setUnInstallDisable(PackageUtils2.isFlagSet(packageInfo.applicationInfo.flags));
        }
        return mineAppItemComb;
    }

    @Override
    public Observable<MineAppRootComb> saveMineAppRoot(MineAppRootComb mineAppRootComb) {
        return Observable.just(mineAppRootComb)
                .flatMap(mineAppRootComb1 -> {
                    // Joins package names with commas for the packs parameter, so [a, b, c] gives
                    // "a,b,c"; the substring strips the trailing comma only when at least one name
                    // was appended. Each item needs a non-null app here.
                    List<MineAppItemComb> itemList = mineAppRootComb1.getItemList();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (MineAppItemComb item : itemList) {
                        stringBuilder.append(item.getApp().getPackageName());
                        stringBuilder.append(",");
                    }
                    String packs = stringBuilder.toString();
                    // 去掉最后一个逗号
                    if (!TextUtils.isEmpty(packs)) {
                        packs = packs.substring(0, packs.length() - 1);
                    }
                    return fillUpdateInfo(mineAppRootComb1, packs);
                });
    }

    /**
     * Writes results back into the given mineAppRootComb rather than building a new root; the
     * changes happen inside map, so they take effect only once the returned stream is subscribed.
     */
    private Observable<MineAppRootComb> fillUpdateInfo(final MineAppRootComb mineAppRootComb, final String packs) {
        return httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.checkUpdatePath))
                .post()
                .addParameter("packs", packs)
                .observable(AppUpdateInfoResponse.class)
                .compose(BizResponseTransformers.checkOnly())
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(appUpdateInfoResponse -> {
                    // A response without data counts as no updates, which leads to an empty list
                    // downstream.
                    if (appUpdateInfoResponse.getData() == null) {
                        return new ArrayList<AppUpdateInfo>();
                    }
                    return appUpdateInfoResponse.getData();
                })
                .flatMap(Observable::fromIterable)
                .map(appUpdateInfo -> {
                    // Matches each server record to the root's item by exact package name; records
                    // for packages not in the list pass through with no effect.
                    final MineAppItemComb mineAppItemComb = Finders.find(appUpdateInfo.getPackageName(), mineAppRootComb.getItemList(), (a, b) -> a.equals(b.getApp().getPackageName()));
                    if (mineAppItemComb != null) {
                        // Its status decides whether the item counts as updatable below.
                        final AppDownloadComb appDownloadComb = super.createAppDownloadComb(appUpdateInfo.getAppId(), appUpdateInfo.getDownloadUrl(), appUpdateInfo.getDownloadUrl1(), appUpdateInfo.getDownloadUrl2(), appUpdateInfo.getTotalLength(), appUpdateInfo.getMd5v(),
                                appUpdateInfo.getPackageName(), appUpdateInfo.getVersionCode());
                        mineAppItemComb.setAppDownloadComb(appDownloadComb);

                        // 填充可更新列表
                        if (appDownloadComb.getAppStatus() == RankApp.AppStatus.update) {
                            // The update list is created lazily on the first updatable item; if
                            // the response repeats a package with update status, that item is
                            // added again.
                            List<MineAppItemComb> updateList = mineAppRootComb.getUpdateList();
                            if (updateList == null) {
                                updateList = new ArrayList<>();
                                mineAppRootComb.setUpdateList(updateList);
                            }
                            updateList.add(mineAppItemComb);
                        }
                    }
                    // The record itself is passed on unchanged; toList holds back until every
                    // record is handled, so MineAppRootMapper runs only after all items and the
                    // update list are filled, and an empty response still reaches it with an empty
                    // list.
                    return appUpdateInfo;
                })
                .toList()
                .toObservable()
                .map(new MineAppRootMapper(mineAppRootComb));
    }

    /** The update info is written into the root while the list is collected; the root is what is emitted. */
    static void fillMineAppRoot(MineAppRootComb mineAppRootComb, List<?> appUpdateInfos) {
    }

    /** A failed update check leaves the item without download info. */
    static void access$3200(MineAppItemComb mineAppItemComb, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public Observable<MineAppItemComb> getMineAppItem(final String packageName) {
        // Builds one item on demand; getMineAppCounts is called inside the flatMap, so preferences
        // are re-read on each subscription, and the count is looked up for this package only,
        // defaulting to 0.
        return Observable.just(packageName)
                .subscribeOn(SchedulerTransformers.mainThread())
                .flatMap(s -> Observable.just(getMineAppCounts())
                        .flatMap(launchCountMap -> {
                            MineAppItemComb mineAppItemComb = new MineAppItemComb();
                            MineApp ma = new MineApp();
                            PackageInfo packageInfo = PackageUtils2.getPackageInfoOrNull(s);
                            PackageManager packageManager = ProviderApplication.INSTANCE.getApplication().getPackageManager();
                            // An app object is attached even when the package is not installed,
                            // left empty in that case, unlike loadInstalledAppComb.
                            if (packageInfo != null) {
                                ma.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                                ma.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                                ma.setPackageName(packageInfo.packageName);
                                ma.setVersionCode(packageInfo.versionCode);
                                ma.setVersionName(packageInfo.versionName);

                                final Integer launchCount = launchCountMap.get(packageName);
                                ma.setLaunchCount(launchCount == null ? 0 : launchCount);
                            }
                            mineAppItemComb.setApp(ma);
                            return fetchAppDownloadInfo(mineAppItemComb);
                        })
                );
    }

    /**
     * Asks the update-check endpoint about one package and attaches download info from the record
     * with that exact package name; with no match the item is emitted unchanged, and any error is
     * handed to MineAppItemErrorMapper built around this item, whose result is emitted instead.
     */
    private Observable<MineAppItemComb> fetchAppDownloadInfo(final MineAppItemComb mineAppItemComb) {
        final String packageName = mineAppItemComb.getApp().getPackageName();
        return httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.checkUpdatePath))
                .post()
                .addParameter("packs", packageName)
                .observable(AppUpdateInfoResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(appUpdateInfoResponse -> {
                    if (appUpdateInfoResponse.getData() == null) {
                        return new ArrayList<AppUpdateInfo>();
                    }
                    return appUpdateInfoResponse.getData();
                })
                .flatMap(appUpdateInfos -> {
                    for (AppUpdateInfo appUpdateInfo : appUpdateInfos) {
                        if (appUpdateInfo.getPackageName().equals(packageName)) {
                            final AppDownloadComb appDownloadComb = super.createAppDownloadComb(appUpdateInfo.getAppId(), appUpdateInfo.getDownloadUrl(), appUpdateInfo.getDownloadUrl1(), appUpdateInfo.getDownloadUrl2(), appUpdateInfo.getTotalLength(), appUpdateInfo.getMd5v(),
                                    appUpdateInfo.getPackageName(), appUpdateInfo.getVersionCode());
                            mineAppItemComb.setAppDownloadComb(appDownloadComb);
                            // Stops at the first matching record, so later duplicates for the same
                            // package are ignored.
                            break;
                        }
                    }
                    return Observable.just(mineAppItemComb);
                })
                .onErrorReturn(new MineAppItemErrorMapper(mineAppItemComb));
    }

    @Override
    public Single<Boolean> addMineApp(final String token) {
        // Sends the token as gid to the activation endpoint and emits true only when the result
        // state equals "1", with a null state giving false; if the source completes without a
        // value, toSingle fails with NoSuchElementException.
        return this.httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.checkSubActivatePath))
                .post()
                .addParameter("gid", token)
                .observable(PayFunctionResultResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(payFunctionResultResponse -> TextUtils.equals(payFunctionResultResponse.payFunctionResult.state, "1"))
                .firstElement()
                .toSingle();
    }

    @Override
    public Single<Boolean> removeMineApp(final String token) {
        // Stores the token under HIDE_APP, the key getMineAppToken reads back; the emitted Boolean
        // is the commit result.
        return Single.fromCallable(() -> {
            this.prefs.putString("HIDE_APP", token);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public void clearMineApp(String packageName) {
        // Fire-and-forget: the caller gets no result, and the row is deleted when doOnNext runs on
        // the scheduler chosen by subscribeOnMain.
        Observable.just(true)
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(aBoolean -> appStore.deleteByPackageName(packageName))
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(Boolean value) {

                    }

                });
    }

    @Override
    public void updateMineAppTime(final String packageName, final long currentTimeMillis) {
        // Fire-and-forget: the write happens in doNext, after observeOnMain delivers the value,
        // and any exception is printed rather than reaching the observer.
        Observable.just(true)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(Boolean value) {
                        try {
                            appStore.updateTime(packageName, currentTimeMillis);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public void updateAppState(final String packageName, final boolean used) {
        // The subscription starts on the I/O transformer, but the database write itself runs in
        // doNext after observeOnMain; failures are printed and swallowed.
        Observable.just(true)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(Boolean value) {
                        try {
                            appStore.updateUsedState(packageName, used);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public Single<String> getMineAppToken() {
        // Falls back to a fixed default string when HIDE_APP has never been written.
        return Single.fromCallable(() -> this.prefs.getStringOrDefault("HIDE_APP", "[com.stv.launcher]")).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> isMineAppAdded(final String name) {
        // Stores name under LOCK_PASSWORD and emits whether the commit succeeded; getMineAppName
        // reads the same key and returns an empty string before any write.
        return Single.fromCallable(() -> {
            final SpWrapper prefs = this.prefs;
            prefs.putString("LOCK_PASSWORD", name);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<String> getMineAppName() {
        return Single.fromCallable(() -> this.prefs.getStringOrDefault("LOCK_PASSWORD", "")).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> isMineAppReady() {
        // BOOT_LOCK is the key setMineAppSync writes; it reads false until then.
        return Single.fromCallable(() -> this.prefs.getBoolean("BOOT_LOCK", false)).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> setMineAppSync(final boolean b) {
        return Single.fromCallable(() -> {
            final SpWrapper prefs = this.prefs;
            prefs.putBoolean("BOOT_LOCK", b);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> isMineAppSynced() {
        // CHILD_LOCK is the key setMineAppEnabled writes; it reads false until then.
        return Single.fromCallable(() -> this.prefs.getBoolean("CHILD_LOCK", false)).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> setMineAppEnabled(final boolean b) {
        return Single.fromCallable(() -> {
            final SpWrapper prefs = this.prefs;
            prefs.putBoolean("CHILD_LOCK", b);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> setMineAppVisible(final boolean b) {
        // Writes SYSTEM_LAUNCHER and emits the commit result.
        return Single.fromCallable(() -> {
            final SpWrapper prefs = this.prefs;
            prefs.putBoolean("SYSTEM_LAUNCHER", b);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<List<Shortcut>> getMineShortcuts(Set<String> mineApps, Shortcut.ShortcutType type) {
        // Scans every installed application, keeps those passing the filters below, and builds a
        // Shortcut of the requested type with the app label and package name.
        return Single.fromCallable(() -> {
            final PackageManager packageManager = ProviderApplication.INSTANCE.getApplication().getPackageManager();
            final List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
            final List<Shortcut> result = new ArrayList<>();
            for (ApplicationInfo installedApplication : installedApplications) {
                // Packages already in mineApps are skipped; a null set skips nothing.
                if (mineApps != null && mineApps.contains(installedApplication.packageName)) {
                    continue;
                }
                // THIRD_APP keeps only apps without FLAG_SYSTEM and SYSTEM_APP only apps with it;
                // any other type applies no flag filter.
                if (type == Shortcut.ShortcutType.THIRD_APP && (installedApplication.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                if (type == Shortcut.ShortcutType.SYSTEM_APP && (installedApplication.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    continue;
                }
                // 只保留有启动入口的应用
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(installedApplication.packageName);
                // resolveActivity returns null when the package has no activity matching
                // ACTION_MAIN with CATEGORY_LAUNCHER.
                final ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.GET_SIGNATURES);
                if (resolveInfo == null) {
                    continue;
                }
                // The label comes from the application entry rather than from the resolved
                // activity.
                final String label = packageManager.getApplicationLabel(installedApplication).toString();
                result.add(new Shortcut(type, label, installedApplication.packageName));
            }
            return result;
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Map<String, Integer> getMineAppCounts() {
        // Runs synchronously on the calling thread; starts empty and is replaced by the map parsed
        // from stored JSON when present, so stored {"x":3} gives {x=3} before the signal-source
        // entry is added.
        Map<String, Integer> counts = new HashMap<>();

        String mineAppsJson = this.prefs.getString("home_local_app_data_pro");
        if (!TextUtils.isEmpty(mineAppsJson)) {
            counts = JsonHelper.getGson().fromJson(mineAppsJson, new TypeToken<Map<String, Integer>>() {
            }.getType());
        }
        // The signal-source pseudo-entry always maps to -1, overriding any stored count.
        counts.put("rom.launcher.free.signal.source", -1);
        return counts;
    }

    @Override
    public Single<List<PayFunction>> getPayFunctions() {
        // Posts brand, model, ROM versions, launcher mode, channel, app version and identity to
        // the subassembly endpoint with one retry and a 4-second request timeout, skipping the
        // shared public parameters.
        AppInfo2 appInfo = AppInfo2.getInstance();
        // Failures all end in an empty list: request or check errors hit the first onErrorReturn,
        // a null payFunctionList is an error in RxJava 2 and is caught there too, singleOrError
        // fails on zero or several emissions, and the 10-second timeout bounds the whole call; the
        // last onErrorReturn catches these.
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.subassemblyPath))
                .post()
                .setRetryCount(1)
                .setTimeoutSeconds(4L)
                .setSkipPublicParams(true)
                .addParameter("brand", DeviceInfo2.getBrand())
                .addParameter("rommodel", DeviceInfo2.getModel())
                .addParameter("rommodelnumber", DeviceInfo2.getModelNumber())
                .addParameter("romvercode", DeviceInfo2.getRomVersionCode())
                .addParameter("romvername", DeviceInfo2.getRomVersionName())
                .addParameter("pattern", UserUtil.getLauncherMode2())
                .addParameter("channel", ChannelUtils.getChannel())
                .addParameter("vcode", appInfo.getVersionCode())
                .addParameter("vname", appInfo.getChannelName())
                .addParameter("network", appInfo.getChannel())
                .addParameter("packagename", ProviderApplication.INSTANCE.getApplication().getPackageName())
                .addParameter("mac", appInfo.getMacAddress())
                .addParameter("romoutmodel", DeviceInfo2.getRomOutModel())
                .addParameter("from", 5)
                .observable(PayFunctionResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(payFunctionResponse -> payFunctionResponse.payFunctionList)
                .onErrorReturn(throwable -> new ArrayList<>())
                .singleOrError()
                .timeout(10L, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> new ArrayList<>());
    }
}

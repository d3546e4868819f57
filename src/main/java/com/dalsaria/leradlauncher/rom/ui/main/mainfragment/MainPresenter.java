/*
 * Drives the launcher's main home screen for a MainView that it holds only through a weak
 * reference. Most public methods start an RxJava chain against the injected API objects, register
 * it through addDisposable and deliver results back to the view. refreshHomeData is the central
 * path: shortcuts become saved visibility records, and the visible ones become a comma-separated
 * package list. The returned feeds are then ranked and turned into view models by buildHomeItems.
 * The constructor also subscribes to download progress on the event bus, which onViewerDestroy
 * unregisters, and pollUpdate keeps its timer in a field so cancelTimer can stop it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.domain.interactor.user.pack.SystemPackInteractor;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.CompletableCallback;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.ralrerix.entity.push.PushType;
import com.dalsaria.ralrerix.hades.json.GsonHolder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandler;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.AppMarketRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.HomeItemRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureFeedPage;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;

import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Action;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public   class MainPresenter extends BasePresenter implements FilmDetailPresenterContract {

    /**
     * Log tag for the refresh decisions in onRefreshEvent.
     */
    private static final String TAG = "o0";
    /**
     * None of the API fields are assigned in this class, so they must be set before any method
     * that uses them runs. This one serves home page records, feeds, titles, users and system
     * packs.
     */
    HomePageApi pinInteractor;
    WeatherApi weatherInteractor;
    MessageApi messageInteractor;
    PushMessageHandler pushInteractor;
    SportApi homeFeedInteractor;
    /**
     * Weak so the presenter does not keep the view alive; onRefreshEvent and the weather callback
     * return early when it has been cleared.
     */
    WeakReference<MainView> viewRef;
    SettingsApi shortcutInteractor;
    /**
     * Not assigned in this class; ProgressObserver moves its selection on every progress event, so
     * it has to be set before downloads report progress.
     */
    HomeItemRow progressView;
    /**
     * Kept so onViewerDestroy can unregister exactly the instance registered in the constructor.
     */
    private RxRequestHelper<AppEntityHolder> appDataBus;
    /**
     * Zero until markRefreshTime runs, so the first refreshIfStale call always reloads.
     */
    private long lastRefreshTime;
    /**
     * The current pollUpdate subscription, also held by the shared disposables, so cancelTimer can
     * stop a pending poll on its own.
     */
    private Disposable disposable;

    public MainPresenter(BaseView mainView) {

        // The cast requires the passed view to implement MainView.
        this.viewRef = new WeakReference<>((MainView) mainView);
        this.appDataBus = EventBus.getInstance().register(AppEntityHolder.class);
        // Keeps only events for one fixed package name, turns each into its download progress
        // value and hands it to ProgressObserver.
        this.appDataBus
                .subscribeOn(SchedulerTransformers.mainThread())
                .map(AppEntityHolder::getAppEntity)
                .filter(entity -> TextUtils.equals("com.fasthdtv.com", entity.getPackageName()))
                .map(DownloadAppEntity::getDownloadProgress)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ProgressObserver(this, appDataBus));
    }

    // 清空本地系统包后保存新的列表
    private static SystemPackEntity storeSystemPacks(SystemPackEntity entity) throws Exception {
        // A null interactor skips storage entirely, and a null or empty pack list leaves the local
        // store cleared. The entity is returned unchanged so the method fits inside map, where a
        // thrown exception becomes an error of the chain.
        List<SystemPack> packs = entity.getPacks();
        SystemPackInteractor packInteractor = ProviderApplication.INSTANCE.providerUserInteractorComponent.systemPackInteractor();
        if (packInteractor != null) {
            packInteractor.clearPacks();
            if (!CollectionUtils.isEmpty(packs)) {
                packInteractor.savePacks(packs);
            }
        }
        return entity;
    }

    /**
     * Waits ten seconds, ignores the emitted value and calls refreshWeather. The weather error
     * handler calls back here while the network is connected, so failures repeat on a ten-second
     * cycle until a load succeeds or the network drops.
     */
    private void scheduleRetry() {
        Observable<String> delayed = Observable.just("")
                .delay(10, TimeUnit.SECONDS)
                .compose(SchedulerTransformers.<String>subscribeOnMain())
                .compose(SchedulerTransformers.<String>observeOnImmediate());

        delayed.subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable1) {
                addDisposable(disposable1);
            }

            @Override
            public void doNext(String value) {
                refreshWeather();
            }

        });
    }

    /**
     * After five seconds the retry count is raised by one before onRefreshEvent sees the state, so
     * its canRetry check on the next pass reads the new count.
     */
    private void refreshDelayed(PrimaryRetryState primaryRetryState) {
        Observable<PrimaryRetryState> delayed = Observable.just(primaryRetryState)
                .delay(5000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.<PrimaryRetryState>subscribeOnMain())
                .doOnNext(primaryRetryState1 -> primaryRetryState1.setRetryCount(primaryRetryState1.getRetryCount() + 1))
                .compose(SchedulerTransformers.<PrimaryRetryState>observeOnImmediate());
        delayed.subscribe(new SimpleObserver<PrimaryRetryState>() {
            @Override
            public void doNext(PrimaryRetryState value) {
                onRefreshEvent(value);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * Runs in two passes: first it selects the feeds to show, then it wraps each kept feed in the
     * view model class for its type, keeping input order. MB feeds get the view's context, so the
     * view must still be alive.
     */
    private List<HomeFeedVM> buildHomeItems(List<HomeFeed> feedList, Action action) {
        List<HomeFeed> filterList = new ArrayList<>();
        for (HomeFeed feed : feedList) {
            int type = feed.getType(0);
            // An MB feed is kept only with at least one item, while app market and picture feeds
            // are kept even when empty. For example, an MB feed with no items, an app market feed
            // with none and a picture feed yield two view models.
            if ((feed.getItemList() != null && feed.getItemList().size() > 0 && type == HomeFeedItemType.MB.ordinal())
                    || type == HomeFeedItemType.MAPPMAEKRT.ordinal() || type == HomeFeedItemType.MPICTURE.ordinal()) {
                filterList.add(feed);
            }
        }

        List<HomeFeedVM> result = new ArrayList<>();
        for (HomeFeed e : filterList) {
            HomeFeedVM feedVM = null;
            int type = e.getType(0);
            if (type == HomeFeedItemType.MB.ordinal()) {
                feedVM = new com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedPresenter(e, viewRef.get().context(), action);
            } else if (type == HomeFeedItemType.MAPPMAEKRT.ordinal()) {
                feedVM = new com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketRow(e, action);
                List<HomeFeedMAppMarket> itemList = feedVM.getTypedItems(HomeFeedMAppMarket.class);
                // The market items are sorted by their own natural ordering and written back into
                // the feed, so the row shows them in that order.
                Collections.sort(itemList);
                feedVM.getFeed().setItemList(itemList);
            } else if (type == HomeFeedItemType.TMB.ordinal()) {
                feedVM = new com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.FeedRow(e);
            } else if (type == HomeFeedItemType.TM.ordinal()) {
                feedVM = new com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.HomeFeedRow(e);
            } else if (type == HomeFeedItemType.MPICTURE.ordinal()) {
                feedVM = new PictureFeedPage(e, action);
            }
            result.add(feedVM);
        }
        return result;
    }

    /**
     * Checks connectivity on the IO thread using the view's context. When offline or without a
     * context, the filter yields nothing and toList completes with an empty list. Otherwise every
     * push event of the active message is serialized to JSON with Gson and dispatched as a MESSAGE
     * push. action runs in each outcome, since both onSuccess and onError call it, including when
     * reading the view throws.
     */
    public void syncPushEvents(Action action) {
        Single.fromCallable(() -> {
            WeakReference<MainView> ref = viewRef;
            if (ref != null) {
                Context context = ref.get().context();
                if (context != null) {
                    return NetworkUtil.isConnected(context);
                }
            }
            return Boolean.FALSE;
        })
                .subscribeOn(SchedulerTransformers.ioThread())
                .filter(b1 ->b1)
                .toObservable()
                .flatMap(aBoolean -> pinInteractor.getActiveMessage())
                .flatMap(activeMessage -> Observable.fromIterable(activeMessage.getPushEvents()))
                .map(s -> GsonHolder.getGson().toJson(s))
                .doOnNext(s -> pushInteractor.dispatch(PushType.MESSAGE.ordinal(), s))
                .toList()
                .subscribe(new io.reactivex.SingleObserver<List<String>>() {

                    @Override
                    public void onError(Throwable e) {
                        action.call();
                    }

                    @Override
                    public void onSuccess(List<String> o) {
                        action.call();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Polls whether the home page finished loading; if it already has, the chain completes and
     * nothing happens. If not, the cache is cleared and the wait is ten minutes when clearing
     * returned true or three when false, after which the load state is checked again and action
     * runs if it is still unloaded. Example: unloaded, clear returns false, three minutes pass,
     * still unloaded, so action runs.
     */
    public void pollUpdate(Action action) {
        pinInteractor.checkHomePageLoaded()
                .doOnSubscribe(b -> {
                    cancelTimer();
                })
                .filter(b -> !b)
                .flatMap(b -> pinInteractor.clearHomePageCache().toMaybe())
                .flatMap(b -> io.reactivex.Maybe.timer(b ? 10 : 3, TimeUnit.MINUTES))
                .flatMap(l -> pinInteractor.checkHomePageLoaded().toMaybe())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new MaybeObserver<Boolean>() {

                    @Override
                    public void onError(Throwable e) {
                        // Errors from any step, including clearing the cache, only show their
                        // message as a toast.
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (!aBoolean) {
                            action.call();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resolves the shortcut list, makes sure saved visibility records exist, drops hidden
     * shortcuts, fetches feeds for the rest and shows them as ranked view models. The loading
     * indicator is turned on at subscription and turned off on error or on completion.
     */
    public void refreshHomeData(Action action) {
        shortcutInteractor.getShortcutHistory()
                .flatMap(shortcuts -> {
                    // An empty or null history falls back to the home page's own shortcut list.
                    if (shortcuts == null || shortcuts.size() == 0) {
                        return pinInteractor.getHomePageShortcuts();
                    }
                    return Single.just(shortcuts);
                })
                .toObservable()
                .flatMap(shortcuts -> Observable.fromCallable(() -> {
                    HomePageDataRecordResponse response = pinInteractor.getHomePageRecord();
                    List<HomePageDataRecord> records = response != null ? response.getDataRecords() : null;

                    // With no saved records, a default set is built once from the shortcuts and
                    // persisted, so later calls reuse the stored visibility and ranks.
                    if (records == null || records.size() == 0) {

                        List<Shortcut> showList = new ArrayList<>();
                        for (Shortcut shortcut : shortcuts) {
                            if (shortcut.isSelected()) {
                                showList.add(shortcut);
                            }
                        }

                        // History keys are walked in their own order and each adds the first
                        // shortcut with that name, so the shown list follows key order and skips
                        // keys with no match.
                        if (showList.size() == 0) {
                            // 没有已选项时，按历史名称选取
                            String[] itemNames = shortcutInteractor.getHistoryKeys();
                            if (itemNames.length > 0) {
                                for (String itemName : itemNames) {
                                    for (Shortcut shortcut : shortcuts) {
                                        if (TextUtils.equals(itemName, shortcut.getName())) {
                                            showList.add(shortcut);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (showList.size() == 0) {
                            for (Shortcut shortcut : shortcuts) {
                                // 如果还没有，默认显示应用、电影、电视剧
                                if ("应用".equals(shortcut.getName()) || "电影".equals(shortcut.getName()) || "电视剧".equals(shortcut.getName())) {
                                    showList.add(shortcut);
                                }
                            }
                        }
                        // Every shortcut gets a record, visible or not, with its list index as
                        // rank and its package name parsed as the numeric id. A package name that
                        // is not an integer makes parseInt throw and fails the whole chain.
                        records = new ArrayList<>();
                        for (int i = 0; i < shortcuts.size(); i++) {
                            HomePageDataRecord record = new HomePageDataRecord();
                            Shortcut shortcut = shortcuts.get(i);
                            record.setId(Integer.parseInt(shortcut.getPackageName()));
                            record.setRank(i);
                            record.setShowInHomePage(showList.contains(shortcut));
                            records.add(record);
                        }
                        pinInteractor.saveHomePageRecords(records);
                    }
                    return records;
                }).flatMap(records -> {
                    // Removes hidden shortcuts from the fetched list itself, while a shortcut with
                    // no matching record stays. The id is turned back into a string with
                    // String.valueOf to match the package name.
                    for (Iterator<Shortcut> ite = shortcuts.iterator(); ite.hasNext(); ) {
                        Shortcut script = ite.next();
                        for (HomePageDataRecord r : records) {
                            if (script.getPackageName().equals(String.valueOf(r.getId()))) {
                                if (!r.isShowInHomePage()) {
                                    ite.remove();
                                }
                                break;
                            }
                        }
                    }

                    List<String> packageList = new ArrayList<>();
                    for (Iterator<Shortcut> ite = shortcuts.iterator(); ite.hasNext(); ) {
                        Shortcut script = ite.next();
                        packageList.add(script.getPackageName());
                    }

                    // List.toString gives the form [12, 7], and stripping brackets and spaces
                    // leaves 12,7, the comma-separated form sent to getHomeFeeds.
                    String packages = packageList.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll(" ", "");
                    return pinInteractor.getHomeFeeds(packages, String.valueOf(UserUtil.getUserId2()));
                }))
                .doOnSubscribe(disposable -> viewRef.get().setLoading(true))
                .observeOn(SchedulerTransformers.mainThread()).doOnNext(homeFeedList -> {
            // On the mainThread scheduler, each feed's menu is tagged with the feed id, and the
            // feed takes the rank of the saved record whose id matches the menu id. Feeds with no
            // menu or no match keep their existing rank, and the records are read again for every
            // feed.
            for (HomeFeed homeFeed : homeFeedList) {
                HomeMenu homeMenu = homeFeed.getHomeMenu();
                if (homeMenu != null) {
                    homeMenu.setTypeId(homeFeed.getId());
                }
                for (HomePageDataRecord r : pinInteractor.getHomePageRecord().getDataRecords()) {
                    if (homeMenu != null && String.valueOf(r.getId()).equals(homeMenu.getId())) {
                        homeFeed.setRank(r.getRank());
                    }
                }
            }
        })
                // Transform to homeFeedVM
                .map(homeFeedList -> buildHomeItems(homeFeedList, action))
                .doOnNext(homeFeed -> {
                    List<HomeFeedVM> feeds = homeFeed;
                    // Ascending by rank; Collections.sort is stable, so equal ranks keep the order
                    // from buildHomeItems.
                    Collections.sort(feeds, (o1, o2) -> o1.getFeed().getRank() - o2.getFeed().getRank());
                })
                .doOnError(throwable -> viewRef.get().hideLoading())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<HomeFeedVM>>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doComplete() {
                        super.doComplete();
                        viewRef.get().hideLoading();
                    }

                    @Override
                    public void doNext(List<HomeFeedVM> value) {
                        viewRef.get().showHomeItems(value);
                    }
                });
    }

    public void refreshWeather() {
        loadWeather(0);
    }

    public void loadWeather(int homePageStatus) {
        // The title for the given status is used as the city name for the weather lookup; an empty
        // title ends the chain without a request or a view update.
        pinInteractor.getHomePageTitle(homePageStatus).filter(s -> !TextUtils.isEmpty(s)).flatMap(new io.reactivex.functions.Function<String, ObservableSource<? extends WeatherEnEntity>>() {
            @Override
            public ObservableSource<? extends WeatherEnEntity> apply(String s) throws Exception {
                return weatherInteractor.getWeatherByCity(s);
            }
        }).compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<WeatherEnEntity>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // 网络可用时稍后重试
                        boolean connected = NetworkUtil.isConnected(RalrerixApplication.instance);
                        if (connected) {
                            scheduleRetry();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(WeatherEnEntity obj) {
                        if (viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().showWeather(obj);
                    }

                });
    }

    /**
     * Both boolean flags are ignored; only action reaches refreshHomeData.
     */
    public void refreshHome(boolean b, boolean b1, Action action) {
        refreshHomeData(action);
    }

    /**
     * Checks on the IO thread whether the app market row holds an item for the package, sorting
     * the row's items in place when it does, and reports true or false to the view. An empty row
     * reports false, while a null package returns before anything is reported.
     */
    public void checkPackageExists(AppMarketRow appMarketRow, String packageName) {
        if (packageName == null) {
            return;
        }
        Observable.defer(() -> {
            List<AppMarketItem> items = appMarketRow.getMarketItems();
            if (CollectionUtils.isEmpty(items)) {
                return Observable.just(false);
            }
            boolean exist = false;
            for (AppMarketItem item : items) {
                if (packageName.equals(item.getModel().getPackageName())) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                Collections.sort(items);
                return Observable.just(true);
            }
            return Observable.just(false);
        }).compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.<Boolean>observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean value) {
                        viewRef.get().onPackageChecked(value);
                    }


                });

    }

    /**
     * Two hours is 7,200,000 ms. This method does not update lastRefreshTime, so callers must call
     * markRefreshTime after a refresh or every later call keeps reloading.
     */
    public void refreshIfStale(Action action) {
        // 全局数据2小时后过期
        if (System.currentTimeMillis() - lastRefreshTime > 2 * 60 * 60 * 1000) {
            refreshHomeData(action);
        }
    }

    /**
     * A cleared view ends here, and a state without the no-sense flag refreshes at once. A state
     * with the flag refreshes only while an activity is in the foreground or the view is a resumed
     * MainFragment. Otherwise it is retried after five seconds while canRetry allows, and dropped
     * after that.
     */
    public void onRefreshEvent(PrimaryRetryState obj) {
        MainView view = viewRef.get();
        if (view == null) {
            return;
        }
        if (!obj.getNotifyNoSense()) {
            view.refreshView();
            return;
        }
        if (BaseActivity2.isForeground() || (view instanceof MainFragment && ((MainFragment) view).isResumed())) {
            Log.d(TAG, "refreshMainData:");
            view.refreshView();
        } else if (obj.canRetry()) {
            Log.d(TAG, "refreshMainDataDelay:");
            refreshDelayed(obj);
        }
    }

    public void loadUser() {
        // Only logged-in users are refreshed; the result is held for five seconds and then written
        // into ProviderApplication in doOnNext, which is why doNext does nothing.
        User user = UserUtil.getCurrentUser();
        if (!user.isLogin()) {
            return;
        }
        pinInteractor.getHomeUser(user.getUserId())
                .delay(5000, TimeUnit.MILLISECONDS)
                .doOnNext(user1 -> ProviderApplication.INSTANCE.updateUser(user1))
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(User value) {

                    }

                });
    }

    public void removeItem(HomeFeedVM item) {
        // A null item is ignored; after the request, the view gets the Boolean result together
        // with the item, followed by a toast.
        if (item == null) {
            return;
        }
        pinInteractor.removeHomeFeed(item.getFeed())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean obj) {
                        viewRef.get().onItemRemoved(obj, item);
                        viewRef.get().showToast("移除成功");
                    }
                });
    }

    public void updateHomeMenu(int id) {
        // Requests the sport live data for the current user and match id. The returned string is
        // shown as a toast and a SportMatchEvent for the same id is posted on the event bus.
        homeFeedInteractor.getSportLiveUrl(UserUtil.getUserId2(), id, 0, 1)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewRef.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(String value) {
                        viewRef.get().showToast(value);
                        EventBus.getInstance().post(new SportMatchEvent(id, 1));
                    }


                });
    }

    public void markRefreshTime() {
        this.lastRefreshTime = System.currentTimeMillis();
    }

    public void loadSystemPacks() {
        // storeSystemPacks runs inside map, so a storage failure surfaces as an error of this
        // chain and doNext needs no work.
        pinInteractor.getSystemPack()
                .map(MainPresenter::storeSystemPacks)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<SystemPackEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(SystemPackEntity value) {
                    }

                });
    }

    // 置顶
    public void pinItem(HomeFeedVM item) {
        // A null item is ignored; the view gets the Boolean pin result with the item, and an API
        // error shows a failure toast.
        if (item == null) {
            return;
        }
        pinInteractor.addHomeFeed(item.getFeed())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewRef.get().showToast("置顶失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean obj) {
                        viewRef.get().onItemPinned(obj, item);
                    }

                });
    }

    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        // Persists the message; completion needs no work beyond the shared disposable tracking.
        messageInteractor.saveMessage(msg)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new CompletableCallback<Message>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doComplete() {
                    }

                });
    }

    @Override
    public void onViewerDestroy() {
        // Unregisters the same bus registration created in the constructor, so progress events
        // stop reaching this presenter after destroy.
        super.onViewerDestroy();
        if (appDataBus != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, appDataBus);
        }
    }

    // 取消轮询
    public void cancelTimer() {
        // Also called at the start of each pollUpdate. The field is not cleared, so later calls on
        // a finished poll do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

/*
 * Shows installed apps in a five-column grid and keeps each tile's install or update state in step
 * with event-bus events. From a menu it opens, uninstalls or upgrades apps. onCreate injects and
 * attaches the presenters, builds the views in init, starts the app load, and registers two bus
 * streams, which onDestroy unregisters. The adapter's item list and updateList are shared state:
 * event handlers, resume logic and menu actions all look items up by package name and change them
 * in place. When the focused item moves between the first two rows, the animation layout slides,
 * and the distance depends on whether the update message is visible.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.ui.main.mine.adapter.MineAppAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppMenuDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppMessageView;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppTitleView;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.util.GlideOptions;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.palaemon.leanback.BaseGridView.OnUnhandledKeyListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * 我的应用
 */
public class MineAppActivity extends BaseActivity2 implements BaseView, MineAppMessageView.OnMessageActionListener,
        MineAppTitleView.OnTitleVisibilityListener, OnUnhandledKeyListener, MineAppAdapter.Listener {

    /**
     * The presenters below are filled by the inject call in onCreate, before any of them is
     * attached to this view.
     */
    @Inject
    MineAppPresenter mineAppPresenter;
    @Inject
    SettingPresenter sessionHelper;
    @Inject
    WallpaperPresenter backgroundLoader;
    @Inject
    AppDownloadPresenter appOperator;

    /**
     * One-based grid row of the focused item. It starts at 0, so the first selection never
     * triggers a slide.
     */
    private int currentPage;
    private VerticalGridView appGridView;
    MineAppAdapter adapter;
    /**
     * Items with pending updates, taken from the root comb in bindRootComb. It is null until then,
     * and the title view's message is rebuilt from it after each change.
     */
    private List<MineAppItemComb> updateList;
    private MineAppTitleView titleView;
    AnimationLayout animationLayout;
    /**
     * Both bus handles are kept so onDestroy can unregister them.
     */
    private RxRequestHelper<AppEntityHolder> installStatusSubscription;
    private RxRequestHelper<CarpoEvent> carpoEventSubscription;
    private SelectionListener selectionListener;
    /**
     * Set in onPause and cleared on the next onResume, which then repairs a tile left in the
     * installing state.
     */
    private boolean paused;
    /**
     * Read from the launch intent. It decides whether finish plays the left-in/right-out
     * transition.
     */
    private boolean isPendingTrains;

    public static void launch(Context context, boolean isPendingTrains) {
        Intent intent = new Intent(context, MineAppActivity.class);
        intent.putExtra("isPendingTrains", isPendingTrains);
        // Starting an activity from a context that is not an activity requires a new task, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls, because they use the injected
        // presenters.
        createPresenter().inject(this);
        mineAppPresenter.attachView(this);
        sessionHelper.attachView(this);
        backgroundLoader.attachView(this);
        appOperator.attachView(this);
        //初始化布局和数据
        setContentView(R.layout.activity_mine_app);
        // init must follow setContentView so findViewById can find the views. It must also come
        // before loading and subscribing, since those paths use adapter and titleView.
        init();
        // Apps are loaded only through this callback, so the grid stays empty until the setting
        // presenter invokes it.
        sessionHelper.checkSignalSourceExpired(() -> mineAppPresenter.loadMineApps(this));
        getContentView().setClipChildren(false);
        // Both subscriptions are made after init, because their filters and handlers read the
        // adapter's items.
        subscribeAppEntity();
        subscribeCarpoEvents();
        isPendingTrains = getIntent().getBooleanExtra("isPendingTrains", false);
        // The wallpaper URL is loaded by Glide into a target that paints the grid layout's parent.
        backgroundLoader.loadWallpaper(url -> {
            Glide.with(this).load(url).apply(GlideOptions.buildRequestOptions(this, true)).into(new BackgroundDrawableTarget(this));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching handlers that touch this activity's
        // views.
        unsubscribeEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        CarpoCreator.getInstance().refreshState();
        // The first resume after creation skips this scan, because paused is set only by a pause.
        if (paused) {
            paused = false;
            // The scan stops at the first installing item, so at most one tile changes per resume.
            for (int i = 0; i < adapter.getItems().size(); i++) {
                AppDownloadComb appDownloadComb = adapter.getItems().get(i).getAppDownloadComb();
                //若状态仍为安装中，则改为已安装并刷新该项
                if (appDownloadComb != null && appDownloadComb.getEmAppStatusType() == EmAppStatusType.INSTALLING) {
                    appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }


    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        // Returning false leaves unhandled keys to the normal dispatch.
        return false;
    }

    /**
     * Builds the install-event pipeline. It first marks updateList entries INSTALLING on START or
     * WAITING, or INSTALL_ERROR on FAILURE, for install and update events. It then refreshes the
     * matching tile. Finally, only successful, valid events with a non-empty grid reach
     * CarpoEventObserver.
     */
    private void subscribeCarpoEvents() {
        MineAppActivity activity = this;
        carpoEventSubscription = EventBus.getInstance().register(CarpoEvent.class);
        carpoEventSubscription
                .subscribeOn(SchedulerTransformers.mainThread())
                .doOnNext(event -> {
                    // Only the first updateList entry with the event's package is examined. An
                    // uninstall event matches but changes nothing, and it still ends the search.
                    if (event.getResultType() == EmCarpoEventResultType.START || event.getResultType() == EmCarpoEventResultType.WAITING) {
                        if (updateList == null || updateList.isEmpty()) {
                            return;
                        }
                        for (MineAppItemComb comb : updateList) {
                            if (!comb.getApp().getPackageName().equals(event.getPackageName())) {
                                continue;
                            }
                            if (event.getEventType() == EmCarpoEventType.INSTALL || event.getEventType() == EmCarpoEventType.UPDATE) {
                                comb.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALLING);
                                com.norlelor.video.lib.framework.core.utils.LogUtils.log("MineAppLog", "安装状态---" + event.getResultType() + "---" + comb.getApp().getPackageName());
                            }
                            break;
                        }
                    } else if (event.getResultType() == EmCarpoEventResultType.FAILURE) {
                        if (updateList == null || updateList.isEmpty()) {
                            return;
                        }
                        for (MineAppItemComb comb : updateList) {
                            if (!comb.getApp().getPackageName().equals(event.getPackageName())) {
                                continue;
                            }
                            if (event.getEventType() == EmCarpoEventType.INSTALL || event.getEventType() == EmCarpoEventType.UPDATE) {
                                comb.getAppDownloadComb().setEmAppStatusType(EmAppStatusType.INSTALL_ERROR);
                                com.norlelor.video.lib.framework.core.utils.LogUtils.log("MineAppLog", "安装状态---" + event.getResultType() + "---" + comb.getApp().getPackageName());
                            }
                            break;
                        }
                    }
                })
                .observeOn(SchedulerTransformers.immediateThread()) // 切换 scheduler
                .doOnNext(event -> activity.refreshMineApp(event)) // 刷新列表
                .filter(event -> event.getResultType() == EmCarpoEventResultType.SUCCESS) // 事件结果过滤
                .filter(event -> !CollectionUtils.isEmpty(adapter.getItems())) // 列表空值过滤
                .filter(CarpoEvent::isValid)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new CarpoEventObserver(this, Objects.requireNonNull(carpoEventSubscription)));
    }

    final void onAppInstalled(String packageName) {
        // The presenter receives only the package name and loads the item itself.
        mineAppPresenter.loadAppItem(packageName);
    }

    /**
     * Removes the first grid item with the event's package and notifies the adapter of that single
     * removal. It then tells the presenter and drops the item from updateList, so the title
     * message matches the remaining updates.
     */
    final void onAppUninstalled(CarpoEvent event) {
        List<MineAppItemComb> list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            MineAppItemComb comb = list.get(i);
            String packageName = comb.getApp().getPackageName();
            if (event.getPackageName().equals(packageName)) {
                // The loop breaks right after the removal, so the shifted indices are never read.
                list.remove(i);
                adapter.notifyItemRemoved(i);
                mineAppPresenter.uninstallApp(packageName);
                // A null or empty updateList is left untouched, and the title is not refreshed.
                if (!CollectionUtils.isEmpty(updateList)) {
                    updateList.remove(comb);
                    titleView.updateMessage(updateList);
                }
                break;
            }
        }
    }

    /**
     * Keeps a manual index in step with the for-each loop. An item with the right package but no
     * download info is skipped, and the search goes on.
     */
    final void onAppUpdated(CarpoEvent event) {
        int i = 0;
        for (MineAppItemComb comb : adapter.getItems()) {
            if (comb.getApp().getPackageName().equals(event.getPackageName())) {
                AppDownloadComb appDownloadComb = comb.getAppDownloadComb();
                if (appDownloadComb != null) {
                    appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                    // Marks the app as not yet opened since the update; onAppAction clears this
                    // mark when the app is launched.
                    comb.getApp().setUsedAfterUpdate(true);
                    adapter.notifyItemChanged(i);
                    updateAppTimestamp(comb.getApp().getPackageName());
                    break;
                }
            }
            i++;
        }
    }

    /**
     * Finds the tile by package and posts the change to the grid, so the adapter update runs on
     * the UI thread after the current work. Events whose package has no tile cause no refresh.
     */
    private void refreshMineApp(CarpoEvent event) {
        com.norlelor.video.lib.framework.core.utils.LogUtils.log("MineAppLog", "刷新我的应用---" + event.getPackageName() + "---" + event.getResultType());
        int i = 0;
        for (MineAppItemComb app : adapter.getItems()) {
            if (app.getApp().getPackageName().equals(event.getPackageName())) {
                final int index = i;
                appGridView.post(() -> adapter.notifyItemChanged(index));
                break;
            }
            i++;
        }
    }

    /**
     * Stores the current time for the package through the presenter and sets its ignore-update
     * flag to true. It is called for updated apps and newly added apps.
     */
    private void updateAppTimestamp(String packageName) {
        mineAppPresenter.updateProgress(packageName, System.currentTimeMillis());
        mineAppPresenter.setIgnoreUpdate(packageName, true);
    }

    /**
     * Maps each download-entity event to the adapter position of the item with the same package,
     * and AppEntityObserver then refreshes that position. The entity is stored on the item only
     * when it has download info and is neither installing nor waiting to install, so those two
     * states keep their current entity.
     */
    private void subscribeAppEntity() {
        installStatusSubscription = EventBus.getInstance().register(AppEntityHolder.class);
        installStatusSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .filter(event -> !CollectionUtils.isEmpty(adapter.getItems()))
                .map(AppEntityHolder::getAppEntity)
                .map(appEntity -> {
                    List<MineAppItemComb> list = adapter.getItems();
                    for (MineAppItemComb comb : list) {
                        if (comb.getApp().getPackageName().equals(appEntity.getPackageName())) {
                            if (comb.getAppDownloadComb() != null
                                    && comb.getAppDownloadComb().getEmAppStatusType() != EmAppStatusType.INSTALLING
                                    && comb.getAppDownloadComb().getEmAppStatusType() != EmAppStatusType.INSTALL_WAITING) {
                                comb.getAppDownloadComb().setAppEntity(appEntity);
                                com.norlelor.video.lib.framework.core.utils.LogUtils.log("MineAppLog", "设置下载信息---" + appEntity.getPackageName());
                            }
                            // The position is returned even when the entity was not stored, so the
                            // tile is still redrawn.
                            return list.indexOf(comb);
                        }
                    }
                    // No tile has this package; -1 is still sent on to the observer.
                    return -1;
                })
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new AppEntityObserver(this, Objects.requireNonNull(installStatusSubscription)));
    }

    private void unsubscribeEvents() {
        if (installStatusSubscription != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, installStatusSubscription);
        }
        if (carpoEventSubscription != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoEventSubscription);
        }
    }

    private void init() {
        titleView = findViewById(R.id.activity_mine_app_apps_title_view);
        appGridView = findViewById(R.id.activity_mine_app_apps_rv);
        animationLayout = findViewById(R.id.activity_mine_app_root_view);
        // 190 is the offset without the update message; onLayoutChanged switches it between 190
        // and 390.
        animationLayout.setOffset(190);

        titleView.setMessageListener(this);
        titleView.setTitleListener(this);
        // The column count must match the divisor 5 used in the row calculation below.
        appGridView.setNumColumns(5);
        adapter = new MineAppAdapter(this);
        appGridView.setAdapter(com.wangjie.seizerecyclerview.i.a.E(adapter));
        appGridView.setOnUnhandledKeyListener(this);
        appGridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Rows are one-based: positions 0 to 4 give row 1 and positions 5 to 9 give row 2.
                // For example, position 7 gives 7 / 5 + 1 = 2.
                int page = position / 5 + 1;
                // Only moves between rows 1 and 2 slide the layout, so deeper rows keep the slid
                // position.
                if ((page == 2 && currentPage == 1) || (currentPage == 2 && page == 1)) {
                    slideLayout(page > currentPage);
                }
                currentPage = page;
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(page);
                }
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });

    }

    /**
     * Starts the download manager only when there are pending updates. A DownloadException is
     * printed and not rethrown, so bindRootComb goes on to update the title.
     */
    private void refreshUpdateList() {
        if (CollectionUtils.isEmpty(updateList)) {
            return;
        }
        try {
            DownloadManager.getInstance().start();
        } catch (DownloadException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppAction(MineAppItemComb app, Action action) {
        Intent intent;
        switch (app.getApp().getPackageName()) {
            case "com.xiaomi.mitv.mediaexplorer":
                intent = new Intent();
                intent.setComponent(new ComponentName("com.xiaomi.mitv.mediaexplorer", "com.xiaomi.mitv.mediaexplorer.NewScraperMainEntryActivity"));
                break;

            case "com.xiaomi.smarthome.tv": //智能家居
                intent = new Intent("com.xiaomi.smarthome.tv.action.MAIN");
                break;

            default:
                intent = RalrerixApplication.instance.getPackageManager().getLaunchIntentForPackage(app.getApp().getPackageName());
                break;
        }
        if (intent == null) {
            return;
        }
        startActivity(intent);
        // The caller's action, such as the menu's report-and-dismiss callback, runs only after an
        // intent was started.
        if (action != null) {
            action.call();
        }

        // Clears the mark set by onAppUpdated and addNewApp, redraws the tile, and turns the
        // ignore-update flag back off.
        app.getApp().setUsedAfterUpdate(false);
        com.norlelor.video.lib.framework.core.utils.LogUtils.log("MineAppLog", "onMineAppClick," + "点击应用" + app.getApp().getAppName());
        adapter.notifyItemChanged(adapter.getItems().indexOf(app));
        mineAppPresenter.setIgnoreUpdate(app.getApp().getPackageName(), false);
        AlpsRecorder recorder = new AlpsRecorder();
        recorder.addParam("model", "home_myapp");
        recorder.addParam("funtype", "0");
        recorder.addParam("function", app.getApp().getPackageName());
        // The reported position is one-based, so the first tile is reported as 1.
        recorder.addParam("position", String.valueOf(adapter.getItems().indexOf(app) + 1));
        recorder.addParam("operate", "0");
        recorder.recordClick();

        HadesManager.getInstance().trackSignal(this, "myapp_allclick");
    }

    /**
     * Inserts the item at the head of the grid and notifies the whole data set, since every
     * position shifts. The item joins updateList only if that list already has entries and the
     * item carries download info.
     */
    public void addNewApp(MineAppItemComb item) {
        adapter.getItems().add(0, item);
        item.getApp().setUsedAfterUpdate(true);
        adapter.notifyDataSetChanged();
        updateAppTimestamp(item.getApp().getPackageName());

        if (!CollectionUtils.isEmpty(updateList)) {
            if (item.getAppDownloadComb() != null) {
                updateList.add(item);
                titleView.updateMessage(updateList);
            }
        }
    }

    @Override
    public void onMenuShown() {
        animationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the grid items and updateList together. refreshUpdateList then starts downloads
     * when updates exist, and the title rebuilds its message from the new list.
     */
    public void bindRootComb(MineAppRootComb comb) {
        adapter.setItems(comb.getItemList());
        adapter.notifyDataSetChanged();
        updateList = comb.getUpdateList();
        refreshUpdateList();
        titleView.updateMessage(updateList);
    }

    @Override
    public void onActionClick(int viewId) {
        if (viewId == R.id.view_mine_app_ignore_tv) {
            SpUtil.putConfigBoolean(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE, true);
            HadesManager.getInstance().trackSignal(this, "myapp_allupdate_closed");
            titleView.showMessage(false);
        } else {
            titleView.setMessageVisible(false, () ->
            {
                HadesManager.getInstance().trackSignal(this, "myapp_allupdate");
                if (null == updateList || mineAppPresenter == null || adapter == null)
                    return;
                mineAppPresenter.sortApps(updateList, adapter.getItems());
            });
        }
    }

    /**
     * Animates translationY over 280 ms. Sliding up goes from 0 to scaled -380 when the message is
     * visible, or to scaled -180 when it is not; sliding down runs the reverse. It returns early
     * if the layout is already up (negative translation) when asked to go up, or down (positive
     * translation) when asked to go down.
     */
    public void slideLayout(boolean up) {
        final float translationY = animationLayout.getTranslationY();
        if (up && translationY < 0) {
            return;
        } else if (!up && translationY > 0) {
            return;
        }

        final boolean show = titleView.isMessageVisible();
        final float start = up ? 0
                : (show ? ResourceUtils.scaleSize(-380) : ResourceUtils.scaleSize(-180));
        final int end = up
                ? (show ? ResourceUtils.scaleSize(-380) : ResourceUtils.scaleSize(-180))
                : 0;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(animationLayout,
                "translationY", start, end);
        animator.setDuration(280);
        animator.setInterpolator(AnimUtil.DECELERATE);
        animator.start();
    }

    @Override
    public void onLayoutChanged(boolean show, SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        if (show && animationLayout.getOffset() == 390) {
            return;
        } else if (!show && animationLayout.getOffset() == 190) {
            return;
        }
        animationLayout.setOffset(show ? 390 : 190);
        animationLayout.requestLayout();

        if (appGridView.getSelectedPosition() < 6 || !show) {
            return;
        }
        animationLayout.setTranslationY(animationLayout.getTranslationY() - 190);
    }

    @Override
    public void onOptionClick(Dialog dialog, AppMenuDialog.AppMenuOptionType optionType, int position) {
        final MineAppItemComb comb = adapter.getItem(position);
        Consumer<String> callback = operate ->
        {
            if (!TextUtils.isEmpty(operate)) {
                AlpsRecorder recorder = new AlpsRecorder();
                recorder.addParam("model", "home_myapp");
                recorder.addParam("funtype", "0");
                recorder.addParam("function", comb.getApp().getPackageName());
                recorder.addParam("position", String.valueOf(position + 1));
                recorder.addParam("operate", operate);
                recorder.recordClick();
            }
            dialog.dismiss();
        };
        switch (optionType) {
            case OPEN_APP:
                onAppAction(comb, () -> callback.accept("0"));
                break;
            case UNINSTALL_APP:
                HadesManager.getInstance().trackSignal(this, "myapp_allmenu_delete");
                appOperator.startDownloadByPackage(comb.getApp().getPackageName(), true, () -> callback.accept("3"));
                break;
            case UPGRADE_APP:
                HadesManager.getInstance().trackSignal(this, "myapp_allmenu_update");
                appOperator.startDownload(comb.getAppDownloadComb(), () ->
                {
                    // The update message is hidden before the upgrade is reported.
                    titleView.showMessage(false);
                    callback.accept("2");
                });
                break;
            case CANCEL_UPGRADE_APP:
                appOperator.checkDownloadComb(comb.getAppDownloadComb(), () -> callback.accept(null));
                break;
        }
    }

    @Override
    public void onMenuDismissed() {
        animationLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void finish() {
        // The transition override follows super.finish so that it applies to this exit.
        super.finish();
        if (isPendingTrains) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    /**
     * Receives the one-based row of each newly selected grid item. It is set through
     * onLayoutChanged.
     */
    public interface SelectionListener {
        void onSelectionChanged(int page);
    }

}

/*
 * Drives the launcher's home screen. It builds a header adapter and a content row adapter, each
 * picking a presenter by item class, asks MainPresenter (presenter2) for home data and redraws the
 * rows when the presenter's callbacks run. In onCreate it registers event-bus subscriptions whose
 * observer classes call back into this fragment or presenter2; onDestroyView unregisters them. Row
 * edits are a round trip: a menu action asks presenter2 to remove or pin an item, and the MainView
 * callbacks onItemRemoved and onItemPinned then change rowAdapter. The paused flag, set in
 * onPause, decides whether onResume asks for a staleness refresh.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leanback.component.app.BaseRowsFragment;
import com.dalsaria.leanback.component.app.RowsSupport;
import com.dalsaria.leanback.component.widget.ArrayRowAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.ui.home.HomeMessageItemView;
import com.dalsaria.leradlauncher.rom.search.model.SearchHotWord;
import com.dalsaria.leradlauncher.rom.search.model.SearchTag;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivity;
import com.dalsaria.leradlauncher.rom.ui.active.model.ActiveInfo;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.margin.MarginListenerGroup;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.MainMenuAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.localapp.LocalAppAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.secondary.SecondaryMenuAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.unfocusable.UnfocusableMenuAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.AppMarketRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.ContentRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.FeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.customchannel.CustomChannelAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.customchannel.CustomChannelViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.widget.LocalAppFocusWidget;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.focusrow.FocusRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.HomeFeedRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp2.LocalAppViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp2.MainLocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.HomeItemRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome.LocalAppRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.message.MessageAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.HomeFeedPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureFeedPage;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.TmRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.ralrerix.launcher.home.MainActivity;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Objects;

/**
 * Implements the view-holder, dialog and key callback interfaces, so row views report clicks,
 * deletes, pins and key presses straight to this fragment.
 */
public class MainFragment extends MainFragmentView implements
        MainView,
        MainMenuItemView.MenuItemCallback,
        LocalAppViewHolder.LocalAppCallback,
        HomeMessageItemView.MessageActionListener,
        BaseRowsFragment.BackKeyListener,
        CustomChannelViewHolder.ChannelRowListener,
        RowsSupport.RowsListener {

    /**
     * Package-private so the observer classes in this package can call the presenter directly. It
     * is filled by createComponent().inject, which runs in onCreate before any use.
     */
    MainPresenter presenter2;

    /**
     * Shared margin-listener group handed to the header and local-app presenters. It is created in
     * initBackground, which therefore must run before initRowAdapters.
     */
    private MarginListenerGroup navigationHelper;
    /**
     * Content rows. After showHomeItems the last item is a LocalAppFocusWidget, and onItemRemoved
     * treats size minus 2 as the row just before it.
     */
    private ArrayRowAdapter rowAdapter;
    /**
     * Content presenter for HomeItemRow. Its model is cleared after a message is opened or closed.
     */
    private MainLocalAppPresenter messageHelper;
    /**
     * Header presenter for HomeItemRow, whose local-app padding setRowPosition adjusts.
     */
    private LocalAppAdapter rowsAdapterHelper;
    /**
     * Passed to presenter2.checkPackageExists whenever a package changes.
     */
    private AppMarketRow appInstallHelper;

    /**
     * True between onPause and the next onResume. It starts false, so the first resume after
     * creation does not count as a return.
     */
    private boolean paused;
    /**
     * Each event-bus registration is kept so onDestroyView can unregister it together with its
     * event class.
     */
    private RxRequestHelper<CarpoEvent> carpoSubscription;
    private RxRequestHelper<LoginState> settingsSubscription;
    private RxRequestHelper<SportMatchEvent> statusSubscription;
    private RxRequestHelper<PrimaryRetryState> deviceSubscription;
    private RxRequestHelper<SearchTag> syncSubscription;
    private RxRequestHelper<SearchHotWord> systemPackSubscription;
    private RxRequestHelper<ActiveInfo> activeSubscription;
    /**
     * Dialog currently open from onAllChannelsClick. Its dismiss callback resets it to null.
     */
    private ChannelSelectDialog channelDialog;

    /**
     * Runs three steps in strict order through nested callbacks: sync push events, then poll for
     * an update, then open the activation screen. The activity starts only when both presenter
     * calls have invoked their callbacks.
     */
    final void openActiveActivity() {
        presenter2.syncPushEvents(() -> presenter2.pollUpdate(() -> RomActiveActivity.start(getContext())));
    }

    /**
     * Clearing the selection first means a redraw after new data does not keep a selection that
     * pointed into the old rows.
     */
    final void refreshRows() {
        clearSelection();
        showRows(true);
    }

    // Initialization
    private void initBackground() {
        // Uses a transparent colour resource. The margin group created next gets this fragment as
        // its first listener and becomes the fragment's margin listener.
        setBackgroundColor(getResources().getColor(R.color._00000000));
        navigationHelper = new MarginListenerGroup();
        navigationHelper.addListener(this);
        setMarginListener(navigationHelper);
    }

    /**
     * Builds two class-keyed selectors: menuSelector drives the header rows through
     * setRowsAdapter, and selector drives rowAdapter. Each item is drawn by the presenter
     * registered for its class, and both navigationHelper and presenter2 must already be set.
     */
    private void initRowAdapters() {
        ClassPresenterSelector menuSelector = new ClassPresenterSelector();
        rowsAdapterHelper = new LocalAppAdapter(navigationHelper, this, isHeadersEnabled());
        menuSelector.addClassPresenter(HomeItemRow.class, rowsAdapterHelper);
        menuSelector.addClassPresenter(HomeFeedVM.class, new MainMenuAdapter(navigationHelper, this, isHeadersEnabled()));
        menuSelector.addClassPresenter(FocusRowPresenter.class, new SecondaryMenuAdapter());
        menuSelector.addClassPresenter(Row.class, new UnfocusableMenuAdapter());

        setRowsAdapter(menuSelector);

        final ClassPresenterSelector selector = new ClassPresenterSelector();

        // rowAdapter is attached before its presenters are registered. Because selector is the
        // same object, the later addClassPresenter calls still take effect.
        rowAdapter = new ArrayRowAdapter(selector);
        setAdapter(rowAdapter);
        // The local-apps row leads; showHomeItems keeps it when the server rows are replaced.
        rowAdapter.add(new LocalAppRow(getContext()));

        selector.addClassPresenter(MessageList.class, new MessageAdapter());

        messageHelper = new MainLocalAppPresenter(navigationHelper, this);
        selector.addClassPresenter(HomeItemRow.class, messageHelper);

        selector.addClassPresenter(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedPresenter.class, new HomeFeedRowPresenter(getContext()));

        appInstallHelper = new AppMarketRow(getContext());
        selector.addClassPresenter(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketRow.class, appInstallHelper);

        selector.addClassPresenter(FeedRow.class, new ContentRowPresenter());

        selector.addClassPresenter(HomeFeedRow.class, new TmRowPresenter());

        selector.addClassPresenter(PictureFeedPage.class, new HomeFeedPresenter(getContext()));

        CustomChannelAdapter channelAdapter = new CustomChannelAdapter();
        channelAdapter.setListener(this);
        selector.addClassPresenter(LocalAppFocusWidget.class, channelAdapter);

        // Home data is requested only once both adapters exist. refreshRows runs when the
        // presenter invokes the callback, and the user is loaded next.
        presenter2.refreshHomeData(() -> refreshRows());
        presenter2.loadUser();
    }

    /**
     * True only when row 0 is a HomeFeedVM whose item type is LOCALAPP. An empty adapter or any
     * other first item gives false.
     */
    private boolean isLocalAppRowFirst() {
        return rowAdapter.size() > 0 &&
                rowAdapter.get(0) instanceof HomeFeedVM &&
                ((HomeFeedVM) rowAdapter.get(0)).getItemType() == HomeFeedItemType.LOCALAPP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        createComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        createComponent().inject(this);

        // Binds this fragment as the presenter's view before the activation flow below calls into
        // presenter2.
        presenter2.attachView(this);
        // On the activation channel the rows screen starts with the activation flow; each close
        // of the activation screen runs it again through the ActiveInfo subscription.
        if (ChannelUtils.isActivationRequired()) {
            openActiveActivity();
        }

        // Design values scaled through ScreenAdapter for the current screen: the header sits 40
        // from the top and is 160 high; the rows sit 180 from the top and are 480 high, with 50
        // padding at each side, drawn at 0.8 scale.
        setHeaderTopMargin(ScreenAdapter.getInstance().scaleX(40));
        setHeaderHeight(ScreenAdapter.getInstance().scaleX(160));

        setRowsTopMargin(ScreenAdapter.getInstance().scaleX(180));
        setRowsHeight(ScreenAdapter.getInstance().scaleX(480));
        setRowsStartPadding(ScreenAdapter.getInstance().scaleY(50));
        setRowsEndPadding(ScreenAdapter.getInstance().scaleY(50));
        setRowsScale(0.8f);
    }

    /**
     * Each subscribe method registers one event class on the shared EventBus, stores the returned
     * helper in a field and subscribes an observer built from that same helper. requireNonNull
     * throws at once if registration returned null.
     */
    private void subscribeCarpoEvents() {
        carpoSubscription = EventBus.getInstance().register(CarpoEvent.class);
        carpoSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new CarpoEventObserver(this, Objects.requireNonNull(carpoSubscription)));
    }

    private void subscribeSettingsChanges() {
        settingsSubscription = EventBus.getInstance().register(LoginState.class);
        // doOnNext re-runs injection before the observer sees the LoginState, so
        // SettingsChangeObserver's refresh goes through the freshly injected presenter2.
        settingsSubscription
                .observeOn(SchedulerTransformers.immediateThread())
                .doOnNext(account -> createComponent().inject(this))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SettingsChangeObserver(this, Objects.requireNonNull(settingsSubscription)));
    }

    private void subscribeSystemPack() {
        systemPackSubscription = EventBus.getInstance().register(SearchHotWord.class);
        systemPackSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(Objects.requireNonNull(systemPackSubscription).new BaseSubscriber<SearchHotWord>() {
                    @Override
                    public void doNext(SearchHotWord o) {
                    }
                });

        // The ActiveInfo subscription exists only on the activation channel. Elsewhere
        // activeSubscription stays null, which onDestroyView checks for.
        if (ChannelUtils.isActivationRequired()) {
            activeSubscription = EventBus.getInstance().register(ActiveInfo.class);
            activeSubscription
                    .subscribeOn(SchedulerTransformers.immediateThread())
                    .subscribe(new ActiveResultObserver(this, Objects.requireNonNull(activeSubscription)));
        }
    }

    private void subscribeDeviceChanges() {
        deviceSubscription = EventBus.getInstance().register(PrimaryRetryState.class);
        deviceSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new DeviceChangeObserver(this, Objects.requireNonNull(deviceSubscription)));
    }

    private void subscribeAppStatus() {
        statusSubscription = EventBus.getInstance().register(SportMatchEvent.class);
        statusSubscription
                .observeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new AppStatusObserver(this, Objects.requireNonNull(statusSubscription)));
    }

    private void subscribeSync() {
        syncSubscription = EventBus.getInstance().register(SearchTag.class);
        syncSubscription
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SyncObserver(this, Objects.requireNonNull(syncSubscription)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, and initRowAdapters below already uses presenter2.
        createComponent().inject(this);

        subscribeSystemPack();
        subscribeDeviceChanges();
        subscribeSettingsChanges();
        subscribeCarpoEvents();
        subscribeAppStatus();
        subscribeSync();

        // initBackground must come first: it creates navigationHelper, which the adapter
        // constructors in initRowAdapters take, and they would otherwise receive null.
        initBackground();
        initRowAdapters();

        // The exit action acts only when the context is an Activity. It starts MainActivity with
        // the down-in/down-out animations and finishes the current activity; with any other
        // context it does nothing.
        setExitAction(() -> {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                MainActivity.start(activity);
                activity.overridePendingTransition(R.anim.down_in, R.anim.down_out);
                activity.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each subscription is unregistered with its own event class. The null checks cover
        // registrations that never happened, such as activeSubscription off the activation
        // channel.
        if (deviceSubscription != null) {
            EventBus.getInstance().unregister(PrimaryRetryState.class, deviceSubscription);
        }

        if (settingsSubscription != null) {
            EventBus.getInstance().unregister(LoginState.class, settingsSubscription);
        }

        if (carpoSubscription != null) {
            EventBus.getInstance().unregister(CarpoEvent.class, carpoSubscription);
        }

        if (statusSubscription != null) {
            EventBus.getInstance().unregister(SportMatchEvent.class, statusSubscription);
        }

        if (syncSubscription != null) {
            EventBus.getInstance().unregister(SearchTag.class, syncSubscription);
        }

        if (systemPackSubscription != null) {
            EventBus.getInstance().unregister(SearchHotWord.class, systemPackSubscription);
        }

        if (activeSubscription != null) {
            EventBus.getInstance().unregister(ActiveInfo.class, activeSubscription);
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void resetSelection() {
        // With no rows there is no row 0, so the selection is left untouched.
        if (getRowCount() > 0) {
            setSelectedPosition(0, false);
        }
    }

    @Override
    public void requestHideRows() {
        setRowsVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void requestShowRows() {
        setRowsVisible(true);
    }

    /**
     * Redraws and returns true only when headers are disabled. With headers on it changes nothing
     * and returns false; onBackPressed ignores the result.
     */
    public boolean refreshIfIdle() {
        if (!isHeadersEnabled()) {
            showRows(true);
            return true;
        }
        return false;
    }

    @Override
    public BaseRowsFragment createRowsFragment() {
        BaseRowsFragment fragment = super.createRowsFragment();
        fragment.setHeadersTransitionEnabled(false);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Weather and system packs are requested once the view exists. SyncObserver requests
        // weather again on each SearchTag event.
        presenter2.refreshWeather();

        String string = MainFragment.class.getName() + "-----------mainFragment created";

        presenter2.loadSystemPacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows onPause asks the presenter for a staleness check. The flag is
        // then cleared so the next resume without a pause skips it.
        if (paused) {
            presenter2.refreshIfStale(() -> refreshRows());
        }
        paused = false;
    }

    @Override
    public void onItemRemoved(Boolean result, HomeFeedVM item) {
        // When the removed item sat just before the last row, selection moves to the new
        // second-to-last row. Example: with 5 rows, removing index 3 leaves 4 and selects index 2.
        // With 1 row left, size minus 2 is negative and index 0 is chosen. An item not in the
        // adapter gives position -1 and no reselection.
        int position = rowAdapter.indexOf(item);
        boolean wasBeforeLast = position >= 0 && position == rowAdapter.size() - 2;
        rowAdapter.remove(item);
        if (wasBeforeLast) {
            int newPosition = rowAdapter.size() - 2;
            selectRow(newPosition >= 0 ? newPosition : 0);
        }
    }

    @Override
    public void onItemPinned(boolean success, HomeFeedVM item) {
        if (success) {
            // Moves the pinned item to index 0 only on success, when there are more than two rows
            // and the item is not already first. For example, with 4 rows an item at index 2 moves
            // to 0; with 2 rows nothing moves.
            int position = rowAdapter.indexOf(item);
            if (rowAdapter.size() > 2 && position > 0) {
                rowAdapter.move(position, 0);
            }
        }
    }

    @Override
    public void onConfirmTopping(Object object, int result) {
        if (object instanceof HomeFeedVM) {
            moveMenuItemToTop(object);
        }
    }

    @Override
    public void onMoveUpFromTopping(Object object, int result) {

    }

    @Override
    public void onMoveDownFromTopping(Object object) {

    }

    @Override
    public void onDeleteShown() {

    }

    @Override
    public void onDeleteHidden() {

    }

    @Override
    public void onBackPressed() {
        refreshIfIdle();
    }

    @Override
    public void onRowsSelectionChanged(boolean mainlySelectedRows) {

    }

    @Override
    public void onConfirmDelete(Object object) {
        if (object instanceof HomeFeedVM) {
            removeMenuItem(object);
        }
    }

    @Override
    public void onRowsVisibilityChanged(boolean rowsVisible) {

    }

    @Override
    public void onHeadersShown() {

    }

    @Override
    public boolean isAllChannelsEnabled() {
        // Besides always answering true, every call selects row 0 as a side effect.
        setSelectedPosition(0, false);
        return true;
    }

    /**
     * Only HomeFeedVM items are handled. The presenter performs the removal and rowAdapter changes
     * in onItemRemoved. The analytics id is "nav_" plus the menu type id plus "_delete", e.g.
     * nav_7_delete for type id 7.
     */
    public void removeMenuItem(Object object) {
        if (!(object instanceof HomeFeedVM)) {
            return;
        }

        HomeFeedVM item = (HomeFeedVM) object;

        presenter2.removeItem(item);

        String eventId = "nav_" + item.getFeed().getHomeMenu().getTypeId() + "_delete";
        HadesManager.getInstance().trackSignal(getContext(), eventId);
    }

    /**
     * The _top signal is tracked before the position check, so it is sent even when nothing moves.
     * An index below 1 means the item is already first or absent (-1); in that case a toast is
     * shown and presenter2 is not asked to pin.
     */
    public void moveMenuItemToTop(Object object) {
        if (!(object instanceof HomeFeedVM)) {
            return;
        }

        HomeFeedVM item = (HomeFeedVM) object;

        String eventId = "nav_" + item.getFeed().getHomeMenu().getTypeId() + "_top";
        HadesManager.getInstance().trackSignal(getContext(), eventId);

        if (rowAdapter.indexOf(object) < 1) {
            showToast("已经置顶了~");
            return;
        }

        presenter2.pinItem(item);
    }

    @Override
    public void onClose(Message message) {
        // Marks the message read by storing the ordinal of READED, hands it to presenter2, then
        // clears messageHelper's model.
        message.setStatus(MessageStatus.READED.ordinal());
        presenter2.handleMessage(message);
        if (messageHelper != null) {
            messageHelper.setModel(null);
        }
    }

    @Override
    public void setRowPosition(int top) {
        // Passes the row offset to the header presenter as local-app padding; onPositionChanged
        // routes through here.
        rowsAdapterHelper.setLocalAppPadding(top);
    }

    @Override
    public void onPositionChanged(int position) {
        setRowPosition(position);
    }

    @Override
    public boolean handleLeftKey() {
        // Redraws the rows and plays the left-navigation sound on the root view, then always
        // returns false.
        refreshRows();

        getView().playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        return false;
    }

    /**
     * Called by CarpoEventObserver after a successful install, uninstall or update. It refreshes
     * home data with both flags false (SettingsChangeObserver passes false, true) and redraws on
     * completion. It then asks presenter2, with the app-market row, whether the package exists;
     * the answer arrives in onPackageChecked.
     */
    public void onPackageChanged(String packageName) {

        presenter2.refreshHome(false, false, () -> refreshRows());

        presenter2.checkPackageExists(appInstallHelper, packageName);
    }

    @Override
    public void onPackageChecked(Boolean value) {
        // Only true triggers a full notifyChanged, and false leaves the rows as they are. A null
        // Boolean would throw when unboxed.
        if (value) {
            rowAdapter.notifyChanged();
        }
    }

    @Override
    public void onOpen(Message entity) {
        // Tracks the click with the message id as a string and marks the message read, as onClose
        // does. It jumps to the jump config unless the inner type is 3, and clears the
        // messageHelper model either way.
        ProviderApplication.statisticsTracker.trackMsgClick(getContext(), String.valueOf(entity.getId()));

        String string = MainFragment.class.getName() + "------------统计 点击消息";

        entity.setStatus(MessageStatus.READED.ordinal());
        presenter2.handleMessage(entity);
        if (entity.getInnerType() != 3) {
            JumpHelper.jump(getContext(), entity.getJumpConfig());
        }
        if (messageHelper != null) {
            messageHelper.setModel(null);
        }
    }

    @Override
    public void showWeather(WeatherEnEntity entity) {
        // Weather is not drawn here; the entity is reposted on the EventBus for whichever
        // subscribers take WeatherEnEntity.
        EventBus.getInstance().post(entity);
    }

    @Override
    public void refreshView() {
        presenter2.refreshHomeData(() -> refreshRows());
    }

    @Override
    protected void onSetupRows() {

    }

    /**
     * Replaces the content rows in place. With a LOCALAPP HomeFeedVM first, start is 1 and end is
     * size minus 1, so that many removals at index 1 leave only row 0; otherwise every row is
     * removed from index 0. Example: 6 rows with that VM first give 5 removals and keep 1. The
     * page items are appended, then one LocalAppFocusWidget, and a single notifyChanged redraws.
     */
    @Override
    public void showHomeItems(List<HomeFeedVM> pageItems) {
        presenter2.markRefreshTime();

        List<Object> items = rowAdapter.getItems();

        int start = isLocalAppRowFirst() ? 1 : 0;
        int end = items.size();
        if (start != 0)
            end--;
        for (int i = 0; i < end; i++) {
            items.remove(start);
        }

        items.addAll(pageItems);
        items.add(new LocalAppFocusWidget());
        rowAdapter.notifyChanged();
    }

    @Override
    public void onAllChannelsClick() {
        // The dialog stays in channelDialog until its dismiss callback clears it. Saving channels
        // reloads home data and redraws rows. A second click overwrites the field with a new
        // dialog.
        channelDialog = new ChannelSelectDialog(getContext(), new ChannelSelectDialog.ChannelSelectListener() {
            @Override
            public void onChannelsSaved() {
                presenter2.refreshHomeData(() -> refreshRows());
            }

            @Override
            public void onDismissed() {
                channelDialog = null;
            }
        });

        channelDialog.setMenuMode(2);
        channelDialog.show();
    }
}

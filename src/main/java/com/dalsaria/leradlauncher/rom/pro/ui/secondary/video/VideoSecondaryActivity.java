/*
 * Hosts a secondary video channel screen. Intent extras pick a category and channel, and the
 * presenter loads channel pages and calls back showChannel. That callback fills the left menu once
 * and renders the FilterPanel content, deferring rendering while the menu is open until onDismiss.
 * Menu selections, filter changes and child-info events all route back through
 * presenter.loadChannelContent, while release events from the content area flow through
 * ChannelObserver to a subscription request whose result lands in onSubscribeResult. Category 1973
 * turns on child mode, which changes theme, menu, background, back-key handling and child-info
 * loading; both event-bus subscriptions are unregistered in onDestroy.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.device.FitnessLauncher;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.bll.holder.ClassHolder;
import com.dalsaria.leradlauncher.rom.childlimit.ChildTimeLimiter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.CargoMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.ChildMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.TourMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.UserCenterMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.channel.VideoChannelVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed.VideoContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter2.FilterPanel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.event.ReleaseEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model.ReleaseItem;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.secondary.base.SecondaryBaseActivity;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class VideoSecondaryActivity extends SecondaryBaseActivity implements BaseView, BackKeyListener, FilterPanel.FilterListener {
    /**
     * Set by VideoSecondaryActivityInjector during onCreate; package-private so the injector and
     * ChannelObserver can reach it.
     */
    VideoSecondaryPresenter presenter;
    private int categoryId;
    private int vodId;
    private RxRequestHelper<ReleaseEvent> channelSubscription;
    /**
     * Created lazily by initView on the first render and null until then, which is why updateTitle
     * and onDestroy check it.
     */
    FilterPanel contentView3;
    private RxRequestHelper<ChildInfoState> elderSettingSubscription;
    private int skipId;
    /**
     * Last channel delivered by the presenter; renderIfReady does nothing until it is set.
     */
    private VideoChannelVM selectedChannel;
    /**
     * Non-null once the first channel arrives, after which showLeftMenu ignores any later menu
     * list.
     */
    private List<SecondaryMenuItemWrapper> leftMenuItems;
    /**
     * Written by ChannelObserver before a subscription request so onSubscribeResult can mark that
     * release as subscribed.
     */
    ReleaseItem selectedFeedChannel;
    private BaseSecondaryVerticalRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before bind and initData, because both use the presenter field.
        createPresenter().inject(this);
        presenter.bind(this);
        observeChannels();
        initData();
    }

    public void onChildInfoLoaded(ChildInfo childInfo) {
    }

    /**
     * 监听内容区发出的预约事件，利用EventBus消息传递
     */
    private void observeChannels() {
        // Registering returns the helper that feeds the subscriber; the same helper is passed to
        // unregister in onDestroy.
        channelSubscription = EventBus.getInstance().register(ReleaseEvent.class);
        channelSubscription.observeOn(SchedulerTransformers.mainThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ChannelObserver(this, Objects.requireNonNull(channelSubscription)));
    }

    /**
     * 儿童信息变化时，按当前焦点重新请求右侧内容
     */
    private void observeElderSettings() {
        elderSettingSubscription = EventBus.getInstance().register(ChildInfoState.class);
        elderSettingSubscription.observeOn(SchedulerTransformers.mainThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new FocusObserver(this, Objects.requireNonNull(elderSettingSubscription)));
    }

    /**
     * When the fitness package is not installed, its package name is handed to CarpoCreator
     * instead of launching it.
     */
    private void launchFitnessApp() {
        if (!AppInstallUtil.isAppInstalled("com.dalsaria.health.fitness.os")) {
            CarpoCreator.getInstance().open(this, "com.dalsaria.health.fitness.os");
        } else {
            FitnessLauncher.launch(this);
        }
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Extras are read here so categoryId is known before the theme and tracking choices below.
        readIntentExtras();
        if (isChildMode()) {
            setTheme(R.style.RalrerixChildTheme);
        }
        switch (categoryId) {
            case 1973:
                HadesManager.getInstance().trackSignal(this, "kid");
                break;
            case 2265:
                HadesManager.getInstance().trackSignal(this, "jianshen");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Rather than updating in place, a new intent relaunches the activity and closes this
        // instance, so the fresh instance reads the new extras.
        super.onNewIntent(intent);
        startActivity(intent);
        finish();
    }

    private void readIntentExtras() {
        // Defaults are vod 5, category 1973 and skip 1, so an intent without extras opens the
        // child-mode screen.
        vodId = getIntent().getIntExtra("vodid", 5);
        categoryId = getIntent().getIntExtra("cid", 1973);
        skipId = getIntent().getIntExtra("skip", 1);
    }

    private boolean isChildMode() {
        return categoryId == 1973;
    }

    private void initData() {
        rebuildMenu();
        // The menu stays invisible until showLeftMenu receives the first channel's menu list.
        menu.setVisibility(View.INVISIBLE);
        presenter.loadChannelContent(vodId, categoryId, 1, null, this.skipId, null);
        // Child mode also listens for child-info changes, swaps the background and loads child
        // info; ChildTimeLimiter loads only when launcher mode 2 is active.
        if (isChildMode()) {
            observeElderSettings();
            backgroundView.setBackground(ResourceUtils.getDrawable(R.drawable.bg_children));
            //加载儿童属性信息
            presenter.loadChildInfo();
            if (UserUtil.getLauncherMode2() == 2) {
                ChildTimeLimiter.getInstance().loadChildInfo();
            }
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Reselecting the current vod id does nothing, which avoids a duplicate reload.
        if (vodId == menu.getItemIdAt(position)) {
            return;
        }
        vodId = menu.getItemIdAt(position);
        updateTitle(menu.getItemNameAt(position));
        skipId = menu.getSkipAt(position);
        String skip="skip ："+skipId;
        // Passing no focus view means showChannel leaves focus where the menu put it.
        requestContent(null);
        // Vod ids 100 through 104 inclusive are logged as filter navigation and all others as tab;
        // for example, vodId 102 gives "filter" and 105 gives "tab".
        boolean isFilter = vodId >= 100 && vodId <= 104;
        AlpsHelper.getInstance().recordPositionEvent("sec_nav",isFilter?"filter":"tab",""+position,""+categoryId,""+vodId,VideoSecondaryActivity.class.getSimpleName(),"select");
    }

    @Override
    public void onFilterChanged(int page, Map<String, String> filter) {
        // Loads the requested page using the panel's filter for the current vod and category.
        presenter.loadChannelContent(vodId, categoryId, page, filter, this.skipId, null);
    }

    @Override
    public void onFilterResult(LinkedHashMap<String, String> filter) {
        if (recyclerView == null) {
            // The recycler view is taken from the first child of the content view and cached after
            // the first filter result.
            recyclerView = (BaseSecondaryVerticalRecyclerView) getContentView().getChildAt(0);
        }
        contentView3.onShow();
        // A new filter result always restarts at page 1.
        presenter.loadChannelContent(vodId, categoryId, 1, filter, this.skipId, null);
        AlpsHelper.getInstance().recordContentEvent("sec_content", "filter",""+categoryId,""+vodId, filter,VideoSecondaryActivity.class.getSimpleName(), "click");
    }

    final void requestContent(View focusView) {
        // Always loads page 1 with an empty filter map, and hides the content view until
        // showChannel makes it visible again.
        presenter.loadChannelContent(vodId, categoryId, 1, new HashMap<>(), this.skipId, focusView);
        Conditions.consumeIfNonNull(getContentView(), view -> view.setVisibility(View.INVISIBLE));
    }

    private void updateTitle(String title) {
        if (contentView3 != null) {
            contentView3.setTitle(title);
        }
    }

    /**
     * render page with selected channel
     */
    private void renderIfReady() {
        if (selectedChannel == null) {
            return;
        }
        if (contentView3 == null) {
            initView();
        }
        renderChannel(selectedChannel);
    }

    public void showChannel(VideoChannelVM vm, View focusView) {
        selectedChannel = vm;
        // If requestOpenMenu reports the menu visible, rendering waits for onDismiss, which calls
        // renderIfReady with the stored channel.
        boolean menuVisible = requestOpenMenu();
        showNetworkError(false);
        ViewVisibility.show(getContentView());
        // Only the first call takes effect, because showLeftMenu keeps the first list it receives.
        showLeftMenu(vm.getMenuVMList());
        if (!menuVisible) {
            renderIfReady();
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        // Non-child categories load the background through the flagged variant with true, while
        // child mode uses the plain loader.
        if (!isChildMode()) {
            loadBackgroundWithFlag(vm.getModel().getBgUrl(), true);
        } else {
            loadBackground(vm.getModel().getBgUrl());
        }
    }

    private void renderChannel(VideoChannelVM vm) {
        VideoChannel channel = vm.getModel();
        updateTitle(channel.getTitle());
        // 是否有筛选
        boolean hasFilter = !CollectionUtils.isEmpty(channel.getVideoFilterList());
        contentView3.updateFilters(channel.getPage(), channel.getPageCount(), vm.getFeedVMList(), hasFilter);
        // The menu state is told whether the feed list is empty, together with the current vod id.
        setMenuState(CollectionUtils.isEmpty(vm.getFeedVMList()), vodId);
        if (hasFilter) {
            contentView3.setCategories(vodId, vm.getFilterVMList(), channel.getPage(1));
        }
    }

    public void showLeftMenu(List<SecondaryMenuItemWrapper> list) {
        // The left menu is built once per activity and later channels reuse it; selectItem
        // highlights the vod id from the intent or the last selection.
        if (leftMenuItems != null) {
            return;
        }
        menu.setVisibility(View.VISIBLE);
        leftMenuItems = list;
        menu.setItems(list);
        menu.selectItem(vodId);
    }

    public void showLoadError() {
        showNetworkError(true);
    }

    public void onSubscribeResult(Boolean isSuccess) {
        showToast(isSuccess ? "预约成功" : "预约失败");
        if (isSuccess) {
            // Marks the release remembered by ChannelObserver as subscribed, then refreshes the
            // release state only if the panel currently shows a VideoContentView.
            selectedFeedChannel.getModel().setSubscribe(1);
            View contentInnerView = contentView3.getView();
            if ((contentInnerView == null) || (!(contentInnerView instanceof VideoContentView))) {
                return;
            }
            VideoContentView videoContentView = (VideoContentView) contentView3.getView();
            videoContentView.updateReleaseState();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // A channel that arrived while the menu was open is rendered now.
        renderIfReady();
    }

    void initView() {
        contentView3 = new FilterPanel(this, this);
        contentView3.setListener(this);
        // The panel's view replaces the activity content, so initView must run before any render
        // touches contentView3.
        replaceContent(contentView3.getView());//加入根View
    }

    @Override
    public SecondaryMenuView createMenu() {
        SecondaryMenuView menu;
        String log="=getBaseSecondaryMenu=> cid:" + categoryId;
        // Categories 3, 4, 1973 and 2265 get dedicated menus and any other value gets a search
        // menu; if categoryId has not been read yet it is 0 and also gets the search menu.
        switch (categoryId) {
            default:
                menu = new SearchMenuView(this);
                break;
            case 4:
                menu = new TourMenuView(this);
                break;
            case 3:
                menu = new CargoMenuView(this);
                break;
            case 1973:
                menu = new ChildMenuView(this);
                clearMenuBackground();
                break;
            case 2265:
                UserCenterMenuView userCenterMenuView = new UserCenterMenuView(this);
                userCenterMenuView.setDefaultAvatarRes(R.drawable.icon_fitness_not_login);
                userCenterMenuView.setLoggedInName("我的计划");
                userCenterMenuView.setLoggedOutName("制定计划");
                userCenterMenuView.setCallback2(this::launchFitnessApp);
                menu = userCenterMenuView;
                break;
        }
        return menu;
    }

    @Override
    public void onTitleConfirm() {
        super.onTitleConfirm();
        // For the user-center menu, confirming the title opens login when signed out and the
        // fitness app otherwise.
        if (menu instanceof UserCenterMenuView) {//登录
            if (!UserUtil.isLogin2()) {
                UserLoginActivity.start(this, 0);
            } else {
                launchFitnessApp();
            }
            return;
        }
        if (menu instanceof CargoMenuView) {
            return;
        }
        // Every menu other than the user-center and cargo menus opens the search route with the
        // category id as fid and logs the click.
        com.wangjie.rapidrouter.a.RouteBuilder router = com.wangjie.rapidrouter.a.RapidRouter.with(this);
        router.uri(("dbl://search?fid=" + categoryId));
        router.go();
        AlpsHelper.getInstance().recordPositionEvent("sec_nav","search","-10",""+categoryId,"-10",VideoSecondaryActivity.class.getSimpleName(),"click");

    }

    @Override
    public void onBackPressed() {
        // In child mode with launcher mode 2, back is refused while the menu is missing or open,
        // which keeps the user on this screen.
        if (isChildMode() && UserUtil.getLauncherMode2() == 2) {
            if (menu == null || menu.isMenuOpenState()) {
                showToast("请关闭儿童模式再退出");
                return;
            }
        }
        if (categoryId == 3) {
            // createMenu returns a CargoMenuView for category 3, so this cast matches; if the
            // panel is open, it is closed instead of leaving.
            CargoMenuView cargoMenuView = (CargoMenuView) menu;
            if (cargoMenuView.hidePanelIfShown())
            {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // In launcher mode 2, this activity's class is posted on the event bus before teardown.
        if (UserUtil.getLauncherMode2() == 2) {
            EventBus.getInstance().post(new ClassHolder(VideoSecondaryActivity.class));
        }
        super.onDestroy();
        if (contentView3 != null) {
            contentView3.onDestroy();
            contentView3.onHide();
        }
        if (channelSubscription != null) {
            EventBus.getInstance().unregister(ReleaseEvent.class, channelSubscription);
        }
        // Only child mode registers this subscription, so it is null in every other category.
        if (elderSettingSubscription != null) {
            EventBus.getInstance().unregister(ChildInfoState.class, elderSettingSubscription);
        }
    }

}

/*
 * Hosts the user-center screen, with a UserCenterMenuView menu and content drawn by a
 * UserCenterViewDelegate. onCreate wires the presenter, builds the menu and the delegate,
 * subscribes three EventBus streams and asks for the menu items. The presenter answers through the
 * show methods, which set currentViewType and hand lists to the delegate. Choosing a menu item
 * runs onPositionChanged, which maps the item's id to a view type and a load call. The observer
 * classes read the package-private fields, and onDestroy unregisters the streams.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.leard.leradlauncher.provider.b.a.RefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.UserCenterMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.leradlauncher.rom.secondary.base.SecondaryBaseActivity;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;
import java.util.Objects;

public class UserCenterActivity extends SecondaryBaseActivity implements BaseView,UserCenterViewDelegate.Listener,UserCenterMenuView.Callback {
    private static final String TAG = UserCenterActivity.class.getSimpleName();
    UserCenterMenuView contentView2;
    /**
     * Id read from the intent's cid extra, or -1 when it is absent. updateContent uses it to
     * preselect a menu item.
     */
    private int categoryId;
    private UserCenterViewDelegate viewDelegate;
    private RxRequestHelper<UserCenterEvent> viewTypeObserver;

    UserCenterPresenter userCenterController;
    private RxRequestHelper<TransactionRecord> vipTransactionObserver;
    private RxRequestHelper<RefreshEvent> refreshObserver;
    UserCenterViewDelegate.UcViewType currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT;
    /**
     * Starts at -1000, so the first onPositionChanged call loads content unless a menu item id is
     * also -1000.
     */
    int currentNavIndex = -1000;

    /**
     * Each helper returned by register is kept in a field because onDestroy must unregister that
     * same instance. View-type events are observed on the immediate thread, while VIP transactions
     * and refresh events are observed on the main thread.
     */
    private void subscribeObservers() {
        viewTypeObserver = EventBus.getInstance().register(UserCenterEvent.class);
        viewTypeObserver.observeOn(SchedulerTransformers.immediateThread()).unsubscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ViewTypeObserver(this, Objects.requireNonNull(viewTypeObserver)));

        vipTransactionObserver = EventBus.getInstance().register(TransactionRecord.class);
        vipTransactionObserver.observeOn(SchedulerTransformers.mainThread()).unsubscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new VipTransactionObserver(this, Objects.requireNonNull(vipTransactionObserver)));

        refreshObserver = EventBus.getInstance().register(RefreshEvent.class);
        refreshObserver.observeOn(SchedulerTransformers.mainThread()).unsubscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new RefreshObserver(this, Objects.requireNonNull(refreshObserver)));
    }

    private void removeContentFromParent() {
        if (getContentView() != null) {
            ViewParent parent = getContentView().getParent();
            // Clears every child of the content view's parent, including the content view itself.
            // Nothing happens when there is no content view or when its parent is not a ViewGroup.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
        }
    }

    final void refreshVip() {
        // Reloads the VIP lines only while the VIP view is current. It is called from
        // onDataRefreshed and from VipTransactionObserver.
        if (currentViewType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_VIP) {
            userCenterController.loadFilmLines();
        }
    }

    /**
     * border and defCount are passed to the delegate unchanged, and the list is drawn under
     * whatever currentViewType the caller set beforehand.
     */
    private void showItems(List items, int border, int defCount) {
        viewDelegate.showList(items, currentViewType, border, defCount);
        setMenuState(false, currentNavIndex);
    }

    @Override
    public SecondaryMenuView createMenu() {
        this.contentView2 = new UserCenterMenuView(this);
        contentView2.setCallback2(this);
        return contentView2;
    }

    @Override
    public boolean onClose() {
        super.onClose();
        // Returns the result of requestFocus on the content view, or false when there is no
        // content view.
        View v = getContentView();
        if (v!=null){
            return v.requestFocus();
        }
        return false;
    }

    @Override
    public void onDataRefreshed() {
        refreshVip();
    }

    /**
     * Unlike the other show methods, this one leaves currentViewType unchanged, so the list is
     * drawn under the type chosen by the last menu change.
     */
    public void showCollectionItems(List<FilmItemViewModel> filmItemList, int border, int defCount) {
        showNetworkError(false);
        showItems(filmItemList, border, defCount);
    }

    public void showFilmCollection(List<FilmItemViewModel> items) {
        showNetworkError(false);
        currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
        showItems(items, 1, 1);
    }

    public void showCollectionItem(EmptyItemViewModel emptyItemVM) {
        String emptyTips = emptyItemVM.getModel().getTitle();
        StringUtil.isEmpty(emptyTips);
        // Draws the empty-state page for the given model; neither currentViewType nor the network
        // error state is changed.
        viewDelegate.showFeedPage(emptyItemVM);
        setMenuState(false, currentNavIndex);
    }

    public void showActorCollection(List<UserCenterPeopleItem> items) {
        showNetworkError(false);
        currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
        showItems(items, 1, 1);
    }

    public void showTopicCollection(List<TopicItemWrapper> items) {
        showNetworkError(false);
        currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
        showItems(items, 1, 1);
    }


    /**
     * The items go to the menu rather than to the content delegate, and the menu is then asked to
     * open.
     */
    public void showRecentItems(List<SecondaryMenuItemWrapper> items) {
        updateContent(items);
        requestOpenMenu();
    }

    public void showVipItems(List<VipLineModel> vipLines) {
        showNetworkError(false);
        currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_VIP;
        showItems(vipLines, 1, 1);
    }

    @Override
    public void onViewShown(View menu) {
        replaceContent(menu);
        String s = menu.toString();
    }

    public void initView() {
        viewDelegate = new UserCenterViewDelegate(this, this);
        viewDelegate.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. attachView runs on userCenterController right after inject, and the
        // view delegate must exist before any show method draws. The observers and the first load
        // come last because they use the presenter, the menu and the delegate.
        createPresenter().inject(this);
        userCenterController.attachView(this);
        categoryId = getIntent().getIntExtra("cid", -1);
        rebuildMenu();
        initView();
        subscribeObservers();
        userCenterController.loadSecondaryItems();
        ensureContentView().setClipChildren(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(UserCenterEvent.class, viewTypeObserver);
        EventBus.getInstance().unregister(TransactionRecord.class, vipTransactionObserver);
        EventBus.getInstance().unregister(RefreshEvent.class, refreshObserver);
    }

    @Override
    public void onItemShown(int pos) {
        super.onItemShown(pos);
        contentView2.requestFocus();
    }
    @Override
    public void onTitleConfirm() {
        // Opens the login link through JumpHelper, then records a click with model user_center,
        // function nav and id 5.
        JumpHelper.jumpToLink(this, "db://userlogin");
        AlpsRecorder recorder = new AlpsRecorder();
        recorder.addParam("model", "user_center");
        recorder.addParam("function", "nav");
        recorder.addParam("id", "5");
        recorder.recordClick();
    }
    @Override
    public void onViewTypeChanged(int tabIndex, UserCenterViewDelegate.UcViewType ucViewType) {
        String s = "分页加载----------------------------------------------" + tabIndex + "----type" + ucViewType;
        // tabIndex is used as the page number of the recent list, so tab 2 loads page 2;
        // ucViewType plays no part in the load.
        userCenterController.loadRecentFilmPage(tabIndex);
    }

    public void updateContent(List<SecondaryMenuItemWrapper> items) {
        contentView2.setItems(items);
        contentView2.selectItem(categoryId);
        int lastFocusPosition = contentView2.getLastFocusPosition();
        // A negative last focus position becomes 0, so -1 loads the first item while 3 stays 3.
        onPositionChanged(lastFocusPosition < 0 ? 0 : lastFocusPosition);
    }

    @Override
    public void onPositionChanged(int position) {
        super.onPositionChanged(position);
        // Compares menu item ids, not positions. Choosing the item already shown returns early, so
        // its content is neither cleared nor reloaded.
        if (currentNavIndex == menu.getItemIdAt(position)) return;
        currentNavIndex = menu.getItemIdAt(position);
        // 清空模块
        removeContentFromParent();
        String positionToId = null;
        // Ids 0 to 4 map to recent, the film, topic and actor collections, and VIP. For example, a
        // position whose item id is 4 sets the VIP type and calls loadFilmLines. Any other id
        // leaves positionToId null, so the cleared content is not reloaded and no event is
        // recorded.
        switch (currentNavIndex) {
            case 0:
                currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT;
                userCenterController.loadRecentFilmPage(1);
                positionToId = "0";
                break;
            case 1:
                currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
                userCenterController.loadCollection(1);
                positionToId = "1";
                break;
            case 2:
                currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
                userCenterController.loadCollection(2);
                positionToId = "2";
                break;
            case 3:
                currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
                userCenterController.loadCollection(3);
                positionToId = "3";
                break;
            case 4:
                currentViewType = UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_VIP;
                userCenterController.loadFilmLines();
                positionToId = "4";
                break;
        }
        // The recorded id param is 6 in all five cases; positionToId only decides whether
        // recording happens.
        if (!TextUtils.isEmpty(positionToId)) {
            AlpsRecorder recorder = new AlpsRecorder();
            recorder.addParam("model", "user_center");
            recorder.addParam("function", "nav");
            recorder.addParam("id", "6");
            recorder.recordEvent("select");
        }
    }

    public void showLoading() {
        showNetworkError(true);
    }
}

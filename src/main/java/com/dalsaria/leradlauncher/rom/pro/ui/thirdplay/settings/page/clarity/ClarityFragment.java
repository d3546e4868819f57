/*
 * Settings page that lists the player's stream qualities and lets the user switch between them.
 * ClarityPresenter builds the rows from GalaPlayerManager's streams, and showFunctionRoot records
 * the preselected row in checkedIndex before binding. Picking a row passes VIP and login checks
 * and then posts a BitStream on the EventBus. The checkmark moves only when ClaritySwitchObserver
 * receives a BitStreamInfo event. LoginStateObserver re-posts the remembered row after a login.
 * Both subscriptions are made in onContentReady and unregistered in onDestroy, and initData must
 * inject presenter before onContentReady uses it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStream;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStreamInfo;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.norlelor.sdk.player.BitStreamType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ClarityFragment extends SettingsListFragment implements FunctionView {

    /**
     * Set by injection in initData; null until then, and onContentReady dereferences it.
     */
    ClarityPresenter presenter;

    /**
     * Kept so onDestroy can unregister the BitStreamInfo subscription.
     */
    private RxRequestHelper<BitStreamInfo> clarityEventSubscriber;

    /**
     * Only created when the user is logged out at onContentReady, so it may stay null.
     */
    private RxRequestHelper<LoginState> loginEventSubscriber;

    /**
     * Row position last accepted by onSelected after passing both checks; -1 means none yet.
     * LoginStateObserver reads it through getSelectedSelection.
     */
    private int selectedPosition = -1;

    /**
     * Index of the row currently shown as checked, shared with ClaritySwitchObserver, which moves
     * it; -1 when no row is checked.
     */
    int checkedIndex = -1;

    /**
     * Looks up, with key 1, the vip entry whose getId() matches, and returns true only if that
     * entry's status is 1. A null vip list or no matching entry gives false.
     */
    private boolean isVipActive() {
        List<VipDalsaria> vips = UserUtil.getCurrentUser().getVips();
        if (vips == null) {
            return false;
        }

        VipDalsaria vipInfo = Finders.find(1, vips, (id, vip) ->
                id == vip.getId());
        if (vipInfo == null) {
            return false;
        }

        return vipInfo.getStatus() == 1;
    }

    /**
     * Returns null for an empty list or an out-of-range position, which includes the initial -1.
     * The cast relies on every row being a TextOneSelection, as getFunctionTypes declares.
     */
    final TextOneSelection getSelectedSelection() {
        List<FunctionFeed> list = feedAdapter.getList();
        if (CollectionUtils.isEmpty(list) || selectedPosition < 0 || selectedPosition >= list.size()) {
            return null;
        }
        return (TextOneSelection) list.get(selectedPosition).getItem();
    }

    /**
     * Null checks cover a page that never reached onContentReady and one opened while logged in,
     * where no login subscriber exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clarityEventSubscriber != null) {
            EventBus.getInstance().unregister(BitStreamInfo.class, clarityEventSubscriber);
        }
        if (loginEventSubscriber != null) {
            EventBus.getInstance().unregister(LoginState.class, loginEventSubscriber);
        }
    }

    @Override
    public <T extends TextOneSelection> void onSelected(T t, int position) {
        super.onSelected(t, position);
        Map<Integer, BitStreamType> streams = GalaPlayerManager.getInstance().getStreams();
        if (streams == null) {
            return;
        }
        BitStreamType bitStreamType = streams.get(t.getCid());
        if (bitStreamType == null) {
            return;
        }
        // A row tagged VIP, or whose stream's getAccessLevel() is 0, needs an active vip. Without one the
        // purchase screen opens and nothing is posted.
        if (StringUtil.isEqual(t.getTag(), "VIP") || bitStreamType.getAccessLevel() == 0) {
            // VIP 内容，查询VIP情况
            if (!isVipActive()) {
                VipTransactionActivity.start(getContext(), 1);
                return;
            }
        }
        // When getAccessLevel() is 1 and the user is logged out, the login link opens and selectedPosition is
        // not updated.
        if (bitStreamType.getAccessLevel() == 1 && UserUtil.getCurrentUser() == User.USER_NOT_LOGIN) {
            JumpHelper.jumpToLink(context(), "db://userlogin");
            return;
        }

        EventBus.getInstance().post(new BitStream(t.getCid(), t.getTitle()));
        selectedPosition = position;
    }

    @Override
    public void showFunctionRoot(FunctionRoot root) {
        List<FunctionFeed> list = root.getFunctionFeedList();
        CollectionUtils.forEach(list, feed -> {
            if (((TextOneSelection) feed.getItem()).isSelected()) {
                checkedIndex = list.indexOf(feed);
            }
        });
        bindRoot(root);
    }

    @Override
    public void initData() {
        createInjector().inject(this);
        presenter.bind(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE_SELECTION};
    }

    @Override
    public void onContentReady(View view, Bundle savedInstanceState) {
        presenter.loadFunctionRoot();
        clarityEventSubscriber = EventBus.getInstance().register(BitStreamInfo.class);
        // The observer gets the same helper instance because its BaseSubscriber superclass is an
        // inner class bound to that helper.
        clarityEventSubscriber
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new ClaritySwitchObserver(this, Objects.requireNonNull(clarityEventSubscriber)));
        if (UserUtil.getCurrentUser() == User.USER_NOT_LOGIN) {
            loginEventSubscriber = EventBus.getInstance().register(LoginState.class);
            loginEventSubscriber
                    .subscribeOn(SchedulerTransformers.mainThread())
                    .observeOn(SchedulerTransformers.immediateThread())
                    .subscribe(new LoginStateObserver(this, Objects.requireNonNull(loginEventSubscriber)));
        }
    }

}

/*
 * Parent settings screen for child mode, with four tiles: child info, play-time limit, password
 * change and the child-mode switch. onCreate injects and binds the presenter, subscribes to
 * ChildInfoState bus events, finds the views and then fills them. Child info reaches the info tile
 * two ways: from the presenter through onChildInfoLoaded, and from the bus through
 * ChildInfoObserver. The activity acts as the ChildTimeLimiter countdown listener so that ticks
 * rewrite the play-time tile, and SetPlayDurationDialog reports new limits through onSetSuccess.
 * Toggling child mode saves the new launcher mode and switches the projector, and entering child
 * mode also closes this screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.ProjectorUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.childlimit.ChildTimeLimiter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.view.ParentSettingView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.util2.TimeFormatter;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.yangqi.rom.launcher.free.R;

public class ParentSettingActivity extends BaseNetworkActivity implements View.OnClickListener,
        ChildInfoListener, SetPlayDurationDialog.DurationSetListener, ChildTimeLimiter.CountdownListener, ParentSettingView.FocusStateListener {
    /**
     * Package-private so ParentSettingActivityInjector can assign it; it stays null until
     * createPresenter().inject(this) runs in onCreate.
     */
    ParentSettingPresenter mPresenter;
    /**
     * Package-private because ChildInfoObserver writes to it directly.
     */
    ParentSettingView mInfoView;
    private ParentSettingView mPlayTimeView;
    private ParentSettingView mPasswordView;
    private ParentSettingView mOpenChildModeView;
    private XTextView mOperateTipText;

    /**
     * Bus registration for ChildInfoState, kept so onDestroy can unregister this same instance.
     */
    private RxRequestHelper<ChildInfoState> mChildInfoSubscriber;
    /**
     * The most recently opened duration dialog, kept so onSetSuccess can dismiss it; each
     * play-time click replaces it.
     */
    private SetPlayDurationDialog mDurationDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ParentSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elder_setting);
        // The presenter must be injected before bind and before initData calls loadChildInfo, and
        // initView must run before initData because initData writes to the views that initView
        // finds.
        createPresenter().inject(this);
        mPresenter.bind(this);
        observeChildInfo();
        initView();
        initData();
    }

    private void observeChildInfo() {
        mChildInfoSubscriber = EventBus.getInstance().register(ChildInfoState.class);
        mChildInfoSubscriber.observeOn(SchedulerTransformers.immediateThread()).subscribe(new ChildInfoObserver(this, mChildInfoSubscriber));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton limiter's listener and the bus registration so neither keeps
        // calling this activity after it is destroyed.
        ChildTimeLimiter.getInstance().bindListener(null);
        EventBus.getInstance().unregister(ChildInfoState.class, mChildInfoSubscriber);
    }

    /**
     * 补充的焦点相关设置
     */
    private void bindFocusChain() {
        // Links the first three tiles left and right in the order info, play time, password; the
        // child-mode tile gets no explicit neighbours here.
        mInfoView.setFocusRightView(mPlayTimeView);

        mPlayTimeView.setFocusLeftView(mInfoView);
        mPlayTimeView.setFocusRightView(mPasswordView);

        mPasswordView.setFocusLeftView(mPlayTimeView);
    }

    private void initData() {
        // Sets the child-mode icon and the limiter binding first, then the fixed icons, then asks
        // the presenter for child info, whose result arrives in onChildInfoLoaded.
        refreshChildModeState();
        mPlayTimeView.setIconRes(R.drawable.icon_child_play_time_limite);
        mPasswordView.setIconRes(R.drawable.icon_child_update_psd);
        mPresenter.loadChildInfo();
    }

    private void initView() {
        // 儿童背景
        UserUtil.getCurrentUser().getChildInfo().getBg();
        contentView.setBackgroundResource(R.drawable.bg_children);
        mInfoView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_info_view);
        mPlayTimeView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_play_time_view);
        mPasswordView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_password_view);
        mOpenChildModeView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_open_child_mode_view);
        // Only the child-mode tile reports focus, so the operate tip text is visible only while
        // that tile is focused.
        mOpenChildModeView.setFocusListener(this);
        mOperateTipText = (XTextView) findViewById(R.id.activity_elder_setting_child_open_child_mode_tv);

        mInfoView.setOnClickListener(this);
        mPlayTimeView.setOnClickListener(this);
        mPasswordView.setOnClickListener(this);
        mOpenChildModeView.setOnClickListener(this);

        bindFocusChain();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the view lookup and data loading when the activity is reused; this also
        // reattaches the click listeners, including the child-mode one that is removed after a
        // toggle.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Binds on every resume whatever the mode, unlike refreshChildModeState, which binds only
        // in mode 2.
        ChildTimeLimiter.getInstance().bindListener(this);
    }

    @Override
    public void onChildInfoLoaded(ChildInfo childInfo) {
        String info = childInfo.getInfo();
        // Empty info picks the empty-info icon, while the text is still written; setInfo turns
        // null into an empty string.
        mInfoView.setInfo(StringUtil.isEmpty(info) ? R.drawable.icon_child_empty_info : R.drawable.icon_child_info, info);
    }

    @Override
    public void onFocusStateChanged(boolean isFocus) {
        if (isFocus) {
            ViewVisibility.show(mOperateTipText);
        } else {
            ViewVisibility.hide(mOperateTipText);
        }
    }

    @Override
    public void onSetSuccess(long duration) {
        // The dialog may never have been opened or may already be closed, so it is dismissed only
        // when it exists and is showing.
        if (mDurationDialog != null && mDurationDialog.isShowing()) {
            mDurationDialog.dismiss();
        }

        // -1 means no limit: the countdown is refreshed and the tile shows the no-limit label. For
        // any other value in mode 2, the limiter reloads child info and the tile is not written
        // here; outside mode 2 the duration is formatted straight into the tile.
        if (duration == -1) {
            ChildTimeLimiter.getInstance().refreshCountdown();
            mPlayTimeView.setInfoText("不限制");
        } else {
            if (UserUtil.getLauncherMode2() == 2) {
                ChildTimeLimiter.getInstance().loadChildInfo();
            } else {
                mPlayTimeView.setInfoText(TimeFormatter.format(duration));
            }
        }
    }

    @Override
    public void onCountdownTick(long timeLeftSecond) {
        String info = "timeLeftSecond:" + timeLeftSecond;
        if (timeLeftSecond == -1) {
            mPlayTimeView.setInfoText("不限制");
        } else {
            // Seconds are scaled by 1000 before formatting, so 90 seconds left is passed as 90000.
            mPlayTimeView.setInfoText(TimeFormatter.format(timeLeftSecond * 1000));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_elder_setting_child_info_view) {
            startActivity(new Intent(this, ChildConfigureInfoActivity.class));
        } else if (id == R.id.activity_elder_setting_child_play_time_view) {
            // A new dialog is built on every click, with this activity as its DurationSetListener.
            mDurationDialog = new SetPlayDurationDialog(this, this);
            mDurationDialog.show();
        } else if (id == R.id.activity_elder_setting_child_password_view) {
            // Any exception thrown while reading the current user's child password or starting the
            // password screen is logged and shown as a short error toast rather than escaping the
            // click handler.
            try {
                ChildPassWordActivity.start(ParentSettingActivity.this,
                        UserUtil.getCurrentUser().getChildInfo().getPassword(), ChildPassWordActivity.ActionType.MODIFY_PASSWORD);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ParentSettingActivity.this, "查询出错", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.activity_elder_setting_child_open_child_mode_view) {
            int launcherMode2 = UserUtil.getLauncherMode2();
            // Flips between mode 2 and mode 1; any mode other than 2, for example 0, also goes to
            // 2.
            int targetLauncherMode = launcherMode2 == 2 ? 1 : 2;
            UserUtil.getCurrentUser().saveLauncherModeSync(targetLauncherMode, true);
            showToast("设置成功!");
            // With the listener removed, further presses on this tile do nothing until initView
            // runs again.
            mOpenChildModeView.setOnClickListener(null);
            // Runs after the save so that the icon and the limiter binding follow the new mode.
            refreshChildModeState();
            // Entering mode 2 turns on projector child mode, reloads the limiter's child info and
            // closes this screen; leaving it turns projector child mode off and refreshes the
            // countdown.
            if (targetLauncherMode == 2) {
                ProjectorUtil.setProjectorChildMode(this, true);
                ChildTimeLimiter.getInstance().loadChildInfo();
                // 关闭家长模式
                finish();
            } else {
                ProjectorUtil.setProjectorChildMode(this, false);
                ChildTimeLimiter.getInstance().refreshCountdown();
            }
        }
    }

    /**
     * The icon and the countdown listener both follow the launcher mode: in mode 2 the activity
     * receives ticks, and in any other mode the limiter's listener is cleared.
     */
    private void refreshChildModeState() {
        int launcherMode2 = UserUtil.getLauncherMode2();
        mOpenChildModeView.setIconRes(launcherMode2 == 2 ? R.drawable.icon_child_mode_open : R.drawable.icon_child_mode_close);
        if (launcherMode2 == 2) {
            ChildTimeLimiter.getInstance().bindListener(this);
        } else {
            ChildTimeLimiter.getInstance().bindListener(null);
        }
    }
}

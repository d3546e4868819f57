/*
 * Shows the current user's avatar and name as the title of a user-center menu and keeps them in
 * step with login changes. Attaching to a window registers for LoginState on the EventBus. Each
 * event reloads the user, posts a SignalEvent and notifies the optional Callback. Detaching
 * cancels the name animation and unregisters. The name is the user's nickname until either
 * override name is set; after that, login state picks between the overrides. Title focus shows the
 * header shadow, scales it with factor 1.5 and slides the name's top margin between 210 and 240.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.b.a.c.SignalEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

//用户中心
public class UserCenterMenuView extends SecondaryMenuView {

    /**
     * Handle returned by register; kept so that onDetachedFromWindow can unregister the same
     * instance. It stays null until the first attach.
     */
    private RxRequestHelper<LoginState> userSubscription;

    private XImageView avatarImage;
    private XTextView nameText;
    private ShadowLayout headerShadowLayout;

    /**
     * Zero or less means no override, so showUser falls back to icon_no_login_state.
     */
    private int defaultAvatarRes;
    private String loggedInName, loggedOutName;

    public UserCenterMenuView(Context context) {
        super(context);
    }

    private void subscribeUser() {
        // A new registration is made on every attach, matched by the unregister in
        // onDetachedFromWindow.
        userSubscription = EventBus.getInstance().register(LoginState.class);
        userSubscription.observeOn(SchedulerTransformers.immediateThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new RefreshSubscriber(this, userSubscription));
    }

    private final class RefreshSubscriber extends RxRequestHelper<LoginState>.BaseSubscriber<LoginState> {
        final UserCenterMenuView menuView;

        RefreshSubscriber(UserCenterMenuView menuView, RxRequestHelper<LoginState> userSubscription) {
            // BaseSubscriber is an inner class of RxRequestHelper, so the superclass constructor
            // must be bound to the helper instance through a qualified super call.
            userSubscription.super();
            this.menuView = menuView;
        }

        @Override
        public void doNext(LoginState loginState) {
            menuView.refreshUser();

            // After the view is refreshed, other bus listeners are signalled.
            EventBus.getInstance().post(new SignalEvent());

            if (callback2 != null) {
                callback2.onDataRefreshed();
            }
        }
    }

    /**
     * Optional listener that is told after each login-state refresh; while it is null, nobody is
     * notified.
     */
    Callback callback2;

    public interface Callback {

        // 数据刷新（登录状态变化。。。）
        void onDataRefreshed();

    }

    public void setCallback2(Callback callback) {
        callback2 = callback;
    }

    /**
     * UserUtil.isLogin2 picks the override; if the picked one was never set, null is passed to
     * setText.
     */
    private void refreshName() {
        if (UserUtil.isLogin2())
            nameText.setText(loggedInName);
        else
            nameText.setText(loggedOutName);
    }

    /**
     * Setting either override makes showUser ignore the nickname from then on, because it only
     * uses the nickname while both overrides are null.
     */
    public void setLoggedInName(String loggedInName) {
        this.loggedInName = loggedInName;

        refreshName();
    }

    public void setLoggedOutName(String loggedOutName) {
        this.loggedOutName = loggedOutName;

        refreshName();
    }

    /**
     * The user is reloaded at once so that the new fallback shows when there is no avatar URL.
     * This needs initViews to have run, because refreshUser writes to nameText.
     */
    public void setDefaultAvatarRes(int defaultAvatarRes) {
        this.defaultAvatarRes = defaultAvatarRes;

        refreshUser();
    }

    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.view_secondary_menu_usercenter, this);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_usercenter_rl);
        contentRv = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_usercenter_rv);
        avatarImage = (XImageView) findViewById(R.id.view_secondary_menu_usercenter_header_iv);
        nameText = (XTextView) findViewById(R.id.view_secondary_menu_usercenter_name_tv);
        headerShadowLayout = (ShadowLayout) findViewById(R.id.view_secondary_menu_usercenter_header_sl);
        final ViewGroup.MarginLayoutParams nameLp = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
        // The starting margin is scaleY(210), the scaled form of the lower end of
        // animateNameMargin's range.
        nameLp.setMargins(0, com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(210), 0, 0);
        nameText.setLayoutParams(nameLp);

        // This must come after the lookups, since showUser writes to nameText and avatarImage.
        refreshUser();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeUser();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling stops further update callbacks from touching nameText after detach.
        if (nameAnimator != null)
            nameAnimator.cancel();

        if (userSubscription != null)
            EventBus.getInstance().unregister(LoginState.class, userSubscription);
    }

    @Override
    public void onTitleFocusChanged(View v, boolean hasFocus) {
        headerShadowLayout.showShadow(hasFocus);

        final ScaleAnimatorBuilder scaleBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleBuilder.setScale(1.5f);
        scaleBuilder.start(headerShadowLayout, hasFocus);

        animateNameMargin(hasFocus);
    }

    private ValueAnimator nameAnimator;

    /**
     * Each call creates a new animator. Gaining focus runs 210 to 240 and losing focus runs 240 to
     * 210, each linearly over 100 ms.
     */
    private void animateNameMargin(boolean hasFocus) {
        nameAnimator = ValueAnimator.ofInt(hasFocus ? 210 : 240, hasFocus ? 240 : 210);
        nameAnimator.addUpdateListener(animation -> {
            int marginTop = (int) animation.getAnimatedValue();
            nameText.setGonMarginTop(marginTop);
            // The margin change only takes effect after a new layout pass.
            nameText.requestLayout();
        });
        nameAnimator.setInterpolator(new LinearInterpolator());
        nameAnimator.setDuration(100);
        nameAnimator.start();
    }

    public void refreshUser() {
        // The result is used without a null check.
        final User user = UserUtil.getCurrentUser();
        showUser(user.getNickName(), user.getAvatarUrl());
    }

    /**
     * Name: the passed name is shown only while both overrides are null; otherwise refreshName
     * decides. Avatar: an empty URL shows defaultAvatarRes if it is positive, else
     * icon_no_login_state (for example, 0 and "" give icon_no_login_state); any other URL is
     * loaded without a placeholder.
     */
    public void showUser(String name, String imageUrl) {
        if (loggedInName == null && loggedOutName == null)
            nameText.setText(name);
        else
            refreshName();

        if (StringUtil.isEmpty(imageUrl)) {
            // 无头像
            avatarImage.setImageResource(defaultAvatarRes > 0 ? defaultAvatarRes :
                    R.drawable.icon_no_login_state);
        } else {
            ImageLoader.loadWithoutPlaceholder(imageUrl, avatarImage);
        }
    }

}

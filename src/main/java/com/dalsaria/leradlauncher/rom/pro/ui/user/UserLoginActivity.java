/*
 * Hosts the login dialog. A logged-out user sees a QR code from LoginPresenter, whose auth id is
 * handed back for polling; a logged-in user sees an avatar and a logout button. onCreate injects
 * the presenter and attaches the view before running initView, initData and initButtons in that
 * order, because initData reads the views and may call the presenter. A repeating ten-minute timer
 * asks for a new code while the user stays logged out. On destroy both timers stop, and a positive
 * vipTransactionId may open the VIP transaction page.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.view.CircleBgImageView;
import com.dalsaria.leradlauncher.rom.ui.util.BackgroundFactory;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.wangjie.rapidrouter.a.RapidRouter;
import com.wangjie.rapidrouter.a.RouteBuilder;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserLoginActivity extends BaseNetworkActivity implements UserLoginView, View.OnClickListener {
    private static final String TAG = UserLoginActivity.class.getSimpleName();
    /**
     * Set by UserLoginActivity_MembersInjector during createPresenter().inject(this); it is null
     * until then.
     */
    LoginPresenter presenter;

    private XLinearLayout loginView;
    private XFrameLayout logoutView;
    private XImageView qrCodeView;
    private XTextView backText;
    private CircleBgImageView headImageView;
    private XTextView logoutText;
    /**
     * Subscription of the QR refresh timer; onDestroy disposes it.
     */
    private Disposable loginTimeout;

    private void initButtons() {
        logoutText.setBackground(BackgroundFactory.createBackground());
        logoutText.setOnClickListener(this);
        backText.setOnClickListener(this);
    }

    // Request a new QR code after ten minutes if the user has not logged in yet
    private void startLoginTimeout() {
        // interval keeps repeating, so a new code is requested every ten minutes until the
        // activity is destroyed, the first one ten minutes after onCreate. Each new code starts
        // another poll through onQrCodeReady.
        loginTimeout = Observable.interval(10, TimeUnit.MINUTES)
                .subscribeOn(SchedulerTransformers.ioThread())
                .observeOn(SchedulerTransformers.ioThread())
                .subscribe(aLong -> {
                    // Checked on every tick, so a user who logged in in the meantime gets no new
                    // code.
                    if (!UserUtil.isLogin2()) {
                        presenter.requestLoginQrCode();
                    }
                });
    }

    public static void start(final Context ctx, final int vipTransactionId) {
        RouteBuilder routerCollector = RapidRouter.with(ctx);
        routerCollector.uri("db://userlogin");
        routerCollector.callback(request -> {
            Intent intent = request.getIntent();
            intent.putExtra("vipTransactionId", vipTransactionId);
            ctx.startActivity(intent);
        });
        routerCollector.go();
    }

    private void initData() {
        User user = UserUtil.getCurrentUser();
        // A logged-in user just sees the avatar; only the logged-out branch starts the
        // request-and-poll chain.
        if (user.isLogin()) {
            loginView.setVisibility(View.GONE);
            logoutView.setVisibility(View.VISIBLE);
            ImageLoader.loadWithoutPlaceholder(user.getAvatarUrl(), headImageView);
        } else {
            loginView.setVisibility(View.VISIBLE);
            logoutView.setVisibility(View.GONE);
            presenter.requestLoginQrCode();
        }
    }

    private void initView() {
        loginView = (XLinearLayout) findViewById(R.id.dialog_user_login_login_view);
        logoutView = (XFrameLayout) findViewById(R.id.dialog_user_login_logout_view);
        qrCodeView = (XImageView) findViewById(R.id.dialog_user_login_qrcode_iv);
        backText = (XTextView) findViewById(R.id.dialog_user_login_back_tv);
        headImageView = (CircleBgImageView) findViewById(R.id.dialog_user_login_headimg_iv);
        logoutText = (XTextView) findViewById(R.id.dialog_user_login_logout_tv);
        ShadowLayout logoutShadowBg = (ShadowLayout) findViewById(R.id.dialog_user_login_logout_shadow_view);
        ShadowLayout backShadowBg = (ShadowLayout) findViewById(R.id.dialog_user_login_back_shadow_view);

        backShadowBg.setShadowEnabled(true);
        logoutShadowBg.setShadowEnabled(true);
        backShadowBg.setFocusScaleEnabled(true);
        logoutShadowBg.setFocusScaleEnabled(true);
        backShadowBg.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        logoutShadowBg.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        // Both panels start hidden, so nothing shows before initData picks one.
        ViewHelper.setVisibility(loginView, View.INVISIBLE);
        ViewHelper.setVisibility(loginView, View.INVISIBLE);
        ViewHelper.setGone(logoutView);
        backText.setBackground(BackgroundFactory.createBackground());
        logoutText.setBackground(BackgroundFactory.createBackground());
    }

    @Override
    public void onLogoutResult(boolean success) {
        // Only a true result acts; its broadcast matches the one LoginPresenter sends on login,
        // but with user_is_login false.
        if (success) {
            Toast.makeText(RalrerixApplication.instance, "已退出登录", Toast.LENGTH_SHORT).show();
            Intent userLoginResultIntent = new Intent("com.dalsaria.leard.leradlauncher.user.login.result");
            userLoginResultIntent.putExtra("user_is_login", false);
            RalrerixApplication.instance.sendBroadcast(userLoginResultIntent);
            finish();
        }
    }

    @Override
    public void onQrCodeReady(LoginQrEntity loginQrEntity) {
        loginQrEntity.toString();

        try {
            String authid = loginQrEntity.getAuthid();
            String loginUrl = loginQrEntity.getLoginUrl();
            // An empty login URL keeps the previous code image and starts no poll.
            if (!TextUtils.isEmpty(loginUrl)) {
                qrCodeView.setImageBitmap(QrCodeUtil.createQrCode(loginUrl, 430, 430));
                // Each new code restarts polling with its own auth id; the presenter resets its
                // success flag first, so this later poll can still log in.
                presenter.pollLogin(authid);
            }
        } catch (Exception e) {
            Log.e(TAG, "onRequestQrCodeSuccess", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_user_login_back_tv:
                // Back detaches the view before finishing; onDestroy then stops the timers.
                presenter.detachView();
                finish();
                break;
            case R.id.dialog_user_login_logout_tv:
                // Logout is only requested here, and the screen closes later, in onLogoutResult.
                // The click is then recorded with model, function and id parameters.
                presenter.logout();
                AlpsRecorder alpsRecorder = new AlpsRecorder();
                alpsRecorder.addParam("model", "user_center");
                alpsRecorder.addParam("function", "nav");
                alpsRecorder.addParam("id", "6");
                alpsRecorder.recordClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.RalrerixLightTheme);
        overridePendingTransition(0, 0);
        setFullScreen(true);
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_user_login);
        // Injection must come before attachView and initData, both of which use presenter.
        createPresenter().inject(this);
        presenter.attachView(this);

        initView();
        initData();
        initButtons();
        // Started last, after initData's first QR request, so the first refresh comes ten minutes
        // after that request.
        startLoginTimeout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed so the timer stops requesting codes for a destroyed screen.
        if (loginTimeout != null && !loginTimeout.isDisposed()) {
            loginTimeout.dispose();
        }
        if (presenter != null) {
            presenter.release();
        }

        // Open the VIP purchase page when a logged-in user has no active VIP
        Intent intent = getIntent();
        int vipTransactionId = intent.getIntExtra("vipTransactionId", 0);
        User user = UserUtil.getCurrentUser();
        // Runs only when the screen was started with a positive vipTransactionId and the user is
        // logged in by now, for example after a QR login. The default of 0 skips it.
        if (vipTransactionId > 0 && user.isLogin()) {
            boolean hasVip = false;
            List<VipDalsaria> vips = user.getVips();
            if (vips != null) {
                for (VipDalsaria vip : vips) {
                    // hasVip becomes true at the first entry whose id and status both equal 1; a
                    // null list counts as no such entry.
                    if (vip.getId() == 1 && vip.getStatus() == 1) {
                        hasVip = true;
                        break;
                    }
                }
            }
            if (!hasVip) {
                VipTransactionActivity.start(this, vipTransactionId);
            }
        }
        finish();
    }

    @Override
    public void onLoginSuccess(User user) {
        // A null user leaves the screen open.
        if (user != null) {
            finish();
        }
    }
}

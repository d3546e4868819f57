/*
 * Drives QR code login and logout for a UserLoginView held through a weak reference.
 * requestLoginQrCode signs a nonce and the device id, fetches a LoginQrEntity and hands it to the
 * view. The view is expected to call pollLogin with the entity's auth id, which asks the login API
 * once a second for up to a minute. The first non-null user wins through a synchronized flag, is
 * handed to the application, and stops the poll timer. Subscriptions are passed to addDisposable,
 * and the poll timer is also kept in a field so that release can stop it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.Intent;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bll.api.LoginApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BaseRecyclerAdapter implements
        FilmDetailPresenterContract {

    /**
     * Held weakly so a destroyed view can be garbage-collected. Each callback reads the reference
     * again and skips the call when it has been cleared.
     */
    private WeakReference<UserLoginView> viewRef;
    /**
     * Holds only the latest poll timer. Starting another poll replaces it, so disposeTimer stops
     * only the most recent poll.
     */
    private Disposable timerDisposable;

    /**
     * The login API is set from outside by LoginPresenter_MembersInjector; requestLoginQrCode
     * needs it to be set first.
     */
    LoginApi dataManager;
    /**
     * Guarded by claimLoginSuccess and reset at the start of each poll.
     */
    private boolean loginSucceeded;

    public LoginPresenter(BaseView view) {
        this.viewRef = new WeakReference<>((UserLoginView) view);
    }

    /**
     * Disposing an RxJava Disposable twice is harmless, so this can run both from release and
     * after a successful login.
     */
    public void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public void release() {
        disposeTimer();
    }

    /**
     * Check-and-set under the instance lock. Responses from overlapping poll requests can arrive
     * on different IO threads, and only the first caller gets true, so the user is handed to the
     * application once per poll.
     */
    private synchronized boolean claimLoginSuccess() {
        if (loginSucceeded) {
            return false;
        }
        loginSucceeded = true;
        return true;
    }

    public void logout() {
        // defer runs the logout steps only on subscription, on the main scheduler, and then emits
        // true. The view's onLogoutResult therefore receives true whenever these steps finish
        // without throwing.
        Observable.defer(() -> {
            AlpsHelper.recordVipControl();
            RalrerixApplication.instance.onUserLogin(User.USER_NOT_LOGIN);
            GalaPlayerManager.getInstance().play();
            EventBus.getInstance().post(new LoginState(false));
            return Observable.just(true);
        }).compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LoginPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean success) {
                        UserLoginView view = viewRef.get();
                        if (view != null) {
                            view.onLogoutResult(success);
                        }
                    }
                });
    }

    public void requestLoginQrCode() {
        // Each request gets a fresh nonce. The md5 of the joined deviceEid and nonce pairs is sent
        // as the signature, together with both values.
        String uiid = SignUtil.generateNonce();
        String deviceId = AppInfo2.getInstance().getDeviceId();
        String signature = Md5Util.md5(SignUtil.joinParams(
                "deviceEid", deviceId,
                "nonce", uiid));
        // Only doNext is overridden here, so request errors go to SimpleObserver's default
        // handling. A view that is gone when the entity arrives means the entity is dropped.
        dataManager.getLoginQr(uiid, deviceId, signature)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<LoginQrEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LoginPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(LoginQrEntity loginQrEntity) {
                        if (viewRef.get() != null) {
                            viewRef.get().onQrCodeReady(loginQrEntity);
                        }
                    }
                });
    }

    // Polls the login state once a second, 60 times in total, until the QR code login succeeds
    public void pollLogin(String authid) {
        // Here the signature covers the authid and nonce pairs. The same nonce and signature are
        // reused for every request in this poll.
        String uiid = SignUtil.generateNonce();
        String deviceId = AppInfo2.getInstance().getDeviceId();
        String signature = Md5Util.md5(SignUtil.joinParams(
                "authid", authid,
                "nonce", uiid));

        // Reset before the timer starts so that a new poll can succeed after an earlier one has.
        loginSucceeded = false;
        // The first tick (value 0) comes after a one-second delay and the last (value 59) about 60
        // seconds in. After that the timer completes and no more requests go out.
        Observable.intervalRange(0, 60, 1, 1, TimeUnit.SECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LoginPresenter.this.addDisposable(disposable);
                        // Kept so that disposeTimer can cancel the remaining ticks once a login
                        // succeeds.
                        timerDisposable = disposable;
                    }

                    @Override
                    public void doNext(Long aLong) {

                        // Each tick starts its own request without waiting for the previous one,
                        // so slow responses can overlap; claimLoginSuccess ensures only one of
                        // them logs in.
                        RalrerixApplication.instance.dependencyGraph.loginApi()
                                .loginWithCode(uiid, authid, signature)
                                .compose(SchedulerTransformers.subscribeOnIo())
                                .map(user -> {
                                    // A null user or a lost race maps to null, which RxJava 2
                                    // rejects inside map. That request's stream then ends in an
                                    // error instead of reaching doNext, so only the winning
                                    // response shows the toast and stops the timer.
                                    if (user != null && claimLoginSuccess()) {
                                        AlpsHelper.recordVipControl();
                                        RalrerixApplication.instance.onUserLogin(user);
                                        return user;
                                    }
                                    return null;
                                })
                                .compose(SchedulerTransformers.observeOnImmediate())
                                .subscribe(new SimpleObserver<User>() {
                                    @Override
                                    public void doError(ApiException e) {
                                        // Errors, including the ones raised by mapping to null, go
                                        // to SimpleObserver's default handling.
                                        super.doError(e);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        LoginPresenter.this.addDisposable(disposable);
                                    }

                                    @Override
                                    public void doNext(User user2) {
                                        // The success side effects run only while the view is
                                        // still alive; the timer is disposed either way.
                                        if (viewRef.get() != null) {
                                            Toast.makeText(RalrerixApplication.instance,
                                                    "登录成功",
                                                    Toast.LENGTH_SHORT).show();
                                            // This is the same broadcast action UserLoginActivity
                                            // sends on logout, with user_is_login true here and
                                            // false there.
                                            Intent userIntent = new Intent("com.dalsaria.leard.leradlauncher.user.login.result");
                                            userIntent.putExtra("user_is_login", true);
                                            RalrerixApplication.instance.sendBroadcast(userIntent);
                                            EventBus.getInstance().post(new LoginState(true));
                                            viewRef.get().onLoginSuccess(user2);
                                        }
                                        disposeTimer();
                                    }
                                });
                    }
                });
    }
}

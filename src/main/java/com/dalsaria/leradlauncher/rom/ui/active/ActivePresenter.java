/*
 * Runs the requests behind an activation screen and hands each result to the activity. It shows
 * the purchase list, builds a signed and encrypted QR code for an order, then polls for that
 * order's payment result. It also redeems an activation code and reloads the stored user. Every
 * view call goes through a weak reference to the activity, and each subscription is passed to
 * addDisposable. createOrder sets the shared nonce and authId and then starts the poll, which
 * reads authId on every tick; qrDisposable and pollDisposable hold the latest QR and poll streams
 * so a new call cancels the old one.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.app.core.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.app.core.security.Encryptor;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FileIdUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserSession;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.bll.core.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.datasource.DataServiceFive;
import com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.common.SignUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.ui.active.view.ActivePurchaseVM;
import com.dalsaria.gonzalez.ScreenAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class ActivePresenter extends BasePresenter implements ActiveContract.ActivePresenter {

    /**
     * Held weakly so the presenter does not keep the activity alive; every callback dereferences
     * it with get().
     */
    private WeakReference<RomActiveActivity> activityRef;

    @Inject
    DataServiceFive activeRepository;

    @Inject
    HomeDataSource userRepository;

    @Inject
    public ActivePresenter(BaseView view) {
        // The cast means the injected BaseView must be a RomActiveActivity, otherwise construction
        // throws ClassCastException.
        this.activityRef = new WeakReference<>((RomActiveActivity) view);
    }

    @Override
    public void loadPurchaseList() {
        // The viewer is enabled as soon as the request starts, not when the list arrives.
        activityRef.get().setViewerEnabled(true);
        // Each emitted list is wrapped in an ActivePurchaseVM and delivered on the main thread,
        // with hideLoading run when the stream ends.
        activeRepository
                .getPurchaseList()
                .map(ActivePurchaseVM::new)
                .compose(SchedulerTransformers.observeOnMain())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<ActivePurchaseVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only addDisposable tracks this request; release does not cancel it,
                        // since release touches only qrDisposable and pollDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(ActivePurchaseVM viewModel) {
                        activityRef.get().showPurchaseView(viewModel);
                    }
                });
    }

    /**
     * Latest QR-building stream; createOrder cancels it before starting a new one, so only the
     * newest URL is turned into a bitmap.
     */
    private Disposable qrDisposable;
    /**
     * Active payment poll; it is replaced on each start, and cancelled when a result arrives or on
     * release.
     */
    private Disposable pollDisposable;
    /**
     * nonce carries over between createOrder calls only while no user is logged in; authId is
     * rebuilt for each order and read by the poll on another thread.
     */
    private String nonce, authId;

    /**
     * A null url does nothing. After a 500 ms delay the url gets signed, encrypted query
     * parameters and is rendered as a QR bitmap. The poll for this order starts before the bitmap
     * is shown together with its authId.
     */
    @Override
    public void createOrder(int activityId, int glid, String url) {
        if (url == null) return;
        cancelDisposable(qrDisposable);
        Observable.just(url)
                .delay(500, TimeUnit.MILLISECONDS)
                .map((u) -> {
                    // Reuses the nonce stored by an earlier logged-out call; on the first call, or
                    // after a logged-in call cleared it, a fresh one is generated.
                    String nonce = getNonce();
                    if (null == nonce) {
                        nonce = SignUtils.generateNonce();
                    }
                    // The nonce is kept for the next QR code only while no user is logged in
                    if (!UserSession.isLogin()) {
                        setNonce(nonce);
                    } else {
                        setNonce(null);
                    }
                    String deviceEid = DeviceInfo2.getInstance().getDeviceId();
                    // authId is the encoded sign source of the device id and the nonce, and sign
                    // covers authId and the nonce, so both change whenever the nonce does.
                    setAuthId(FileIdUtils.encode(SignUtils.buildSignSource("deviceEid", deviceEid, "nonce", nonce)));
                    String sign = FileIdUtils.encode(SignUtils.buildSignSource("authid", getAuthId(), "nonce", nonce));
                    Uri parse = Uri.parse(u);

                    Uri.Builder builder = parse.buildUpon();
                    // Every value is encrypted separately and appended to the url's existing
                    // query; userid and glid are turned into strings first, and no_encrypt carries
                    // an encrypted "0".
                    builder
                            .appendQueryParameter("nonce", Encryptor.getInstance().encrypt(nonce))
                            .appendQueryParameter("deviceEid", Encryptor.getInstance().encrypt(deviceEid))
                            .appendQueryParameter("authid", Encryptor.getInstance().encrypt(getAuthId()))
                            .appendQueryParameter("sign", Encryptor.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", Encryptor.getInstance().encrypt(String.valueOf(UserSession.getUserId())))
                            .appendQueryParameter("glid", Encryptor.getInstance().encrypt(String.valueOf(glid)))
                            .appendQueryParameter("no_encrypt", Encryptor.getInstance().encrypt("0"));

                    // The string is next drawn as a 418 by 418 QR code scaled by ScreenAdapter.
                    // Polling begins in doOnNext as soon as the bitmap exists, before it reaches
                    // the main thread.
                    String qrString = builder.toString();
                    return qrString;
                })
                .compose(SchedulerTransformers.subscribeOnIo())
                .map((s) -> QrCodeUtil.createQrCode(s, ScreenAdapter.getInstance().scaleX(418), ScreenAdapter.getInstance().scaleY(418)))
                .doOnNext((bitmap) -> startPollingPayResult())
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Kept so the next createOrder or release can cancel a build still waiting
                        // out its delay.
                        qrDisposable = d;
                    }

                    @Override
                    public void doNext(Bitmap bitmap) {
                        activityRef.get().onQrCodeReady(bitmap, getAuthId());
                    }
                });
    }

    /**
     * Does nothing until createOrder has set authId. Any running poll is cancelled first, so
     * pollDisposable tracks at most one poll.
     */
    private void startPollingPayResult() {
        String authId = getAuthId();
        if (authId == null) return;
        cancelDisposable(pollDisposable);
        // This nonce and sign are made once per poll and reused on every tick, while authId is
        // re-read on each tick; the first query fires after one second.
        final String nonce = SignUtils.generateNonce();
        final String sign = FileIdUtils.encode(
                SignUtils.buildSignSource("authid", authId, "nonce", nonce));

        // Queries the pay result once per second until a result arrives
        Observable
                .interval(1000, 1000, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnIo())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        pollDisposable = d;
                    }

                    @Override
                    public void doNext(Long value) {
                        String authId = getAuthId();
                        activeRepository
                                .queryPayResult(nonce, authId, sign)
                                .compose(SchedulerTransformers.observeOnMain())
                                .subscribe(new SimpleObserver<ActivePayResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void doNext(ActivePayResult activePayResult) {
                                        // The first result stops the interval, and the view is
                                        // always told the payment succeeded.
                                        cancelDisposable(pollDisposable);
                                        activityRef.get().onPayResult(true, activePayResult);
                                    }
                                });
                    }
                });
    }

    /**
     * Cancels only the QR and poll streams; other requests stay registered through addDisposable.
     */
    public void release() {
        cancelDisposable(pollDisposable);
        cancelDisposable(qrDisposable);
    }

    @Override
    public void activateWithCode(String actCode) {
        // Without a connection a toast is shown and no request is sent.
        if (!NetworkUtil.isConnected(activityRef.get().getBaseContext())) {
            activityRef.get().showToast("无网络连接..");
            return;
        }
        activeRepository
                .activate(actCode)
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(BaseHttpResponse baseHttpResponse) {
                        activityRef.get().showToast(baseHttpResponse.getMessage());
                        // After the server message is shown, the activity is asked to finish with
                        // success only when the response code is 0.
                        activityRef.get().onFinishRequested(baseHttpResponse.getCode() == 0);

                    }
                });
    }

    /**
     * Synchronized because authId is written in the order pipeline and read on the io thread that
     * runs the poll.
     */
    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    private synchronized String getAuthId() {
        return this.authId;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * Disposes only a live, non-null subscription; a null or already disposed one is left alone.
     */
    private void cancelDisposable(Disposable d) {
        if (null != d && !d.isDisposed()) {
            d.dispose();
        } else {
            new StringBuilder().append("disposableFail:").append(null != d).toString();
        }
    }

    @Override
    public void queryActiveStatus(long userId, boolean notifyRefresh, boolean clearCache) {
        userRepository.getUserById(userId)
                .map(UserInfoVM::new)
                .doOnNext((vm) -> {
                    User user = vm.getUser();
                    user.toString();
                    AppContextHolder.getInstance().saveUser(user);
                    // The clear comes after saveUser in the same step; both side effects run
                    // before the switch to the main thread.
                    if (clearCache) {
                        AppContextHolder.getInstance().clear();
                    }
                })
                .doOnNext((vm) -> {
                    // The event is posted before the view callback runs, because this step comes
                    // before observeOnMain.
                    if (notifyRefresh) {
                        EventBus.getInstance().post(new UserInfoRefreshEvent());
                    }
                })
                .compose(SchedulerTransformers.observeOnMain())
                .subscribe(new SimpleObserver<UserInfoVM>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(UserInfoVM viewModel) {
                        activityRef.get().onVipPurchaseResult(viewModel, notifyRefresh);
                    }
                });
    }
}

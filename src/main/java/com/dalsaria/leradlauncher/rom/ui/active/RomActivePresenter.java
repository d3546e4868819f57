/*
 * Drives the activation and purchase screen: it loads purchase data, redeems typed activation
 * codes, refreshes the user, and builds a signed payment QR whose payment result it then polls.
 * Results reach the activity through a weak reference on the main thread. loadQrCode sets the
 * shared nonce and authId that pollPayResult and showQrCode read, and its own pipeline starts
 * polling only after they are set. Subscriptions are added to the base presenter, while the poll
 * and QR ones are also kept in fields so a new request can cancel the previous one.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.ralrerix.hades.rx.util.RxSchedulers;
import com.dalsaria.ralrerix.hades.rx.util.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserWrapper;
import com.dalsaria.leradlauncher.rom.ui.active.view.ActivePurchaseWrapper;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/* 激活/购买的Presenter */
public class RomActivePresenter extends BasePresenter implements FilmDetailPresenterContract {

    private Disposable pollDisposable; // 发送请求二维码轮训用
    private String nonce; // 用于生成二维码参数

    private String authId; // 用户生成二维码参数
    private Disposable purchaseDisposable; // 用于请求二维码数据
    /**
     * Held weakly so the presenter does not keep the activity alive; every callback dereferences
     * it with get().
     */
    private WeakReference<RomActiveActivity> activityRef;

    ActivePayRepository userService;

    HomePageApi orderService;

    /**
     * The view must be a RomActiveActivity, or the cast throws ClassCastException.
     */
    public RomActivePresenter(BaseView baseView) {
        this.activityRef = new WeakReference<>((RomActiveActivity) baseView);
    }

    /* 轮训查看支付二维码支付结果 */
    private void pollPayResult() {
        // Without an authId from loadQrCode there is nothing to poll, so no timer starts.
        final String authId = getAuthId();
        if (authId == null) {
            return;
        }

        // Cancels any earlier poll so only one timer runs at a time.
        disposeSafely(pollDisposable);

        // This nonce and sign are fixed once per poll session and reused on every tick; the nonce
        // is generated here, apart from the one put into the QR URL.
        final String nonce = SignUtil.generateNonce();
        final String sign = Md5Util.md5(SignUtil.joinParams("authid", authId, "nonce", nonce));

        // Emits every second, the first after one second, until the disposable is disposed.
        Observable
                .interval(1000, 1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.observeOnTaskThread())// 切换到工作线程
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        pollDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        // The authId is read again on each tick, so a newer value from loadQrCode
                        // is sent, while sign keeps the one read when polling began.
                        String authId2 = getAuthId();
                        userService.submitActivePay(nonce, authId2, sign)
                                .compose(RxSchedulers.mainThread())
                                .subscribe(new SimpleObserver<ActivePayResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onSuccess(ActivePayResult baseHttpResponse) {
                                        // The first successful response stops the timer before the
                                        // activity is told of the payment.
                                        disposeSafely(pollDisposable);
                                        activityRef.get().onActivationResult(true, baseHttpResponse);
                                    }
                                });
                    }
                });
    }

    /**
     * authId is written inside loadQrCode's delayed map, off the main thread, and read from the
     * poll and main threads, hence the synchronized accessors.
     */
    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /* 取消订阅 */
    private void disposeSafely(Disposable d) {
        // Null or already disposed values are left alone, so this can be called on fields that
        // were never set.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        } else {
            new StringBuilder().append("disposableFail:").append(d != null).toString();
        }
    }

    private synchronized String getAuthId() {
        return authId;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    public void dispose() {
        // Stops both the payment poll and a pending QR build.
        disposeSafely(pollDisposable);
        disposeSafely(purchaseDisposable);
    }

    /* 调取激活api */
    public void activate(String activeCode) {
        // Checks connectivity first and shows a toast instead of calling the API when offline.
        if (!NetworkUtil.isNetworkAvailable(activityRef.get().getBaseContext())) {
            activityRef.get().showToast("无网络连接..");
            return;
        }

        userService.requestBaseResponse(activeCode)
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResponse baseHttpResponse) {
                        activityRef.get().showToast(baseHttpResponse.getMessage());

                        // Code 0 counts as success and closes the activity; any other code only
                        // shows the server message.
                        activityRef.get().finishIfTrue(baseHttpResponse.getCode() == 0);
                    }
                });
    }

    /* 调取api获取数据 */
    public void loadActiveBackground() {
        // The loading indicator shown here is cancelled by the callback composed into the chain
        // below.
        activityRef.get().showDefaultLoading(true);

        userService.getActivePurchase()
                .map(ActivePurchaseWrapper::new)
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.withCallback(() -> activityRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<ActivePurchaseWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ActivePurchaseWrapper wrapper) {
                        activityRef.get().showActiveBackground(wrapper);
                    }
                });
    }

    /* 调取api刷新用户信息 */
    public void refreshUser(long userId, boolean notify, boolean clearTypeGoodIds) {
        // Saves the fetched user, optionally clears the cache and optionally posts a
        // TransactionRecord, all before switching to the main thread; notify also reaches the
        // activity as fromOrder, where true sends the purchase broadcast.
        orderService.getHomeUser(userId)
                .map(UserWrapper::new)/* 包裹一层UserWrapper */
                .doOnNext(wrapper -> {
                    User user = wrapper.getModel();
                    user.toString();
                    ProviderApplication.INSTANCE.saveUser(user);
                    if (clearTypeGoodIds) {
                        ProviderApplication.INSTANCE.clearCache();
                    }
                })
                .doOnNext(o -> {
                    if (notify) {
                        EventBus.getInstance().post(new TransactionRecord());
                    }
                })
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<UserWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserWrapper wrapper) {
                        activityRef.get().onVipTransaction(wrapper, notify);
                    }
                });
    }

    /* 调取api获取购买二维码 */
    public void loadQrCode(int type, int typeGoodId, String payUrl) {
        // A null pay URL leaves nothing to encode, so no QR is built.
        if (payUrl == null) {
            return;
        }
        // Cancels a pending build, so quick successive selections within the 500 ms delay only
        // show the last one.
        disposeSafely(purchaseDisposable);

        Observable.just(payUrl)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(p -> {
                    String nonce = getNonce();
                    // Reuses a stored nonce or makes a new one; it is kept only while logged out.
                    // Logged out, each QR reuses the first nonce and so the same authId; logged
                    // in, the stored value is cleared, so the next call makes a fresh one.
                    if (nonce == null) {
                        nonce = SignUtil.generateNonce();
                    }
                    if (!UserUtil.isLogin2()) {
                        setNonce(nonce);
                    } else {
                        setNonce(null);
                    }
                    String deviceEid = AppInfo2.getInstance().getDeviceId();
                    // authId is the MD5 of deviceEid and nonce, and sign is the MD5 of authid and
                    // nonce, so both depend on the nonce just chosen.
                    setAuthId(Md5Util.md5(SignUtil.joinParams("deviceEid", deviceEid, "nonce", nonce)));
                    String sign = Md5Util.md5(SignUtil.joinParams("authid", getAuthId(), "nonce", nonce));
                    Uri.Builder builder = Uri.parse(p).buildUpon();
                    // Each parameter value is DES-encrypted before being appended to the pay URL.
                    builder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonce))
                            .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceEid))
                            .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthId()))
                            .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId2())))
                            .appendQueryParameter("glid", DesCipher.getInstance().encrypt(String.valueOf(typeGoodId)))
                            .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));
                    return builder.toString();
                })
                .compose(RxSchedulers.observeOnTaskThread())
                .map(r -> QrCodeUtil.createQrCode(r, ScreenAdapter.getInstance().scaleX(418), ScreenAdapter.getInstance().scaleY(418)))
                .doOnNext(bitmap -> pollPayResult())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        purchaseDisposable = d;
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The authId goes to the activity as the QR data it uses to poll for
                        // login.
                        activityRef.get().showQrCode(bitmap, getAuthId());
                    }
                });
    }
}

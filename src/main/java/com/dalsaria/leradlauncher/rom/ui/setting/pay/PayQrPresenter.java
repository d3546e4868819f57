/*
 * Builds a signed payment QR code for one pay function, then polls until the function is paid or
 * the code expires. loadQrCode looks the function up, reports its title and price, adds nonce and
 * signature parameters to its QR URL and renders a bitmap, and once that bitmap is delivered it
 * starts polling. startPolling runs checkPaymentStatus on a timer. loadDisposable and
 * pollingDisposable hold the current subscriptions, so cancelPolling and a new load can stop them.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FileIdUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserSession;
import com.dalsaria.leard.leradlauncher.provider.network.http.encrypt.ParamEncryptor;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bll.datasource.MineAppDataSource;
import com.dalsaria.leradlauncher.rom.bll.core.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.common.util.MergeWallpapersFunction;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.BiConsumer;
import com.dalsaria.xfunc.function.Consumer;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class PayQrPresenter extends BasePresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; it is used only for error toasts.
     */
    private WeakReference<BaseView> viewRef;

    private Disposable pollingDisposable;

    private Disposable loadDisposable;

    /**
     * The nonce is kept between loads while the user is not logged in; null means the next load
     * creates a new one.
     */
    private String nonce;

    private String deviceSign;

    private synchronized void setDeviceSign(String deviceSign) {
        this.deviceSign = deviceSign;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    private synchronized String getDeviceSign() {
        return deviceSign;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    @Inject
    MineAppDataSource payFunctionRepository;

    @Inject
    PayQrPresenter(BaseView view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Stops the pending code load and the polling timer; either one may still be null if nothing
     * has subscribed yet.
     */
    public void cancelPolling() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
    }

    /**
     * onTitlePrice fires on the main thread once the function is found, qrCodeConsumer gets the
     * bitmap, and onExpired or onSuccess come later from polling. An id with no match, or a match
     * with an empty QR URL, produces no bitmap and ends in the empty-address toast.
     */
    public void loadQrCode(String payFunctionId,
                           Consumer<Bitmap> qrCodeConsumer,
                           Action onExpired,
                           Action onSuccess,
                           BiConsumer<String, String> onTitlePrice) {

        payFunctionRepository
                .getPayFunctions()
                .observeOn(SchedulerTransformers.background())
                .map(payFunctions -> {
                    for (PayFunction item : payFunctions) {
                        if (TextUtils.equals(item.id, payFunctionId)) {
                            return item;
                        }
                    }
                    // An unmatched id maps to a blank PayFunction, so the chain reaches the filter
                    // below instead of failing; the filter drops it if its qrCodeUrl is empty.
                    return new PayFunction();
                })
                .filter(payFunction -> !TextUtils.isEmpty(payFunction.qrCodeUrl))
                .observeOn(SchedulerTransformers.main())
                .doOnSuccess(payFunction -> onTitlePrice.accept(payFunction.title, payFunction.price))
                .observeOn(SchedulerTransformers.background())
                .map(payFunction -> payFunction.qrCodeUrl)
                .map(uri -> {
                    // The nonce is reused across reloads unless the user session says otherwise
                    String nonce = getNonce();
                    if (nonce == null) {
                        nonce = MergeWallpapersFunction.createNonce();
                    }
                    // A logged-out user keeps the same nonce for the next reload, while a
                    // logged-in user has it cleared, so every load makes a fresh one.
                    if (!UserSession.isLoggedIn()) {
                        setNonce(nonce);
                    } else {
                        setNonce(null);
                    }
                    String deviceEid = DeviceInfo2.getInstance().getDeviceId();
                    // authid is the digest of the device id and nonce, and sign below is the
                    // digest of that authid and the same nonce, so both change whenever the nonce
                    // does.
                    setDeviceSign(FileIdUtils.digest(
                            MergeWallpapersFunction.buildParams(
                                    "deviceEid", deviceEid,
                                    "nonce", nonce
                            )));
                    String sign = FileIdUtils.digest(
                            MergeWallpapersFunction.buildParams(
                                    "authid", getDeviceSign(),
                                    "nonce", nonce
                            ));
                    // Every parameter, including the no_encrypt flag, passes through
                    // ParamEncryptor before it is added to the URL.
                    Uri.Builder builder = Uri.parse(uri).buildUpon();
                    builder.appendQueryParameter("nonce", ParamEncryptor.getInstance().encrypt(nonce))
                            .appendQueryParameter("deviceEid", ParamEncryptor.getInstance().encrypt(deviceEid))
                            .appendQueryParameter("authid", ParamEncryptor.getInstance().encrypt(getDeviceSign()))
                            .appendQueryParameter("sign", ParamEncryptor.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", ParamEncryptor.getInstance().encrypt(String.valueOf(UserSession.getUserId())))
                            .appendQueryParameter("glid", ParamEncryptor.getInstance().encrypt(payFunctionId))
                            .appendQueryParameter("no_encrypt", ParamEncryptor.getInstance().encrypt("0"));
                    return builder.toString();
                })
                .map(url -> QrCodeUtil.createQrCode(url,
                        ScreenAdapter.getInstance().scaleX(418),
                        ScreenAdapter.getInstance().scaleY(418)))
                .observeOn(SchedulerTransformers.main())
                .subscribe(new MaybeObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        PayQrPresenter.this.addDisposable(d);
                        // Kept so that cancelPolling can stop a load that is still in progress.
                        loadDisposable = d;
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // Polling starts only after a code has been built, and before the bitmap
                        // is shown.
                        startPolling(payFunctionId, onExpired, onSuccess);
                        qrCodeConsumer.accept(bitmap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached when the filter dropped the function, so no QR URL was
                        // available.
                        viewRef.get().showToast("支付地址为空");
                    }
                });
    }

    // Checks the payment status every 2 seconds, at most 60 times, then reports the code as expired
    private void startPolling(String payFunctionId,
                              Action onExpired,
                              Action onSuccess) {
        // A reload replaces any running timer, so it does not leave two polling loops running.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        // interval(0, 2) ticks at once and then every 2 seconds; take(60) stops after the tick at
        // 118 seconds and then completes.
        Observable
                .interval(0, 2, TimeUnit.SECONDS)
                .take(60)
                .observeOn(SchedulerTransformers.main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        PayQrPresenter.this.addDisposable(d);
                        pollingDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        checkPaymentStatus(payFunctionId, onSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs only when all 60 ticks have passed; a paid result disposes the
                        // subscription first, so expiry is not reported then.
                        onExpired.call();
                    }
                });
    }

    /**
     * A true result from isAppPinned counts as paid; false or an error leaves polling to try again
     * on the next tick.
     */
    private void checkPaymentStatus(String payFunctionId, Action onPaid) {
        payFunctionRepository.isAppPinned(payFunctionId)
                .observeOn(SchedulerTransformers.main())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        PayQrPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean isPinned) {
                        if (isPinned) {
                            // Disposing before onPaid stops further ticks and keeps onComplete,
                            // and with it onExpired, from running.
                            pollingDisposable.dispose();
                            onPaid.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}

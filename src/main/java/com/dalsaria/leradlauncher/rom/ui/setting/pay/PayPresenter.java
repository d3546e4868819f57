/*
 * Builds a signed payment URL for one pay function, renders it as a QR code bitmap, then polls the
 * server to learn when that function has been paid. loadQrCode finds the function in the list from
 * MineAppApi and reports its title and price. It then derives a nonce, authid and sign, appends
 * them DES-encrypted to the function's qrCodeUrl and draws the QR code. Only after a code is shown
 * does startPolling run checkPayStatus on each tick. The latest load and polling subscriptions are
 * kept in loadDisposable and disposable so cancelPolling can stop both, and each subscription is
 * also registered with addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.BiConsumer;
import com.dalsaria.xfunc.function.Consumer;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class PayPresenter extends BasePresenter {

    /**
     * Injected by PayPresenterMembersInjector; supplies the function list and the payment status
     * check.
     */
    MineAppApi useCase;

    /**
     * The current polling subscription; replaced on each startPolling and disposed early by
     * checkPayStatus on success.
     */
    private Disposable disposable;

    private Disposable loadDisposable;

    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    PayPresenter(BaseView view) {
        super();
        this.view = new WeakReference<>(view);
    }

    private WeakReference<BaseView> view;
    /**
     * nonce survives between loads only while the user is not logged in; authId is recomputed from
     * it on every load.
     */
    private String authId, nonce;

    private synchronized String getAuthId() {
        return authId;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    // Polls the payment status every 2 seconds until the code expires
    private void startPolling(String functionId, Action expired, Action stop) {
        // Disposing the previous subscription keeps a single polling loop alive when a code is
        // reloaded.
        if (disposable != null) {
            disposable.dispose();
        }
        // Tick 0 fires at once and ticks follow every 2 seconds; take(60) stops after the 60th
        // tick, about 118 seconds in, and completion reports expiry through the expired action.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .take(60)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long count) {
                        checkPayStatus(functionId, stop);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        expired.call();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Asks addMineApp about the function; a true result means it has been paid.
     */
    private void checkPayStatus(String glid, Action stop) {
        useCase.addMineApp(glid).observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean status) {
                        if (status) {
                            // Disposing the polling first stops further ticks and keeps
                            // onComplete, and with it the expired action, from firing after
                            // success.
                            disposable.dispose();
                            stop.call();
                        }
                    }

                    // Errors are dropped, so a failed check just waits for the next tick.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void loadQrCode(String functionId,
                           Consumer<Bitmap> qrCodeConsumer,
                           Action expired,
                           Action paySuccess,
                           BiConsumer<String, String> funcInfo) {
        useCase.getPayFunctions()
                .observeOn(SchedulerTransformers.mainThread())
                .map(payFunctions -> {
                    for (PayFunction detail : payFunctions) {
                        // Picks the first function whose id equals functionId; otherwise a new
                        // PayFunction goes on, passing the filter below only if its qrCodeUrl is
                        // non-empty.
                        if (TextUtils.equals(detail.id, functionId)) {
                            return detail;
                        }
                    }
                    return new PayFunction();
                })
                .filter(s2 -> !TextUtils.isEmpty(s2.qrCodeUrl))
                .observeOn(SchedulerTransformers.immediateThread())
                .doOnSuccess(s1 -> funcInfo.accept(s1.title, s1.price))
                .observeOn(SchedulerTransformers.mainThread())
                .map(payF -> payF.qrCodeUrl)
                .map(qrCodeUrl -> {
                    String nonce = getNonce();
                    // A stored nonce is reused. For a guest it is stored again for the next load,
                    // while for a logged-in user the stored value is cleared so the next load
                    // makes a fresh one.
                    if (nonce == null) {
                        nonce = SignUtil.generateNonce();
                    }
                    if (!UserUtil.isLogin2()) {
                        setNonce(nonce);
                    } else {
                        setNonce(null);
                    }
                    String deviceEid = AppInfo2.getInstance().getDeviceId();
                    // authid is the MD5 of the joined deviceEid and nonce, and sign is the MD5 of
                    // the joined authid and nonce, so both change with the nonce.
                    setAuthId(Md5Util.md5(SignUtil.joinParams(
                            "deviceEid", deviceEid,
                            "nonce", nonce
                    )));
                    String sign = Md5Util.md5(SignUtil.joinParams(
                            "authid", getAuthId(),
                            "nonce", nonce
                    ));

                    Uri.Builder uriBuilder = Uri.parse(qrCodeUrl).buildUpon();
                    // Each parameter, including the user id, the function id and a no_encrypt
                    // value, is DES-encrypted before being appended to the query of the function's
                    // qrCodeUrl.
                    uriBuilder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonce))
                            .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceEid))
                            .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthId()))
                            .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId2())))
                            .appendQueryParameter("glid", DesCipher.getInstance().encrypt(functionId))
                            .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));
                    return uriBuilder.toString();
                })
                .map(url -> QrCodeUtil.createQrCode(url, ScreenAdapter.getInstance().scaleX(418), ScreenAdapter.getInstance().scaleY(418)))
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new MaybeObserver<Bitmap>() {
                    @Override
                    public void onComplete() {
                        view.get().showToast("支付地址为空");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.get().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // Polling starts only here, before the bitmap is delivered, so failed or
                        // empty loads never poll.
                        startPolling(functionId, expired, paySuccess);
                        qrCodeConsumer.accept(bitmap);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Kept so cancelPolling can stop a load still in flight.
                        loadDisposable = d;
                    }
                });
    }

    /**
     * Disposes the load and the polling when present; PayDialog calls this from dismiss.
     */
    public void cancelPolling() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

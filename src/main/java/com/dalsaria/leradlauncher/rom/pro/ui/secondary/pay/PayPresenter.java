/*
 * Drives a film payment screen. loadPayPage fetches the film's pay entity, zipped with the home
 * user when someone is logged in. That triggers loadQrCode, which signs the pay URL and renders it
 * as a bitmap. Producing the bitmap starts pollPayResult, which asks the payment endpoint every
 * second until a result arrives. The nonce and authToken fields are shared by the QR build and the
 * poll, so polling can only start after a QR URL has been built. Three Disposable fields keep the
 * latest QR, poll and result subscriptions so that a new load can cancel the old one, and
 * cancelAll stops all three.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmItem;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm.PayFilmInfoVM;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Every subscription here is handed to the inherited addDisposable. The Disposable fields
 * additionally keep the latest of each kind so that they can be cancelled one by one.
 */
public class PayPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    /**
     * These four API fields are package-private and are not set by the constructor.
     * PayPresenterMembersInjector fills them, so they stay null until injection has run, and every
     * load method depends on that.
     */
    HomePageApi userService;
    PayFilmApi filmPayService;
    PaymentApi payResultService;
    MediaDetailApi filmRepository;

    /**
     * The view is held weakly so that the presenter does not keep a closed screen alive. get() can
     * therefore return null at any time, which is why most callbacks check it before use.
     */
    private WeakReference<PayFilmView> viewReference;
    /**
     * Holds the one-second interval of the current poll. It is replaced by each pollPayResult call
     * and disposed when the first PayResult arrives.
     */
    private Disposable pollSubscription;
    /**
     * Holds only the most recent per-tick payOrder request. Requests started on earlier ticks are
     * tracked only through addDisposable.
     */
    private Disposable payResultSubscription;
    /**
     * Holds the current QR pipeline, so that the next loadQrCode call can dispose it before
     * starting another.
     */
    private Disposable bitmapSubscription;
    /**
     * Kept only for logged-out users, so that repeated QR builds reuse one nonce. It is cleared
     * whenever a logged-in user builds a QR code.
     */
    private String nonce;
    /**
     * MD5 of the device id plus the nonce, written during the QR build. pollPayResult reads it and
     * the view receives it alongside the QR bitmap.
     */
    private String authToken;

    /**
     * The cast requires the view to be a PayFilmView. Any other BaseView throws ClassCastException
     * here.
     */
    public PayPresenter(BaseView baseView) {
        viewReference = new WeakReference<>((PayFilmView) baseView);
    }

    /**
     * Only the three tracked subscriptions are disposed. The page and discount loads, which are
     * registered solely through addDisposable, are left running.
     */
    public void cancelAll() {
        disposeIfActive(pollSubscription);
        disposeIfActive(payResultSubscription);
        disposeIfActive(bitmapSubscription);
    }

    /**
     * The loading dialog is shown first. Both branches below later dismiss it through applyAction.
     */
    public void loadPayPage(int filmId) {
        if (viewReference.get() != null) {
            viewReference.get().showDefaultLoading(true);
        }
        // For a logged-in user, zip waits until both the pay entity and the home user have
        // arrived. The combiner then caches the user in ProviderApplication and builds the
        // PayFilmItem.
        if (UserUtil.getCurrentUser().isLogin()) {
            Long userId = UserUtil.getCurrentUser().getUserId();
            Observable
                    .zip(filmPayService.getPayFilmEntity(filmId), userService.getHomeUser(userId),
                            (payFilmEntity, homePageUser) -> {
                                // The QR build starts inside the combiner, so it begins before
                                // showFilmData is called and runs under its own subscription.
                                loadQrCode(filmId, payFilmEntity.getPayUrl());
                                String str = homePageUser.toString() + " thread --- value " + Thread.currentThread().getName();
                                ProviderApplication.INSTANCE.setUser(homePageUser);
                                return new PayFilmItem(payFilmEntity);
                            })
                    .compose(SchedulerTransformers.observeOnImmediate())
                    .compose(
                            SchedulerTransformers.applyAction(
                                    () -> viewReference.get().dismissLoadingDialog()))
                    .subscribe(new SimpleObserver<PayFilmItem>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void doNext(PayFilmItem item) {
                            if (viewReference.get() != null) {
                                viewReference.get().showFilmData(item);
                            }
                        }
                    });
        } else {
            // Without a login, only the pay entity is fetched and the cached user is left
            // unchanged.
            fetchPayFilm(filmId);
        }
    }

    /**
     * Same pipeline as the logged-in branch of loadPayPage, minus the home-user request and user
     * caching.
     */
    private void fetchPayFilm(int filmId) {
        filmPayService.getPayFilmEntity(filmId)
                .map(
                        payFilmEntity -> {
                            loadQrCode(filmId, payFilmEntity.getPayUrl());
                            return new PayFilmItem(payFilmEntity);
                        })
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(
                        SchedulerTransformers.applyAction(
                                () -> viewReference.get().dismissLoadingDialog()))
                .subscribe(
                        new SimpleObserver<PayFilmItem>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void doNext(PayFilmItem item) {
                                if (viewReference.get() != null) {
                                    viewReference.get().showFilmData(item);
                                }
                            }
                        });

    }

    /**
     * The response is mapped to PayFilmInfoVM.isPaid, and the filter lets through only true. As a
     * result, onPayCancel fires only for a film that is already paid, and a false value emits
     * nothing to the view.
     */
    public void checkDiscount(int filmId) {
        filmRepository.getPayFilmInfo(filmId)
                .map(PayFilmInfoVM::new)
                .map(PayFilmInfoVM::isPaid)
                .filter(isDiscounted -> isDiscounted)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean item) {
                        if (viewReference.get() != null) {
                            viewReference.get().onPayCancel();
                        }
                    }
                });
    }

    /**
     * Fetches a message string for the film. A non-empty string is shown as a long toast through
     * the application context and then reported as onPayFail, while an empty string does nothing.
     * onSubscribe keeps no reference, so cancelAll cannot stop this request.
     */
    public void showPayMessage(long filmId) {
        filmPayService.getPayFilmUrl(filmId)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // The error message is forwarded to the view as a toast, after the base
                        // handling in super.doError.
                        viewReference.get().showToast(e.getMessage());
                    }

                    @Override
                    public void doNext(String s) {
                        if (!StringUtil.isEmpty(s)) {
                            Toast.makeText(RalrerixApplication.instance, s, Toast.LENGTH_LONG).show();
                            viewReference.get().onPayFail();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Signs the pay URL with a nonce and device id, renders it as a QR code and starts polling the result.
     */
    public void loadQrCode(int filmId, String payUrl) {
        // The previous QR pipeline is disposed first so that a bitmap for an older URL cannot
        // replace a newer one. With an empty payUrl, the old pipeline stops and nothing new is
        // shown.
        disposeIfActive(bitmapSubscription);

        if (StringUtil.isEmpty(payUrl)) {
            return;
        }
        Observable.just(payUrl)
                .map(payUrl1 -> {
                    // Nonce reuse: a logged-out user starts with nothing stored, so N1 is
                    // generated and stored, and the next call reuses N1, which keeps authToken
                    // unchanged across reloads. A logged-in user has the stored value cleared, so
                    // every build generates a fresh nonce.
                    String nonceHole = getNonce();

                    if (nonceHole == null) {
                        nonceHole = SignUtil.generateNonce();
                    }

                    if (!UserUtil.isLogin2()) {
                        setNonce(nonceHole);
                    } else {
                        setNonce(null);
                    }

                    String deviceEid = AppInfo2.getInstance().getDeviceId();

                    // authToken is MD5 of the joined deviceEid and nonce pairs. The sign on the
                    // next line is MD5 of the joined authid and nonce pairs, so it depends on both
                    // the device and the nonce.
                    setAuthToken(Md5Util.md5(SignUtil.joinParams("deviceEid", deviceEid, "nonce", nonceHole)));

                    String sign = Md5Util.md5(SignUtil.joinParams("authid", getAuthToken(), "nonce", nonceHole));

                    // buildUpon keeps any query the pay URL already has. Seven parameters are
                    // appended, each value encrypted with the shared DesCipher instance, including
                    // the user id and the film id as "aid".
                    Uri.Builder builder = Uri.parse(payUrl1).buildUpon();
                    builder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonceHole))
                            .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceEid))
                            .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthToken()))
                            .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId2())))
                            .appendQueryParameter("aid", DesCipher.getInstance().encrypt(String.valueOf(filmId)))
                            .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));
                    return builder.toString();
                })
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(payUrl1 -> QrCodeUtil.createQrCode(payUrl1, com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(470), com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(470)))
                .doOnNext(bitmap -> pollPayResult())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Stored so that the next loadQrCode call can dispose this pipeline.
                        bitmapSubscription = disposable;
                    }

                    @Override
                    public void doNext(Bitmap bitmap) {
                        if (viewReference.get() != null) {
                            viewReference.get().showQrCode(
                                    bitmap,
                                    PayPresenter.this.getAuthToken());
                        }
                    }
                });
    }

    /**
     * Asks the server every second whether the order was paid; stops at the first result.
     */
    private void pollPayResult() {

        // A local copy is taken once. A null value means no QR URL has been built yet, so there is
        // nothing to poll.
        String authToken = getAuthToken();

        if (authToken == null) {
            return;
        }

        // Any earlier poll is cancelled so that only one interval runs at a time.
        disposeIfActive(pollSubscription);

        // The poll uses its own fresh nonce, separate from the one embedded in the QR URL. The
        // nonce and its sign stay fixed for every tick of this interval.
        final String nonce = SignUtil.generateNonce();

        final String sign =
                Md5Util.md5(SignUtil.joinParams("authid", authToken, "nonce", nonce));


        // The first tick comes after 1000 ms and then one every 1000 ms. Each tick sends a new
        // payOrder request without waiting for the previous one to finish.
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        new SimpleObserver<Long>() {

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                pollSubscription = disposable;
                                addDisposable(disposable);
                            }

                            @Override
                            public void doNext(Long o) {
                                payResultService
                                        .payOrder(nonce, authToken, sign) // 服务器验证是否支付成功
                                        .compose(SchedulerTransformers.observeOnImmediate())
                                        .subscribe(new SimpleObserver<PayResult>() {

                                            @Override
                                            public void onSubscribe(Disposable disposable) {
                                                addDisposable(disposable);
                                                payResultSubscription = disposable;
                                            }

                                            @Override
                                            public void doNext(PayResult payResult) {
                                                // Any PayResult counts as the outcome: the interval
                                                // is stopped and the result goes to onPaySuccess
                                                // without its contents being checked here.
                                                disposeIfActive(pollSubscription);
                                                Log.d(
                                                        "fx_debug",
                                                        "onNextCompat-->轮询  ："
                                                                + o);
                                                if (viewReference.get() != null) {
                                                    viewReference.get().onPaySuccess(payResult);
                                                }
                                            }
                                        });
                            }
                        });
    }

    /**
     * Does nothing for null or already disposed handles, so it can be called on fields that were
     * never set.
     */
    private void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private synchronized String getNonce() {
        return nonce;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * The authToken accessors are synchronized because the value is written inside the QR pipeline
     * and read from the poll and from subscriber callbacks.
     */
    protected synchronized String getAuthToken() {
        return authToken;
    }

    private synchronized void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}

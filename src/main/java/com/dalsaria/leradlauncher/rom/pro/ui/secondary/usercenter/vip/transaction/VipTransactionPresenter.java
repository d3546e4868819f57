/*
 * Drives the VIP purchase screen's data: it loads VIP offers and user data, builds a signed pay
 * URL and renders it as a QR bitmap, and polls the payment status once the QR exists. Results
 * reach the view through a weak reference. generateQrCode sets the nonce and the derived deviceEid
 * that pollPayStatus and the activity read; each call cancels the previous QR build, and each poll
 * start cancels the previous poll. release stops both of these streams.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipInfoWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipTransactionPresenter extends BaseRecyclerAdapter
    implements FilmDetailPresenterContract {
  /**
   * A weak reference does not keep the activity alive; the callbacks below call get() directly.
   */
  private WeakReference<VipTransactionView> viewRef;
  /**
   * Injected; used only by loadUser.
   */
  HomePageApi vipUseCase;

  /**
   * Injected; supplies the polled pay status in pollPayStatus and the offers in loadVipInfos.
   */
  PaymentApi payUseCase;

  /**
   * Subscription of the latest QR build; disposed at the start of each generateQrCode and in
   * release.
   */
  private Disposable infoDisposable;
  /**
   * Current payment poll; disposed when polling restarts, on the first reply or in release.
   */
  private Disposable payStatusDisposable;
  /**
   * MD5 of the device id joined with the nonce, set in generateQrCode; null until the first QR is
   * built, which makes pollPayStatus return early.
   */
  private String deviceEid;
  /**
   * Kept only while the user is logged out, so later QR builds reuse it; a build while logged in
   * clears it.
   */
  private String nonce;

  public VipTransactionPresenter(BaseView view) {
    viewRef = new WeakReference<>((VipTransactionView) view);
  }

  private synchronized String getNonce() {
    return nonce;
  }

  // Polls the payment status every second until a result is reported.
  private void pollPayStatus() {

    // Without a device id there is nothing to poll for, so polling waits for generateQrCode.
    String authId = getDeviceEid();
    if (authId == null) {
      return;
    }

    // Stops an earlier poll so only one interval runs.
    disposeQuietly(payStatusDisposable);
    // Nonce and sign are computed once per poll start, while each tick rereads the device id for
    // its request.
    String nonce = SignUtil.generateNonce();
    String sign = Md5Util.md5(SignUtil.joinParams("authid", authId, "nonce", nonce));
    // Ticks every second, the first one second after subscription; the handle kept in
    // payStatusDisposable lets the reply stop it.
    Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
        .compose(SchedulerTransformers.subscribeOnMain())
        .subscribe(new SimpleObserver<Long>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
            payStatusDisposable = d;
          }

          @Override public void doNext(Long aLong) {
            String authId2 = getDeviceEid();
            payUseCase.payOrder(nonce, authId2, sign)
                .map(new Function<PayResult, Integer>() {
                  @Override public Integer apply(PayResult payResult) throws Exception {
                    // Maps gCid to the code for showPayResult: "1" gives 2, "3" gives 3, "1,3"
                    // gives 1 and anything else 0.
                    if (String.valueOf(1).equals(payResult.getgCid())) {
                      return 2;
                    } else if (String.valueOf(3).equals(payResult.getgCid())) {
                      return 3;
                    } else if ("1,3".equals(payResult.getgCid())) {
                      return 1;
                    } else {
                      return 0;
                    }
                  }
                }).compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Integer>() {
                  @Override public void onSubscribe(Disposable d) {
                    addDisposable(d);
                  }

                  @Override public void doNext(Integer aBoolean) {
                    // Any reply, code 0 included, ends the polling before the view is told.
                    disposeQuietly(payStatusDisposable);
                    viewRef.get().showPayResult(true, aBoolean);
                  }
                });
          }
        });
  }

  /**
   * Synchronized like getDeviceEid, so both work under the presenter's lock.
   */
  private synchronized void setDeviceEid(String deviceEid) {
    this.deviceEid = deviceEid;
  }

  private void setNonce(String nonce) {
    this.nonce = nonce;
  }

  /**
   * Disposes only a live subscription; null or already disposed ones are left alone.
   */
  private void disposeQuietly(Disposable disposable) {
    if (disposable == null || disposable.isDisposed()) {
      String msg = "disposableFail:" + (disposable != null);
    } else {
      disposable.dispose();
    }
  }

  /**
   * Stops the pay poll and the QR build; other subscriptions were only handed to addDisposable.
   */
  public void release() {
    disposeQuietly(payStatusDisposable);
    disposeQuietly(infoDisposable);
  }

  /**
   * Fetches the user, saves it into ProviderApplication, refreshes the cached user when
   * refreshCache is true and, when requestByPay is true, posts a TransactionRecord on the
   * EventBus, all before the view gets the wrapper with the same flag.
   */
  public void loadUser(long userId, final boolean requestByPay, final boolean refreshCache) {
    vipUseCase.getHomeUser(userId)
        .map(UserWrapper::new)
        .doOnNext(userWrapper -> {
          User user = userWrapper.getModel();
          user.toString();
          ProviderApplication.INSTANCE.saveUser(user);
          if (refreshCache) {
            ProviderApplication.INSTANCE.refreshUser();
          }
        }).doOnNext(userWrapper -> {
          if (requestByPay) {
            EventBus.getInstance().post(new TransactionRecord());
          }
        }).compose(SchedulerTransformers.<UserWrapper>observeOnImmediate())
        .subscribe(new SimpleObserver<UserWrapper>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void doNext(UserWrapper userWrapper) {
            viewRef.get().onUserInfoRefreshed(userWrapper, requestByPay);
          }
        });
  }

  // Builds the signed, encrypted pay url and renders it as a QR code, then starts polling.
  public void generateQrCode(int gid, int glid, final String basePayUrl) {
    // A null URL yields no QR and leaves a running build untouched.
    if (basePayUrl == null) return;
    // Cancels a build still pending so only the newest selection reaches the view.
    disposeQuietly(infoDisposable);
    // During the 500 ms delay a newer call can still cancel this build.
    Observable.just(basePayUrl)
        .delay(500L, TimeUnit.MILLISECONDS)
        .map(new Function<String, String>() {
          @Override public String apply(String s) throws Exception {
            // Reuses the stored nonce if there is one, otherwise makes a new one.
            String nonce = getNonce();
            if (nonce == null) {
              nonce = SignUtil.generateNonce();
            }
            // Logged out, the nonce is kept so later builds repeat the same deviceEid; logged in,
            // it is cleared so the next build makes a new one.
            if (!UserUtil.isLogin2()) {
              setNonce(nonce);
            } else {
              setNonce(null);
            }

            String androidId = AppInfo2.getInstance().getDeviceId();
            // deviceEid is the MD5 of the joined device id and nonce; sign is the MD5 of the
            // joined deviceEid and nonce.
            setDeviceEid(
                Md5Util.md5(SignUtil.joinParams("deviceEid", androidId, "nonce", nonce)));
            String authid = getDeviceEid();
            String signString = "authid";
            String sign = Md5Util.md5(SignUtil.joinParams(signString, authid, "nonce", nonce));
            Uri.Builder builder = Uri.parse(basePayUrl).buildUpon();
            // Every parameter value except channel is DES-encrypted by DesCipher; the parameter
            // names stay plain.
            builder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonce))
                .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(androidId))
                .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getDeviceEid()))
                .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                .appendQueryParameter("userid",
                    DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId2())))
                .appendQueryParameter("glid", DesCipher.getInstance().encrypt(String.valueOf(glid)))
                .appendQueryParameter("channel", ChannelUtils.getChannel())
                .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));
            return builder.toString();
          }
        }).compose(SchedulerTransformers.<String>subscribeOnMain())
        .map(new Function<String, Bitmap>() {
          @Override public Bitmap apply(String payUrl) throws Exception {
            // The QR is 418 by 418 design pixels, scaled to the screen by ScreenAdapter.
            return QrCodeUtil.createQrCode(payUrl, ScreenAdapter.getInstance().scaleX(418),
                ScreenAdapter.getInstance().scaleY(418));
          }
        }).doOnNext(bitmap -> pollPayStatus())
        .compose(SchedulerTransformers.<Bitmap>observeOnImmediate())
        .subscribe(new SimpleObserver<Bitmap>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
            infoDisposable = d;
          }

          @Override
          public void doNext(Bitmap bitmap) {
            // doOnNext has already started payment polling; the deviceEid passed along is the key
            // the activity uses for login polling.
            viewRef.get().onQrCodeLoaded(bitmap, getDeviceEid());
          }
        });
  }

  /**
   * Shows loading, then wraps each VipInfoData in a VipInfoWrapper; a null data list gives an
   * empty list, never null. hideLoading is handed to SchedulerTransformers.applyAction.
   */
  public void loadVipInfos() {
    viewRef.get().showLoading(true);
    payUseCase.getVipTransaction()
        .map(new Function<VipTransactionComb, VipTransactionWrapper>() {
          @Override public VipTransactionWrapper apply(VipTransactionComb vipInfoEntity)
              throws Exception {
            VipTransactionWrapper wrapper = new VipTransactionWrapper(vipInfoEntity);
            List<VipInfoWrapper> infoWrappers = new ArrayList<>();
            wrapper.setTransactionInfoVMS(infoWrappers);
            List<VipInfoData> vipInfos = vipInfoEntity.getData();
            if (vipInfos != null) {
              for (VipInfoData vipInfo : vipInfos) {
                infoWrappers.add(new VipInfoWrapper(vipInfo));
              }
            }
            return wrapper;
          }
        })
        .compose(SchedulerTransformers.<VipTransactionWrapper>observeOnImmediate())
        .compose(SchedulerTransformers.<VipTransactionWrapper>applyAction(() -> viewRef.get().hideLoading()))
        .subscribe(new SimpleObserver<VipTransactionWrapper>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void doNext(VipTransactionWrapper wrapper) {
            viewRef.get().onVipInfoLoaded(wrapper);
          }
        });
  }

  /**
   * Read by pollPayStatus, by the activity for its record in onDestroy, and as the login polling
   * key.
   */
  protected synchronized String getDeviceEid() {
    return deviceEid;
  }
}

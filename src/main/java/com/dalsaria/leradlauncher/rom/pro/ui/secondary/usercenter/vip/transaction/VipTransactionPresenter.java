package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.event.EventBus;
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
import com.dalsaria.palaemon.util.ScreenScale;

import io.reactivex.g_2;
import io.reactivex.t.b;
import io.reactivex.v.f_2;

import mvp.framework.base.contract.presenter.FilmDetailPresenterContract;
import mvp.framework.base.contract.view.BaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipTransactionPresenter extends BaseRecyclerAdapter
    implements FilmDetailPresenterContract {
  private WeakReference<VipTransactionView> viewRef;
  HomePageApi vipUseCase;

  PaymentApi payUseCase;

  private b infoDisposable;
  private b payStatusDisposable;
  private String deviceEid;
  private String nonce;

  public VipTransactionPresenter(BaseView view) {
    viewRef = new WeakReference<>((VipTransactionView) view);
  }

  private synchronized String getNonce() {
    return nonce;
  }

  // Polls the payment status every second until a result is reported.
  private void pollPayStatus() {

    String authId = getDeviceEid();
    if (authId == null) {
      return;
    }

    disposeQuietly(payStatusDisposable);
    String nonce = SignUtil.randomNonce();
    String sign = Md5Util.md5(SignUtil.buildSignString("authid", authId, "nonce", nonce));
    g_2.Q(1000L, 1000L, TimeUnit.MILLISECONDS)
        .j(SchedulerTransformers.subscribeOnMain())
        .b(new SimpleObserver<Long>() {
          @Override public void onSubscribe(b d) {
            addDisposable(d);
            payStatusDisposable = d;
          }

          @Override public void doNext(Long aLong) {
            String authId2 = getDeviceEid();
            payUseCase.payOrder(nonce, authId2, sign)
                .X(new f_2<PayResult, Integer>() {
                  @Override public Integer apply(PayResult payResult) throws Exception {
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
                }).j(SchedulerTransformers.observeOnImmediate())
                .b(new SimpleObserver<Integer>() {
                  @Override public void onSubscribe(b d) {
                    addDisposable(d);
                  }

                  @Override public void doNext(Integer aBoolean) {
                    disposeQuietly(payStatusDisposable);
                    viewRef.get().showPayResult(true, aBoolean);
                  }
                });
          }
        });
  }

  private synchronized void setDeviceEid(String deviceEid) {
    this.deviceEid = deviceEid;
  }

  private void setNonce(String nonce) {
    this.nonce = nonce;
  }

  private void disposeQuietly(b disposable) {
    if (disposable == null || disposable.i()) {
      String msg = "disposableFail:" + (disposable != null);
    } else {
      disposable.j();
    }
  }

  public void release() {
    disposeQuietly(payStatusDisposable);
    disposeQuietly(infoDisposable);
  }

  public void loadUser(long userId, final boolean requestByPay, final boolean refreshCache) {
    vipUseCase.getHomeUser(userId)
        .X(UserWrapper::new)
        .B(userWrapper -> {
          User user = userWrapper.getUser();
          user.toString();
          ProviderApplication.INSTANCE.saveUser(user);
          if (refreshCache) {
            ProviderApplication.INSTANCE.refreshUser();
          }
        }).B(userWrapper -> {
          if (requestByPay) {
            EventBus.getInstance().post(new TransactionRecord());
          }
        }).j(SchedulerTransformers.<UserWrapper>observeOnImmediate())
        .b(new SimpleObserver<UserWrapper>() {
          @Override
          public void onSubscribe(b d) {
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
    if (basePayUrl == null) return;
    disposeQuietly(infoDisposable);
    g_2.V(basePayUrl)
        .u(500L, TimeUnit.MILLISECONDS)
        .X(new f_2<String, String>() {
          @Override public String apply(String s) throws Exception {
            String nonce = getNonce();
            if (nonce == null) {
              nonce = SignUtil.randomNonce();
            }
            if (!UserUtil.isLogin2()) {
              setNonce(nonce);
            } else {
              setNonce(null);
            }

            String androidId = AppInfo2.getInstance().getDeviceId();
            setDeviceEid(
                Md5Util.md5(SignUtil.buildSignString("deviceEid", androidId, "nonce", nonce)));
            String authid = getDeviceEid();
            String signString = "authid";
            String sign = Md5Util.md5(SignUtil.buildSignString(signString, authid, "nonce", nonce));
            Uri.Builder builder = Uri.parse(basePayUrl).buildUpon();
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
        }).j(SchedulerTransformers.<String>subscribeOnMain())
        .X(new f_2<String, Bitmap>() {
          @Override public Bitmap apply(String payUrl) throws Exception {
            return QrCodeUtil.createQrBitmap(payUrl, ScreenScale.scaleWidth(418),
                ScreenScale.scaleHeight(418));
          }
        }).B(bitmap -> pollPayStatus())
        .j(SchedulerTransformers.<Bitmap>observeOnImmediate())
        .b(new SimpleObserver<Bitmap>() {
          @Override
          public void onSubscribe(b d) {
            addDisposable(d);
            infoDisposable = d;
          }

          @Override
          public void doNext(Bitmap bitmap) {
            viewRef.get().onQrCodeLoaded(bitmap, getDeviceEid());
          }
        });
  }

  public void loadVipInfos() {
    viewRef.get().showLoading(true);
    payUseCase.getVipTransaction()
        .X(new f_2<VipTransactionComb, VipTransactionWrapper>() {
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
        .j(SchedulerTransformers.<VipTransactionWrapper>observeOnImmediate())
        .j(SchedulerTransformers.<VipTransactionWrapper>applyAction(() -> viewRef.get().hideLoading()))
        .b(new SimpleObserver<VipTransactionWrapper>() {
          @Override
          public void onSubscribe(b d) {
            addDisposable(d);
          }

          @Override
          public void doNext(VipTransactionWrapper wrapper) {
            viewRef.get().onVipInfoLoaded(wrapper);
          }
        });
  }

  protected synchronized String getDeviceEid() {
    return deviceEid;
  }
}

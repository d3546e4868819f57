/*
 * Runs the VIP purchase screen: on creation it shows the current user, asks the presenter for VIP
 * offers and, when logged in, refreshes the user. The offer whose id matches the intent's "id"
 * extra is bound to the info view; selecting an item requests a pay QR code, and while logged out
 * the QR's device id also drives login polling through a LoginPresenter made on first need. A
 * reported payment reloads the user, shows a TransactionDialog and rebuilds the QR; dismissing
 * that dialog either finishes the screen or refreshes it. onDestroy records the transaction, stops
 * timers and releases the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.dialog.TransactionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipInfoWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.TransactionInfoContainerView;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginView;
import com.google.gson.reflect.TypeToken;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class VipTransactionActivity extends BaseNetworkActivity
        implements VipTransactionView,
        DialogInterface.OnDismissListener,
        TransactionInfoContainerView.OnItemSelectedListener,
        UserLoginView {

    /**
     * Filled by the injector in onCreate before attachView; the other methods assume it is set.
     */
    VipTransactionPresenter presenter;

    /**
     * Id of the VIP offer to show, read from the "id" extra with default 1; showPayResult also
     * passes refreshCache as true only when it equals 1.
     */
    private int vipId;

    private VipInfoWrapper selectedInfo;//上次选择的

    private XTextView userNameView;
    private XImageView avatarView;
    private TransactionInfoContainerView vipInfoView;
    private XLinearLayout vipsLayout;
    private XImageView backgroundView;

    /**
     * VIP list of the last logged-in user drawn by showUser.
     */
    private List<VipDalsaria> vips;

    /**
     * Created on the first QR load while logged out and then reused; onDestroy disposes its timer.
     */
    private LoginPresenter loginQrPresenter;

    /**
     * Last dialog created by showPayResult; onDestroy closes it if it is still showing.
     */
    private TransactionDialog payDialog;

    /**
     * True only when started through startFromPlayVideo with true; a later login that brings an
     * active VIP then closes the screen.
     */
    private boolean fromPlayVideo;

    /**
     * Rebuilds the QR for the last selected item; before any selection it does nothing.
     */
    private void loadQrCode() {
        if (transactionItem != null) {
            presenter.generateQrCode(transactionItem.getGid(), transactionItem.getId(), transactionItem.getPayUrl());
        }
    }

    /**
     * Replaces the badge images in vipsLayout with one per VIP that has a picture. A null or empty
     * list returns before anything is removed, so old badges stay. Views from reuseImageViews keep
     * their old layout and are taken from the front; example: with three old badges and two VIPs
     * with pictures, the first two are reused and the third stays detached.
     */
    private void renderVipImages(List<VipDalsaria> vips, List<XImageView> reuseImageViews) {
        if (vips == null || vips.size() == 0) {
            return;
        }
        int size = vips.size();

        removeVipImageViews();

        for (int i = 0; i < size; i++) {
            VipDalsaria vip = vips.get(i);
            String pic = vip.getPic();
            // VIPs without a picture get no badge and use up no reusable view.
            if (!TextUtils.isEmpty(pic)) {
                if (reuseImageViews != null) {
                    if (reuseImageViews.size() > 0) {
                        XImageView gonImageView = reuseImageViews.remove(0);
                        // Views gathered in showVips were just detached by removeVipImageViews, so
                        // this holds for them; a view still attached elsewhere falls through to a
                        // new one.
                        if (gonImageView.getParent() == null) {
                            vipsLayout.addView(gonImageView);
                            ImageLoader.loadImage(pic, gonImageView);
                            continue;
                        }
                    }
                }
                // New badge: 50 by 50 with a left margin of 20, in the units of the Gon setters.
                XImageView gonImageView = new XImageView(this);
                gonImageView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                gonImageView.setGonWidth(50);
                gonImageView.setGonHeight(50);
                gonImageView.setGonMarginLeft(20);
                ImageLoader.loadImage(pic, gonImageView);
                vipsLayout.addView(gonImageView);
            }
        }
    }

    /**
     * Parses the user's VIP JSON with Gson and reports whether any entry has id 1 and status 1; a
     * null or empty parse gives false.
     */
    private boolean hasActiveVip(User user) {
        String vipsJson = user.getVip();
        List<VipDalsaria> vips = JsonHelper.getGson()
                .fromJson(vipsJson, new TypeToken<List<VipDalsaria>>() {
                }.getType());
        if (vips != null && vips.size() != 0) {
            for (VipDalsaria vip : vips) {
                if (vip.getId() == 1 && vip.getStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects first and removes afterwards, since removing inside the index loop would shift
     * later children and skip some.
     */
    private void removeVipImageViews() {
        int childCount = vipsLayout.getChildCount();
        List<XImageView> removeViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View view = vipsLayout.getChildAt(i);
            if (view instanceof XImageView) {
                removeViews.add(((XImageView) view));
            }
        }
        for (XImageView removeView : removeViews) {
            vipsLayout.removeView(removeView);
        }
    }

    private void initView() {
        avatarView = findViewById(R.id.actiivty_vip_transaction_avatar_iv);
        userNameView = findViewById(R.id.actiivty_vip_transaction_user_name_tv);
        vipInfoView = findViewById(R.id.actiivty_vip_transaction_vip_tiv);
        backgroundView = findViewById(R.id.activity_vip_transaction_bg_iv);
        vipsLayout = findViewById(R.id.activity_vip_transaction_vips_layout);
        vipInfoView.setOnItemSelectedListener(this);
    }

    /**
     * showUser draws the stored user at once; then the offer load runs and, only for a logged-in
     * user, a refresh with requestByPay and refreshCache both false.
     */
    private void initData() {
        User currentUser = UserUtil.getCurrentUser();
        showUser(currentUser);
        vipId = getIntent().getIntExtra("id", 1);
        fromPlayVideo = getIntent().getBooleanExtra("fromPlayVideo", false);
        presenter.loadVipInfos();
        if (currentUser.isLogin()) {
            presenter.loadUser(UserUtil.getUserId2(), false, false);
        }
    }

    /**
     * Logged in: avatar, nickname and badges built from new views; logged out: a default icon and
     * the not-logged-in label, with existing badges left in place.
     */
    private void showUser(User user) {
        if (user.isLogin()) {
            ImageLoader.loadWithoutPlaceholder(user.getAvatarUrl(), avatarView);
            userNameView.setText(user.getNickName());
            vips = user.getVips();
            showVips(vips, false);
        } else {
            ImageLoader.loadResourceImage(R.drawable.icon_no_login_state, avatarView);
            userNameView.setText("未登录");
        }
    }

    /**
     * With relayout false, badges are built from new views; with true, the current XImageView
     * children are gathered first so renderVipImages can reuse them after detaching them.
     */
    private void showVips(List<VipDalsaria> vips, boolean relayout) {
        Log.d("VipTransactionActivity", vips + ":" + UserUtil.getCurrentUser().getVip());
        if (!relayout) {
            renderVipImages(vips, null);
        } else {
            //复用image view
            List<XImageView> reuseImageViews = new ArrayList<>();
            int childCount = vipsLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = vipsLayout.getChildAt(i);
                if (view instanceof XImageView) {
                    reuseImageViews.add((XImageView) view);
                }
            }
            renderVipImages(vips, reuseImageViews);
        }
    }

    /**
     * Starts the screen for a VIP id without the fromPlayVideo extra, which initData then reads as
     * false.
     */
    public static void start(Context context, int vipId) {
        Intent intent = new Intent(context, VipTransactionActivity.class);
        intent.putExtra("id", vipId);
        context.startActivity(intent);
    }

    public static void startFromPlayVideo(Context context, int vipId, boolean fromPlayVideo) {
        Intent intent = new Intent(context, VipTransactionActivity.class);
        intent.putExtra("id", vipId);
        intent.putExtra("fromPlayVideo", fromPlayVideo);
        context.startActivity(intent);
    }

    /**
     * The item is kept so loadQrCode can rebuild its QR after login or payment.
     */
    @Override
    public void onItemSelected(TransactionInfoItem item) {
        this.transactionItem = item;
        presenter.generateQrCode(item.getGid(), item.getId(), item.getPayUrl());
    }

    private TransactionInfoItem transactionItem;

    /**
     * Badges are rebuilt reusing existing views; only a refresh caused by payment sends the
     * broadcast, which may also finish the screen.
     */
    @Override
    public void onUserInfoRefreshed(UserWrapper userWrapper, boolean requestByPay) {
        showVips(userWrapper.getModel().getVips(), true);
        if (requestByPay) {
            sendVipTransactionBroadcast();
        }
    }

    /**
     * Reloads the user with requestByPay true, so the broadcast follows in onUserInfoRefreshed.
     * The dialog is shown only while the activity is not finishing; its dismiss listener is set
     * right after showing and a new QR is requested. payType is the 0 to 3 code from the
     * presenter's polling; success is not read here.
     */
    @Override
    public void showPayResult(boolean success, Integer payType) {
        presenter.loadUser(UserUtil.getUserId2(), true, vipId == 1);
        payDialog = new TransactionDialog(this, payType);
        if (!isFinishing()) {
            payDialog.show();
            payDialog.setOnDismissListener(this);
            loadQrCode();
        }
    }

    /**
     * createPresenter().inject must precede attachView, and initView must precede initData because
     * initData writes into the views initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_vip_transaction);

        createPresenter().inject(this);
        presenter.attachView(this);

        initView();
        initData();

        HadesManager.getInstance().trackSignal(this, "vip");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The transaction is recorded only when the launcher passed a "vip_or_single_entity"
        // extra, stamped with the current user id and the presenter's device id.
        if (getIntent().getSerializableExtra("vip_or_single_entity") != null) {
            AlpsVipTransaction alpsVipTransaction = ((AlpsVipTransaction) getIntent().getSerializableExtra("vip_or_single_entity"));
            alpsVipTransaction.setUserId(UserUtil.getUserId2());
            alpsVipTransaction.setAuthorId(presenter.getDeviceEid());
            AlpsHelper.recordVipTransaction(alpsVipTransaction);
        }
        if (loginQrPresenter != null) {
            loginQrPresenter.disposeTimer();
        }
        // The listener is cleared before dismiss so onDismiss does not finish the screen or reload
        // offers while it is being destroyed.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.setOnDismissListener(null);
            payDialog.dismiss();
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Broadcasts the VIP transaction action through the application instance; the screen closes
     * afterwards only when the intent has "finishAfterOption" set.
     */
    private void sendVipTransactionBroadcast() {
        Intent intent = new Intent("com.dalsaria.leard.leradlauncher.user.vip.transaction");
        RalrerixApplication.instance.sendBroadcast(intent);
        if (getIntent().getBooleanExtra("finishAfterOption", false)) {
            finish();
        }
    }

    /**
     * A user still logged out when the pay dialog closes ends the screen; otherwise the user view
     * and the offers are reloaded.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        User user = UserUtil.getCurrentUser();
        if (!user.isLogin()) {
            finish();
        } else {
            //刷新UI
            showUser(user);
            presenter.loadVipInfos();
        }
    }

    /**
     * Binds every offer whose id equals vipId, so with duplicate ids the last one wins and becomes
     * selectedInfo; a null list leaves the screen unchanged, and the background loads only when
     * the offer has one.
     */
    @Override
    public void onVipInfoLoaded(VipTransactionWrapper wrapper) {
        List<VipInfoWrapper> infoWrappers = wrapper.getTransactionInfoVMS();
        if (infoWrappers == null) {
            return;
        }

        for (VipInfoWrapper infoWrapper : infoWrappers) {
            VipInfoData vipInfo = infoWrapper.getModel();
            if (vipInfo.getId() == vipId) {
                selectedInfo = infoWrapper;
                vipInfoView.bindData(infoWrapper);

                String bg = vipInfo.getBg();
                if (!TextUtils.isEmpty(bg)) {
                    ImageLoader.loadBackground(bg, backgroundView);
                }
            }
        }
    }

    /**
     * While logged out, login polling starts with the device id behind this QR, and the
     * LoginPresenter is created only once.
     */
    @Override
    public void onQrCodeLoaded(Bitmap bitmap, String deviceEid) {

        vipInfoView.setQrCode(bitmap);
        if (!UserUtil.isLogin2()) {
            if (loginQrPresenter == null) {
                loginQrPresenter = new LoginPresenter(this);
                loginQrPresenter.attachView(this);
            }
            loginQrPresenter.pollLogin(deviceEid);
        }
    }

    @Override
    public void onQrCodeReady(LoginQrEntity data) {

    }

    @Override
    public void onLogoutResult(boolean logout) {

    }

    /**
     * After login, prices show, the user is redrawn and a new QR is built; a caller from video
     * playback is closed once the user has an active VIP. A null user changes nothing.
     */
    @Override
    public void onLoginSuccess(User user) {
        if (user != null) {
            vipInfoView.showPrice();
            showUser(user);
            loadQrCode();

            if (hasActiveVip(user) && fromPlayVideo) {
                finish();
            }
        }
    }
}

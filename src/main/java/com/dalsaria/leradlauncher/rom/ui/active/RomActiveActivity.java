/*
 * Screen for activating membership either by typing an activation code or by paying through a QR
 * code. RomActivePresenter loads the purchase data into the container view; choosing an item asks
 * the presenter for a payment QR, and if the user is not logged in a LoginPresenter polls login
 * with the QR data. A detected payment refreshes the user, sends a purchase broadcast, rebuilds
 * the QR and opens a code display screen whose success result closes this one. With canBack false,
 * back and menu keys are swallowed.
 */
package com.dalsaria.leradlauncher.rom.ui.active;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchaseItem;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginView;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayActivity;
import com.dalsaria.leradlauncher.rom.ui.active.model.ActiveInfo;
import com.dalsaria.leradlauncher.rom.ui.active.view.ActivePurchaseContainerView;
import com.dalsaria.leradlauncher.rom.ui.active.view.ActivePurchaseWrapper;
import com.dalsaria.leradlauncher.rom.util.KeyboardObserver;
import com.dalsaria.leradlauncher.rom.util.TvBrandChecker;
import com.yangqi.rom.launcher.free.R;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class RomActiveActivity extends BaseActivity3 implements BaseView,
        ActivePurchaseContainerView.PurchaseSelectListener,
        View.OnClickListener, UserLoginView {

    /**
     * Assigned by RomActiveActivityInjector during the inject call in onCreate; null before that.
     */
    RomActivePresenter presenter;

    /**
     * The last item chosen in the container; requestActivation rebuilds its QR and does nothing
     * while this is null.
     */
    ActivePurchaseItem activePurchaseItem;
    ActivePurchaseContainerView purchaseContainer;
    /**
     * Created the first time a QR is shown to a user who is not logged in, then reused for later
     * QRs.
     */
    private LoginPresenter loginQrPresenter;
    /**
     * Read from the canBack extra in onCreate; start() passes false to lock the back and menu
     * keys.
     */
    private boolean canBack = true;

    /* 初始化控件 */
    private void initViews() {
        purchaseContainer = (ActivePurchaseContainerView) findViewById(R.id.active_purchase_tiv);
        purchaseContainer.setSelectListener(this);
        purchaseContainer.setButtonClickListener(this);
    }

    /* 请求二维码数据 */
    private void requestActivation() {
        if (activePurchaseItem != null) {
            // Called after login and after a detected payment to regenerate the QR for the current
            // item.
            presenter.loadQrCode(activePurchaseItem.getGid(), activePurchaseItem.getId(), activePurchaseItem.getPayUrl());
        }
    }

    @Override
    public void onPurchaseSelected(ActivePurchaseItem purchaseItem) {
        // Remembered so the QR can be regenerated after login or payment.
        activePurchaseItem = purchaseItem;
        presenter.loadQrCode(purchaseItem.getGid(), purchaseItem.getId(), purchaseItem.getPayUrl());
    }

    /* 键盘监听，获取键盘高度，调整布局 */
    void registerKeyboardListener() {
        KeyboardObserver.observe(this, new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // While the soft keyboard is up the buttons lose focus and the container shifts by
                // the keyboard height; both are reversed when it hides.
                purchaseContainer.setButtonsFocusable(false);
                purchaseContainer.moveForSoftKeyboard(true, height);
            }

            @Override
            public void onKeyboardHidden(int height) {
                purchaseContainer.setButtonsFocusable(true);
                purchaseContainer.moveForSoftKeyboard(false, height);
            }
        });
    }

    /* 激活成功后，finish页面 */
    public void finishIfTrue(Boolean isFinish) {
        // The presenter passes true when the activation response code is 0.
        if (isFinish) {
            finish();
        }
    }

    /* 显示激活页页面背景图 */
    public void showActiveBackground(ActivePurchaseWrapper wrapper) {
        // The background image loads only when the model gives a non-empty URL; the container is
        // filled with the data either way.
        if (!TextUtils.isEmpty(wrapper.getModel().getBg())) {
            ImageLoader.loadBackground(wrapper.getModel().getBg(), findViewById(R.id.home_activity_active_bg));
        }
        purchaseContainer.setData(wrapper);
    }

    /* 发送购买成功广播 */
    private void sendTransactionBroadcast() {
        Intent transactionIntent = new Intent("com.dalsaria.leard.leradlauncher.user.vip.transaction");
        RalrerixApplication.instance.sendBroadcast(transactionIntent);

        // 完成支付后，关闭页面
        if (getIntent().getBooleanExtra("finishAfterOption", false)) {
            finish();
        }
    }

    /**
     * Launches the screen with canBack false, so the user cannot leave with back or menu.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RomActiveActivity.class);
        intent.putExtra("canBack", false);
        context.startActivity(intent);
    }

    /* 购买成功的事件回调 */
    public void onVipTransaction(UserWrapper wrapper, boolean fromOrder) {
        // fromOrder is the notify flag of refreshUser, true only for the refresh that follows a
        // detected payment.
        if (fromOrder) {
            sendTransactionBroadcast();
        }
    }

    public void onActivationResult(boolean result, ActivePayResult activePayResult) {
        // Only a successful result is handled; the refresh asks to notify, which leads back to
        // onVipTransaction and the purchase broadcast, and request code 1 is matched in
        // onActivityResult.
        if (result) {
            presenter.refreshUser(UserUtil.getUserId2(), true, false);
            requestActivation();

            Intent intent = new Intent(this, ActCodeDisplayActivity.class);
            intent.putExtra("ACT_CODE", activePayResult.getModal().getActivationCode());
            intent.putExtra("TIP", activePayResult.getModal().getTip());
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && data.getStringExtra("ACT_RESULT") != null) {
            String result = data.getStringExtra("ACT_RESULT");
            // The page closes only when the display screen returns RESULT_OK for request 1 with
            // ACT_RESULT equal to success.
            if ((resultCode == RESULT_OK) && (requestCode == 1) && !TextUtils.isEmpty(result) && result.equals("success")) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_rule_sl:
                // On other devices this button only shows a toast; the special-device case does
                // nothing in this branch.
                if (!TvBrandChecker.isSpecialDevice(this)) {
                    showToast("您的设备暂不支持打开系统设置");
                }
                break;

            case R.id.purchase_order_sl:// 按钮 - 查看已购订单
                VipOrderActivity.start(this);
                break;

            case R.id.purchase_confirm_active_s:// 点击 - 激活
                String activeCodeStr = purchaseContainer.getActiveCode();
                // An empty code is rejected locally without calling the API.
                if (TextUtils.isEmpty(activeCodeStr)) {
                    showToast("激活码不能为空");
                    return;
                }
                presenter.activate(activeCodeStr);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView and every later presenter call, since presenter
        // is null until then.
        createPresenter().inject(this);

        presenter.attachView(this);

        canBack = getIntent().getBooleanExtra("canBack", true);

        // The layout must be set before initViews, which looks up the container by id.
        setContentView(R.layout.home_activity_active);

        initViews();
        registerKeyboardListener();
        User user = UserUtil.getCurrentUser();

        presenter.loadActiveBackground();

        // Only a logged-in user is refreshed on start, with notify false, so no purchase broadcast
        // is sent.
        if (user.isLogin()) {
            presenter.refreshUser(UserUtil.getUserId2(), false, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops login polling and every presenter subscription before the screen goes away.
        if (loginQrPresenter != null) loginQrPresenter.disposeTimer();
        if (presenter != null) presenter.dispose();
        // Posts an ActiveInfo event on the bus each time the screen is destroyed.
        EventBus.getInstance().post(new ActiveInfo());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When canBack is true every key gets the default handling.
        if (canBack) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_MENU)) {//屏蔽返回和菜单
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //region 功能: 登录时的二维码
    public void showQrCode(Bitmap qrBitmap, String qrData) {
        purchaseContainer.showQrCode(qrBitmap);
        // Login polling starts only for a user who is not logged in; a logged-in user just sees
        // the QR.
        if (!UserUtil.isLogin2()) {
            if (loginQrPresenter == null) {
                loginQrPresenter = new LoginPresenter(this);
                loginQrPresenter.attachView(this);
            }
            loginQrPresenter.pollLogin(qrData);
        }
    }

    /* 用户登录成功 */
    @Override
    public void onLoginSuccess(User user) {
        // After login the container shows prices and the QR is rebuilt for the current item.
        if (user != null) {
            purchaseContainer.showPrice();
            requestActivation();
        }
    }

    @Override
    public void onQrCodeReady(LoginQrEntity loginQrEntity) {
    }

    @Override
    public void onLogoutResult(boolean result) {
    }
    //endregion

}

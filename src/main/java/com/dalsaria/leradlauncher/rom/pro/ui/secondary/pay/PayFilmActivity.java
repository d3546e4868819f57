/*
 * Shows the purchase page for the film whose id arrives as the "aid" intent extra. onCreate
 * injects and attaches PayPresenter, binds views, requests the pay page, and subscribes to
 * LoginState and TransactionRecord bus events. The presenter answers through PayFilmView:
 * showFilmData fills text, images and prices, and showQrCode paints the pay QR and, for a
 * logged-out user, starts login polling. Both observers read the package-private presenter, aid
 * and filmData to rerun the refresh. Pay success, cancel and failure all finish the page, and
 * onDestroy unregisters both buses and cancels presenter work.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leard.leradlauncher.provider.login.LoginState;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PriceInfoBean;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.VipPriceInfoBean;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessState;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginView;
import com.yangqi.rom.launcher.free.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PayFilmActivity
        extends BaseNetworkActivity
        implements PayFilmView, View.OnClickListener, UserLoginView {
    /**
     * Package-private so PayFilmActivityMembersInjector and both observer classes can reach it.
     */
    PayPresenter presenter;

    private ImageView headImage;
    private ImageView posterImage;
    private View qrView;
    private TextView titleText;
    private TextView limitTimeText;
    private TextView originalPriceText;
    private TextView openVipText;
    private TextView descText;
    private TextView moneyDesText;
    private TextView userNameText;
    private LinearLayout vipIconLayout;
    private TextView useCouponText;

    private View rootLayout;

    /**
     * Kept so onDestroy can unregister exactly these helpers from the EventBus under the same
     * class keys.
     */
    private RxRequestHelper<LoginState> payBus;
    private RxRequestHelper<TransactionRecord> transactionBus;

    /**
     * Null until showFilmData stores the presenter's result; updatePriceView and onClick do
     * nothing while it is null.
     */
    PayFilmItem filmData;
    /**
     * Read from the intent and defaulting to 0 when the extra is absent; reused for every QR and
     * discount request.
     */
    int aid;
    /**
     * Created on the first showQrCode call that finds the user logged out, and reused after that.
     */
    private LoginPresenter loginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is first used on the next line, so injection has to come first.
        createPresenter().inject(this);

        presenter.attachView(this);

        setContentView(R.layout.activity_pay_film);
        // Views are bound before the page load is requested so the presenter callbacks that fill
        // them never see null fields.
        initView();
        initData();
        registerObservers();
    }


    private void initData() {
        aid = getIntent().getIntExtra("aid", 0);
        // A missing extra still sends 0 here.
        presenter.loadPayPage(aid);
    }

    private void initView() {
        rootLayout = findViewById(R.id.activity_pay_film_root_fl);
        headImage = findViewById(R.id.activity_pay_film_head_iv);
        posterImage = findViewById(R.id.activity_pay_film_poster_iv);
        qrView = findViewById(R.id.activity_pay_film_qr_view);
        titleText = findViewById(R.id.activity_pay_film_title_tv);
        vipIconLayout = findViewById(R.id.activity_pay_film_vip_icon_ll);
        limitTimeText = findViewById(R.id.activity_pay_film_limit_time_tv);
        originalPriceText = findViewById(R.id.activity_pay_film_original_money_tv);
        openVipText = findViewById(R.id.activity_pay_film_open_vip_tv);
        descText = findViewById(R.id.activity_pay_film_desc_tv);
        moneyDesText = findViewById(R.id.activity_pay_film_money_des_tv);
        userNameText = findViewById(R.id.activity_pay_film_user_name);

        useCouponText = findViewById(R.id.activity_pay_film_use_counpon_tv);
        useCouponText.setOnClickListener(v -> {
            // The coupon button only asks the presenter to show its pay message for this film.
            presenter.showPayMessage(aid);
        });
        useCouponText.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus swaps between two rounded backgrounds, which marks the selected control when
            // the user moves focus between views.
            useCouponText.setBackgroundResource(hasFocus ? R.drawable.shape_r4_gradient : R.drawable.shape_r4_cor33ffffff);
        });

        // Both start hidden; updatePriceView may reveal openVipText later.
        ViewHelper.setGone(openVipText);
        ViewHelper.setGone(posterImage);
    }


    final void refreshUser() {
        // Runs on every bus event, so old icons are cleared first to keep them from piling up.
        if (vipIconLayout.getChildCount() > 0) {
            vipIconLayout.removeAllViews();
        }
        List<VipDalsaria> vipDangbeis = new ArrayList<>();
        User currentUser = UserUtil.getCurrentUser();
        List<VipDalsaria> vips = currentUser.getVips();
        // Keeps only VIP entries whose picture is non-empty and not the literal text "null"; for
        // pictures "a.png", "" and "null", one icon is shown.
        if (!com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(vips)) {
            for (VipDalsaria vipDalsaria : vips) {
                if (!StringUtil.isEmpty(vipDalsaria.getPic()) && !"null".equals(vipDalsaria.getPic())) {
                    vipDangbeis.add(vipDalsaria);
                }
            }
        }

        for (int i = 0; i < vipDangbeis.size(); i++) {
            VipDalsaria vipDalsaria = vipDangbeis.get(i);
            // Each icon is a new 50x50 image with a 20 left margin, added to the layout before it
            // is sized.
            GonImageView imageView = new XImageView(this);
            vipIconLayout.addView(imageView);

            imageView.setGonWidth(50);
            imageView.setGonHeight(50);
            imageView.setGonMarginLeft(20);
            ImageLoader.loadImage(vipDalsaria.getPic(), imageView);
        }

        if (currentUser.isLogin()) {
            String head = currentUser.getAvatarUrl();
            String nickname = currentUser.getNickName();

            // The earlier request and drawable are cleared because the load below shows no
            // placeholder, so the old avatar would stay until the new one arrives.
            ImageLoader.clearImage(headImage);
            headImage.setImageDrawable(null);
            ImageLoader.loadWithoutPlaceholder(head, headImage);
            userNameText.setText(nickname);
        } else {
            // A logged-out user gets the no-login icon and the "未登录" label in place of an avatar
            // and nickname.
            ImageLoader.loadResourceImage(R.drawable.icon_no_login_state, headImage);
            userNameText.setText("未登录");
        }
    }

    private void registerObservers() {
        // register returns the helper that is both the stream subscribed to and the outer instance
        // the observer's constructor binds to; requireNonNull stops early if it is null.
        payBus = EventBus.getInstance().register(LoginState.class);
        payBus.subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new FilmObserver(PayFilmActivity.this, Objects.requireNonNull(payBus)));

        transactionBus = EventBus.getInstance().register(TransactionRecord.class);
        transactionBus.subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new TransactionObserver(PayFilmActivity.this, Objects.requireNonNull(transactionBus)));
    }

    private void exitPage() {
        // Success, cancel and failure all post PaySuccessState(true) after finishing.
        finish();
        EventBus.getInstance().post(new PaySuccessState(true));
    }

    final void updatePriceView() {
        // Until film data arrives, a bus event updates only the user area.
        if (filmData == null) {
            return;
        }

        PayFilmEntity filmEntity = filmData.getModel();


        // The coupon button is shown and focused when the entity asks for it; this method never
        // hides it again.
        if (filmEntity.getIsShowCoupon()) {
            useCouponText.setVisibility(View.VISIBLE);
            useCouponText.requestFocus();
        }

        // Discounted or priceless films show either the VIP price (for a VIP user with VIP
        // pricing) or the normal price with a clickable open-VIP button. Otherwise only the normal
        // price text changes.
        boolean discounted = filmData.isDiscounted();
        boolean currentUserVip = UserUtil.isVip();
        VipPriceInfoBean vipPriceInfo = filmEntity.getVipPriceInfo();
        PriceInfoBean priceInfo = filmEntity.getPriceInfo();

        // 检查是否是VIP
        if (discounted || priceInfo == null) {
            // For a VIP user the subtitle becomes plain, left-aligned text without a background or
            // click handler.
            if (currentUserVip && vipPriceInfo != null) {
                openVipText.setBackgroundResource(0);
                openVipText.setGravity(Gravity.CENTER_VERTICAL);
                openVipText.setText(vipPriceInfo.getSubTitle() == null ? "" : vipPriceInfo.getSubTitle());
                openVipText.setVisibility(vipPriceInfo.getSubTitle() == null ? View.GONE : View.VISIBLE);

                originalPriceText.setText(vipPriceInfo.getPriceTxt() == null ? "" : vipPriceInfo.getPriceTxt());
                openVipText.setOnClickListener(null);
            } else {
                // Non-VIP users get focus on the open-VIP button unless the coupon button already
                // took it.
                if (useCouponText.getVisibility() != View.VISIBLE) {
                    openVipText.requestFocus();
                }

                // With no normal price here, nothing is filled and the button keeps its earlier
                // state.
                if (priceInfo != null) {
                    openVipText.setOnClickListener(this);
                    originalPriceText.setText(priceInfo.getPriceTxt() == null ? "" : priceInfo.getPriceTxt());
                    openVipText.setText(priceInfo.getSubTitle() == null ? "" : priceInfo.getSubTitle());
                    openVipText.setVisibility(priceInfo.getSubTitle() == null ? View.GONE : View.VISIBLE);
                    openVipText.setGravity(Gravity.CENTER);
                    openVipText.setBackgroundResource(R.drawable.shape_r4_gradient);
                }
            }
        } else {
            // This branch runs only when the film is not discounted and priceInfo is non-null, so
            // reading it is sound.
            originalPriceText.setText(priceInfo.getPriceTxt() == null ? "" : priceInfo.getPriceTxt());
        }

        // 检查登录，登录后判断是否是VIP
        if (!UserUtil.getCurrentUser().isLogin()) {
            // Logged-out users see a prompt to log in by scanning with WeChat instead of a price.
            moneyDesText.setText("微信扫码登录后购买");
        } else {
            // The VIP price is shown only when all three hold: the film is discounted, the user is
            // a VIP, and VIP pricing exists. Otherwise the normal price is shown, and with neither
            // the old text stays.
            if (discounted && UserUtil.isVip() && vipPriceInfo != null) {
                moneyDesText.setText(formatPriceText(vipPriceInfo.getPrice()));
            } else if (priceInfo != null) {
                moneyDesText.setText(formatPriceText(priceInfo.getPrice()));
            }
        }
    }

    @Override
    public void onPayCancel() {
        exitPage();
    }

    @Override
    public void showFilmData(PayFilmItem filmData) {
        // Stored first because updatePriceView reads the field.
        this.filmData = filmData;

        PayFilmEntity filmEntity = filmData.getModel();

        // The background is loaded only when a URL exists; null text fields become empty strings.
        if (!StringUtil.isEmpty(filmEntity.getBg())) {
            ImageLoader.loadBackground(filmEntity.getBg(), rootLayout);
        }
        ImageLoader.loadImage(filmEntity.getPic(), posterImage);
        titleText.setText(filmEntity.getTitle() == null ? "" : filmEntity.getTitle());
        limitTimeText.setText(filmEntity.getIndateStr() == null ? "" : filmEntity.getIndateStr());
        descText.setText(filmEntity.getDesc() == null ? "" : filmEntity.getDesc());

        updatePriceView();

        refreshUser();
    }

    @Override
    public void showQrCode(Bitmap bitmap, String qrUrl) {
        // The QR bitmap is used as the background of the QR view.
        qrView.setBackground(new BitmapDrawable(getResources(), bitmap));

        // Each call while logged out starts a new poll on the same helper. Its UserLoginView
        // callbacks below are empty, while FilmObserver refreshes the page on each LoginState
        // event.
        if (!UserUtil.isLogin2()) {
            if (loginHelper == null) {
                loginHelper = new LoginPresenter(this);
                loginHelper.attachView(this);
            }
            loginHelper.pollLogin(qrUrl);
        }
    }

    @Override
    public void onPaySuccess(PayResult payResult) {
        showToast("支付成功");
        exitPage();
    }

    @Override
    public void onPayFail() {
        exitPage();
    }

    /**
     * Returns null for a null price. For 19.9f the text is "支付宝/微信扫码支付 19.9 元", and both spans
     * cover "19.9"; 20f prints as "20.0".
     */
    public SpannableString formatPriceText(Float price) {
        if (price == null) {
            return null;
        }
        String des = String.valueOf(price);
        String priceTxt = String.format(Locale.CHINA, "支付宝/微信扫码支付 %s 元", des);
        SpannableString spannableText = new SpannableString(
                priceTxt
        );
        // indexOf finds the number, since the fixed text around it contains no digits.
        spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.FFF98431)),
                priceTxt.indexOf(des),
                priceTxt.indexOf(des) + des.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        spannableText.setSpan(new AbsoluteSizeSpan(ResourceUtils.dpToPx(60)),
                priceTxt.indexOf(des),
                priceTxt.indexOf(des) + des.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannableText;
    }

    // 开通VIP
    @Override
    public void onClick(View v) {
        // Only openVipText registers this activity as its click listener; a click follows the
        // film's jump config.
        if (filmData != null) {
            JumpHelper.jump(this, filmData.getModel().getJumpConfig());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering needs both the class key and the helper returned at registration.
        if (payBus != null) {
            EventBus.getInstance().unregister(LoginState.class, payBus);
        }

        if (transactionBus != null) {
            EventBus.getInstance().unregister(TransactionRecord.class, transactionBus);
        }

        presenter.cancelAll();
        // Only an AlpsVipTransaction extra is recorded, after being stamped with the user id and
        // the presenter's auth token; any other or missing extra is skipped.
        Serializable serializableExtra = getIntent().getSerializableExtra("vip_or_single_entity");
        if (serializableExtra instanceof AlpsVipTransaction) {
            AlpsVipTransaction vipTransaction = (AlpsVipTransaction) serializableExtra;
            vipTransaction.setUserId(UserUtil.getUserId2());
            vipTransaction.setAuthorId(presenter.getAuthToken());
            AlpsHelper.recordVipTransaction(vipTransaction);
        }
    }

    /**
     * Required by UserLoginView for loginHelper; left empty.
     */
    @Override
    public void onLoginSuccess(User user) {

    }

    @Override
    public void onLogoutResult(boolean success) {

    }

    @Override
    public void onQrCodeReady(LoginQrEntity entity) {

    }
}

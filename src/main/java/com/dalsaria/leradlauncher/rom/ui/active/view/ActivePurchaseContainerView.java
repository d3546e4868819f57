/*
 * Purchase panel made of a vertical list of purchase options, an activation-code field, a QR
 * image, a price line and three shadowed buttons. The constructor inflates the layout and wires
 * the list adapter, focus animations and focus order. setData fills the list from the wrapper's
 * model. Moving the list selection records selectedItem and tells the PurchaseSelectListener.
 * showQrCode sets the image and, when the user is logged in, shows the selected item's price, so a
 * selection must already exist for a price to appear. One click listener, set through
 * setButtonClickListener, serves all three buttons.
 */
package com.dalsaria.leradlauncher.rom.ui.active.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchase;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchaseItem;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationConfig;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.palaemon.view.DBEditText;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivePurchaseContainerView extends CFrameLayout
        implements View.OnFocusChangeListener {
    private DBVerticalRecyclerView purchaseRecyclerView;
    private CImageView qrImageView;
    private DBEditText codeEditText;
    private CTextView priceTextView;
    private ShadowLayout ruleShadow;
    private ShadowLayout orderShadow;
    private ShadowLayout confirmShadow;

    private BaseGridAdapter<ActivePurchaseItem> purchaseAdapter;
    private ActivePurchaseWrapper purchaseData;
    /**
     * Null until the list first reports a valid selection; showPrice does nothing while it is
     * null.
     */
    private ActivePurchaseItem selectedItem;
    private PurchaseSelectListener selectListener;

    public ActivePurchaseContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.home_view_active_purchase, this);
        purchaseRecyclerView = findViewById(R.id.purchase_rv);
        // Each selection change in the list, such as a focus move between rows, goes through
        // onItemSelected.
        purchaseRecyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                onItemSelected(position);
            }
        });
        CFrameLayout frameLayout1 = findViewById(R.id.frame_layout_1);

        codeEditText = findViewById(R.id.purchase_edit_active_code);
        qrImageView = findViewById(R.id.purchase_qr_iv);
        ruleShadow = findViewById(R.id.purchase_rule_sl);
        CTextView ruleTextView = findViewById(R.id.purchase_rule_tv);
        priceTextView = findViewById(R.id.purchase_price_tv);
        orderShadow = findViewById(R.id.purchase_order_sl);
        CTextView orderTextView = findViewById(R.id.purchase_order_tv);
        confirmShadow = findViewById(R.id.purchase_confirm_active_s);


        ruleShadow.setShadowEnabled(true);
        orderShadow.setShadowEnabled(true);
        confirmShadow.setShadowEnabled(true);

        purchaseAdapter = new BaseGridAdapter<>();
        // every item uses the same view type
        purchaseAdapter.setItemTypeGetter(item -> -214340);
        // The key registered here must be the same constant the type getter returns, so that every
        // row is matched to this delegate.
        purchaseAdapter.addSubAdapter(-214340, new ActivePurchaseAdapter(getContext(), purchaseAdapter));
        // The list is given the ScrollAwareAdapter wrapper, not purchaseAdapter itself, and the
        // wrapper's onAttachedToRecyclerView is then called directly with the list.
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(purchaseAdapter);
        purchaseRecyclerView.setAdapter(scrollAwareAdapter);
        scrollAwareAdapter.onAttachedToRecyclerView(purchaseRecyclerView);

        // All three buttons share one focus listener, and onFocusChange tells them apart by
        // identity.
        confirmShadow.setOnFocusChangeListener(this);
        ruleShadow.setOnFocusChangeListener(this);
        orderShadow.setOnFocusChangeListener(this);

        // Focus moves from the list down to the code field, and the list takes focus first so a
        // row is selected at start.
        purchaseRecyclerView.setFocusDownView(codeEditText);
        purchaseRecyclerView.requestFocus();
    }

    private void onItemSelected(int position) {
        // Positions outside 0 to purchaseAdapter.f() are ignored, which leaves selectedItem and
        // the listener untouched.
        if (position < 0 || position >= purchaseAdapter.f()) {
            return;
        }
        ActivePurchaseItem item = purchaseAdapter.getItemAt(position);
        selectedItem = item;
        // The listener is optional; without it, the selection is only stored.
        if (selectListener != null) {
            selectListener.onPurchaseSelected(item);
        }

    }

    /**
     * data and its model must be non-null. A null item list is swapped for an empty one, so
     * setList always gets a list. selectedItem is not cleared here.
     */
    public void setData(ActivePurchaseWrapper data) {
        purchaseData = data;
        List<ActivePurchaseItem> list = purchaseData.getModel().getItems();
        if (list == null) {
            list = new ArrayList<>();
        }
        purchaseAdapter.setList(list);
        purchaseAdapter.notifyDataSetChanged();
    }


    public String getActiveCode() {
        return codeEditText.getText().toString();
    }

    /**
     * A buffer reused on every call, into which getLocationInWindow writes x at index 0 and y at
     * index 1.
     */
    int[] location = new int[2];
    public void moveForSoftKeyboard(boolean isShow, int softKeyPosY) {
        String realPos = "move => isUp: " + isShow + " , softKeyBoardPositionY = " + softKeyPosY;
        codeEditText.getLocationInWindow(location);
        String edit = "codeEdit position = " + location[0] + ", " + location[1];
        int realHeight = ResourceUtils.getScreenHeight();
        // Example: screen height 1080, keyboard position 400, field y 700 and a scaled margin of
        // 40 give 1080 - 400 - 700 - 40 = -60.
        int moveY = realHeight - softKeyPosY - location[1] - ResourceUtils.scaleHeight(40);
        // When the keyboard hides, the target is 0, which returns the panel to where it started.
        AnimUtil.translateY(this, 0, isShow ? moveY : 0);
    }

    /**
     * Only the rule and order buttons are changed; the confirm button keeps its focusability.
     */
    public void setButtonsFocusable(boolean focusable) {
        ruleShadow.setFocusable(focusable);
        orderShadow.setFocusable(focusable);
    }

    public void setSelectListener(PurchaseSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The caller tells the three buttons apart by the View passed to onClick.
     */
    public void setButtonClickListener(OnClickListener listener) {
        confirmShadow.setOnClickListener(listener);
        ruleShadow.setOnClickListener(listener);
        orderShadow.setOnClickListener(listener);
    }

    public void showPrice() {
        if (selectedItem == null) {
            return;
        }
        String price = String.valueOf(selectedItem.getPrice());
        // The %s slot takes a ready string, so Locale.CHINA only fixes how the format is applied.
        String totalText = String.format(Locale.CHINA, "支付宝/微信扫码支付 %s 元", price);
        SpannableString spannableString = new SpannableString(totalText);
        // The color and size spans both cover the first match of the price in the text. The prefix
        // holds no digits, so that match is the inserted price. With price "30", the span starts
        // right after the prefix and is two characters long.
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.FFF98431)),
                totalText.indexOf(price),
                totalText.indexOf(price) + price.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new AbsoluteSizeSpan(ResourceUtils.scaleTextSize(60)),
                totalText.indexOf(price),
                totalText.indexOf(price) + price.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTextView.setText(spannableString);
    }

    public void showQrCode(Bitmap qrBitmap) {
        qrImageView.setImageBitmap(qrBitmap);
        // The bitmap is set either way; login status only decides whether the price or a login
        // prompt fills the price line.
        if (UserUtil.isLogin2()) {
            showPrice();
        } else {
            priceTextView.setText("微信扫码登录后购买");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each button gets a config from AnimationPresets.focusC10.get() with scale 1.1, animated
        // in or out depending on hasFocus. Views other than these three are ignored.
        if (v == ruleShadow) {
            AnimationConfig cfg = AnimationPresets.focusC10.get();
            cfg.setScale(1.1f);
            cfg.animateFocus(ruleShadow, hasFocus);
        } else if (v == orderShadow) {
            AnimationConfig cfg = AnimationPresets.focusC10.get();
            cfg.setScale(1.1f);
            cfg.animateFocus(orderShadow, hasFocus);
        } else if (v == confirmShadow) {
            AnimationConfig cfg = AnimationPresets.focusC10.get();
            cfg.setScale(1.1f);
            cfg.animateFocus(confirmShadow, hasFocus);
        }
    }

    /**
     * Called from onItemSelected with the item at each valid selected position.
     */
    public interface PurchaseSelectListener {
        void onPurchaseSelected(ActivePurchaseItem item);
    }
}

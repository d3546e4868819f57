/*
 * Shows a list of VIP purchase items beside a QR image, a price line and two buttons, one opening
 * the rule page and one opening the order list. initView inflates the layout and wires the list so
 * that each selection change stores the chosen item in selectedItem and reports it to the
 * listener. bindData then fills the list and the rule text from a VipInfoWrapper. setQrCode shows
 * the code and, for a logged-in user, the price of selectedItem, so a price appears only once a
 * selection has happened. Both buttons zoom and mark their children selected while focused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter.TransactionVipAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipInfoWrapper;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionInfoContainerView extends XFrameLayout implements
        View.OnClickListener, View.OnFocusChangeListener {

    private XVerticalRecyclerView recyclerView;

    private XImageView qrImageView;
    private XTextView ruleTextView, priceTextView;

    private ShadowLayout ruleLayout, orderLayout;

    private BaseGridAdapter<TransactionInfoItem> adapter;

    /**
     * Last item picked in the list; null until the first selection, and while null showPrice draws
     * nothing.
     */
    private TransactionInfoItem selectedItem;

    /**
     * Set by bindData; until then a click on the rule button does nothing.
     */
    private VipInfoWrapper vipInfo;


    public TransactionInfoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Only direct children are marked, not deeper descendants.
     */
    private void setChildrenSelected(ViewGroup group, boolean selected) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = group.getChildAt(i);
            v.setSelected(selected);
        }
    }

    private void initView() {
        FrameLayout.inflate(getContext(), R.layout.view_transaction_info, this);

        recyclerView = findViewById(R.id.view_transaction_info_rv);
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                notifyItemSelected(position);
            }
        });

        qrImageView = findViewById(R.id.view_transaction_info_qr_iv);

        ruleLayout = findViewById(R.id.view_transaction_info_rule_sl);
        ruleTextView = findViewById(R.id.view_transaction_info_rule_tv);
        priceTextView = findViewById(R.id.view_transaction_info_price_tv);
        orderLayout = findViewById(R.id.view_transaction_info_order_sl);
        XTextView orderTextView = findViewById(R.id.view_transaction_info_order_tv);
        XFrameLayout containerLayout = findViewById(R.id.view_transaction_container);

        ruleLayout.showShadow(true);
        orderLayout.showShadow(true);
        //Adapter
        adapter = new BaseGridAdapter<>();
        // Every item maps to the single type key -214340, which the next line binds to
        // TransactionVipAdapter, so all rows use that adapter.
        adapter.setItemTypeGetter(transactionInfoItem -> -214340);
        adapter.addSubAdapter(-214340, new TransactionVipAdapter(getContext(), adapter));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
        scrollAwareAdapter.onAttachedToRecyclerView(recyclerView);

        ruleLayout.setOnClickListener(this);
        ruleLayout.setOnFocusChangeListener(this);
        orderLayout.setOnClickListener(this);
        orderLayout.setOnFocusChangeListener(this);
        // Moving focus down out of the list lands on the order button, and the list takes focus
        // first when the view is built.
        recyclerView.setFocusDownView(orderLayout);
        recyclerView.requestFocus();


    }

    private void notifyItemSelected(int position) {
        // Positions outside [0, adapter.m()) are ignored, leaving selectedItem and the listener
        // untouched.
        if (position >= 0 && position < adapter.m()) {
            selectedItem = adapter.getItemAt(position);
            if (listener != null) {
                listener.onItemSelected(selectedItem);
            }
        }
    }

    public void bindData(VipInfoWrapper vipInfo) {
        this.vipInfo = vipInfo;
        List<TransactionInfoItem> dataList = vipInfo.getModel().getItems();
        // A missing item list becomes an empty one, so the adapter is cleared rather than given
        // null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        adapter.setList(dataList);
        adapter.notifyDataSetChanged();
        ruleTextView.setText(vipInfo.getModel().getProTitle());
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(TransactionInfoItem item);
    }

    public void showPrice() {
        if (selectedItem == null) {
            return;
        }
        String price = selectedItem.getPrice();
        // The price is placed inside a fixed prompt, and indexOf finds its first match in that
        // text so both spans cover only the price; for a price of "19.9" the colour and size spans
        // cover just those four characters.
        String priceDisplay = String.format(Locale.CHINA, "支付宝/微信扫码支付 %s 元", price);
        SpannableString spannableString = new SpannableString(priceDisplay);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.FFF98431)),
                priceDisplay.indexOf(price),
                priceDisplay.indexOf(price) + price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size span uses 60 scaled units, so the price stands out from the rest of the prompt.
        spannableString.setSpan(new AbsoluteSizeSpan(ResourceUtils.scaleWidth(60)),
                priceDisplay.indexOf(price),
                priceDisplay.indexOf(price) + price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTextView.setText(spannableString);
    }

    public void setQrCode(Bitmap bitmap) {
        qrImageView.setImageBitmap(bitmap);
        // Logged-in users see the selected item's price; others see a fixed login prompt in place
        // of a price.
        if (UserUtil.isLogin2()) {
            showPrice();
        } else {
            priceTextView.setText("微信扫码登录后购买");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ruleLayout) {
            if (vipInfo == null) {
                return;
            }
            // Opens the target described by the model's jump configuration.
            JumpHelper.jump(getContext(), vipInfo.getModel().getJumpConfig());
            String message = TransactionInfoContainerView.class.getName() + "-------------" + vipInfo.getModel().getJumpConfig();
        } else if (v == orderLayout) {
            // Opens the order activity, which needs no bound data.
            VipOrderActivity.start(getContext());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == ruleLayout) {
            // Both buttons get the same focus effect: the preset animator set to a 1.1 scale and
            // started with the current focus state, with the children's selected state following
            // focus.
            ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
            builder.setScale(1.1f);
            builder.start(ruleLayout, hasFocus);
            setChildrenSelected(ruleLayout, hasFocus);
        } else if (v == orderLayout) {
            ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
            builder.setScale(1.1f);
            builder.start(orderLayout, hasFocus);
            setChildrenSelected(orderLayout, hasFocus);
        }
    }
}

/*
 * Holder for one purchase-option row. It binds title, subtitle, price, original price and tag from
 * the item it looks up in the shared adapter, and scales the row when it gains or loses focus. The
 * constructor inflates the row without attaching it, finds the text views and adds strike-through
 * to the original price. onBindViewHolderDelayed is empty, so all binding happens in
 * onBindViewHolder.
 */
package com.dalsaria.leradlauncher.rom.ui.active.view;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.ActivePurchaseItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationConfig;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class ActivePurchaseItemHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnFocusChangeListener {

    private final CTextView titleText;
    private final CTextView subTitleText;
    private final CTextView priceText;
    private final CTextView originPriceText;
    private final CTextView discountText;
    /**
     * The same adapter the container lists from; rows are read from it by source position.
     */
    private final BaseGridAdapter<ActivePurchaseItem> adapter;

    public ActivePurchaseItemHolder(ViewGroup v, BaseGridAdapter<ActivePurchaseItem > adapter) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        super(LayoutInflater.from(v.getContext()).inflate(R.layout.home_active_purchase_item, v, false));
        this.adapter = adapter;

        titleText = itemView.findViewById(R.id.home_item_transaction_vip_title_tv);
        subTitleText = itemView.findViewById(R.id.home_item_transaction_vip_sub_title_tv);
        priceText = itemView.findViewById(R.id.home_item_transaction_vip_price_tv);
        originPriceText = itemView.findViewById(R.id.home_item_transaction_vip_origin_price_tv);
        discountText = itemView.findViewById(R.id.home_item_transaction_discount_tv);

        itemView.setOnFocusChangeListener(this);
        // OR-ing the flag keeps the paint's existing flags and adds strike-through.
        originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ItemElevation.applyDefaultElevation(discountText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Same focus animation as the container's buttons, with a smaller scale.
        AnimationConfig cfg = AnimationPresets.focusC10.get();
        cfg.setScale(1.0714285f);
        cfg.animateFocus(itemView, hasFocus);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder seizePluginAdapter, SeizePosition pluginDistrictInfo) {
        // Reads the item from the shared adapter by the position from pluginDistrictInfo.getSourcePosition(). A
        // null item leaves the views as they were.
        ActivePurchaseItem item = adapter.getItemAt(pluginDistrictInfo.getSourcePosition());
        if (item == null) {
            return;
        }
        titleText.setText(item.getTitle());
        subTitleText.setText(item.getSubTitle());
        // Negative prices hide the field, while zero shows "0元". Each branch sets visibility
        // explicitly, so a recycled holder never keeps the previous row's state.
        if (item.getPrice() >= 0) {
            ViewVisibility.show(priceText);
            String price = String.valueOf(item.getPrice());
            SpannableString spannableString = new SpannableString( price+ "元");
            // For price 30 the text is "30元", and the span covers index 2 to 3, so only the 元
            // character is drawn at half size.
            spannableString.setSpan(new RelativeSizeSpan(0.5f), price.length(), price.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);
        } else {
            ViewVisibility.hide(priceText);
        }
        // Same rule for the old price: negative hides it, zero or more shows it with the 原价
        // prefix.
        if (item.getOldPrice() >= 0) {
            ViewVisibility.show(originPriceText);
            originPriceText.setText(String.valueOf("原价" + item.getOldPrice()+"元"));
        } else {
            ViewVisibility.hide(originPriceText);
        }
        // Visibility depends on the tag color, not the tag text. A tag with an empty color is
        // hidden, while an empty tag with a color shows as an empty colored badge.
        if (!TextUtils.isEmpty(item.getTagColor())) {
            ViewVisibility.show(discountText);
            discountText.setText(item.getTag());
            discountText.setBackgroundColor(ColorParser.parseColor(item.getTagColor()));

        } else {
            ViewVisibility.hide(discountText);
        }
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder seizeAdapter, SeizePosition seizePosition) {

    }
}

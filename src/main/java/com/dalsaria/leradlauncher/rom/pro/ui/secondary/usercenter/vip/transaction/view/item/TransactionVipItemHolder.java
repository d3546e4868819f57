/*
 * Binds one VIP purchase option to a list row and animates the row on focus. The constructor
 * inflates the row layout, finds the five text views, registers the holder as the row's focus
 * listener and strikes through the original-price text once, so binding only has to set text and
 * visibility. onBindViewHolder pulls the item from the shared adapter by source position, then
 * refreshes or hides each of the price, original-price and tag views. onFocusChange scales the row
 * and copies the focus state into each text view's selected state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.item;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.BaseViewHolder;

public class TransactionVipItemHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnFocusChangeListener {

    /**
     * Item source: the holder looks up the bound TransactionInfoItem here by position instead of
     * receiving the item directly.
     */
    private final FocusAwareListAdapter<TransactionInfoItem> listener;

    private final XTextView titleView;

    private final XTextView subTitleView;

    private final XTextView priceView;

    private final XTextView originPriceView;

    private final XTextView discountView;

    public TransactionVipItemHolder(ViewGroup parent, FocusAwareListAdapter<TransactionInfoItem> listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_vip, parent, false));
        this.listener = listener;
        titleView = itemView.findViewById(R.id.item_transaction_vip_title_tv);
        subTitleView = itemView.findViewById(R.id.item_transaction_vip_sub_title_tv);
        priceView = itemView.findViewById(R.id.item_transaction_vip_price_tv);
        originPriceView = itemView.findViewById(R.id.item_transaction_vip_origin_price_tv);
        discountView = itemView.findViewById(R.id.item_transaction_discount_tv);

        itemView.setOnFocusChangeListener(this);
        // Set on the paint once here, so every text later shown in this view is drawn struck
        // through; OR-ing the flag keeps the paint's other flags.
        originPriceView.getPaint().setFlags(originPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ItemElevation.applyDefaultElevation(discountView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder adapter, SeizePosition seizePosition) {
        // The source position indexes the adapter's items; a null item leaves the views showing
        // whatever they had before.
        TransactionInfoItem info = listener.getItemAt(seizePosition.getSourcePosition());
        if (info == null) {
            return;
        }

        titleView.setText(info.getTitle());
        subTitleView.setText(info.getSubTitle());

        if (info.getPrice() != null) {
            ViewVisibility.show(priceView);
            String priceStr = String.valueOf(info.getPrice());
            // With a price string of "30" this gives "30元", and the span below covers index 2 to
            // 3, which is only the single appended character.
            SpannableString priceSS = new SpannableString(priceStr + "元");
            // currency sign at half size
            priceSS.setSpan(new RelativeSizeSpan(0.5f), priceStr.length(), priceStr.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(priceSS);
        } else {
            ViewVisibility.hide((View) priceView);
        }

        if (info.getOldPrice() != null) {
            ViewVisibility.show(originPriceView);
            // Drawn struck through because of the paint flag set in the constructor.
            originPriceView.setText("原价" + info.getOldPrice() + "元");
        } else {
            ViewVisibility.hide((View) originPriceView);
        }

        // Visibility depends on the tag color alone: tag text with no color is hidden, and a color
        // with an empty tag still shows the view.
        if (!TextUtils.isEmpty(info.getTagColor())) {
            ViewVisibility.show(discountView);
            discountView.setText(info.getTag());
            discountView.setBackgroundColor(ColorParser.parseColor(info.getTagColor()));
        } else {
            ViewVisibility.hide((View) discountView);
        }
    }

    /**
     * Does nothing; all binding happens in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder adapter, SeizePosition seizePosition) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The builder gets the focus state along with the item view, so this one call handles both
        // gaining and losing focus.
        new ScaleAnimatorBuilder()
                .setScale(1.0714285F)
                .start(itemView, hasFocus);
        // Selected state follows focus, so each text view can use its selected-state styling while
        // the row is focused.
        titleView.setSelected(hasFocus);
        subTitleView.setSelected(hasFocus);
        priceView.setSelected(hasFocus);
        originPriceView.setSelected(hasFocus);
        discountView.setSelected(hasFocus);
    }
}

/*
 * Cell showing one VIP transaction offer: title, subtitle, price, struck-through original price
 * and a coloured tag. The constructor inflates the layout, caches the five text views and hides
 * the tag. onBindViewHolder reads the item at the cell's source position from the shared adapter
 * and shows or hides each optional part. Focus changes scale the cell and copy the focus state
 * into every text view's selected state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class TransactionVipViewHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnFocusChangeListener {

    private final XTextView titleView;
    private final XTextView subTitleView;
    private final XTextView priceView;
    private final XTextView originPriceView;
    private final XTextView discountView;

    private final BaseGridAdapter<TransactionInfoItem> dataSource;

    public TransactionVipViewHolder(ViewGroup parent, BaseGridAdapter<TransactionInfoItem> dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_vip, parent, false));
        this.dataSource = dataSource;

        titleView = itemView.findViewById(R.id.item_transaction_vip_title_tv);
        subTitleView = itemView.findViewById(R.id.item_transaction_vip_sub_title_tv);
        priceView = itemView.findViewById(R.id.item_transaction_vip_price_tv);
        originPriceView = itemView.findViewById(R.id.item_transaction_vip_origin_price_tv);
        discountView = itemView.findViewById(R.id.item_transaction_discount_tv);

        itemView.setOnFocusChangeListener(this);
        // Adds the strike-through flag to the paint's existing flags, so the original price is
        // drawn crossed out without losing other paint settings.
        originPriceView.getPaint().setFlags(originPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag starts gone; only a bind whose item has a tag colour shows it.
        ViewHelper.setGone(discountView);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 缩放
        ScaleAnimatorBuilder scaleStartAnimConfig = ScalePresets.REPEAT_ONCE_ALT.get();
        // Scale factor for the focus animation. start receives hasFocus, so the same call handles
        // both gaining and losing focus.
        scaleStartAnimConfig.setScale(1.0714285f);
        scaleStartAnimConfig.start(itemView, hasFocus);

        // Copies focus into each text view's selected state.
        titleView.setSelected(hasFocus);
        subTitleView.setSelected(hasFocus);
        priceView.setSelected(hasFocus);
        originPriceView.setSelected(hasFocus);
        discountView.setSelected(hasFocus);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder lastHolder, SeizePosition lastInfo) {
        TransactionInfoItem item = dataSource.getItemAt(lastInfo.getSourcePosition());
        // A missing item returns early, leaving the text from the previous bind in place.
        if (item == null) {
            return;
        }

        titleView.setText(item.getTitle());
        subTitleView.setText(item.getSubTitle());

        // A null price hides the view instead of showing an empty text.
        if (item.getPrice() != null) {
            ViewVisibility.show(priceView);
            String priceStr = String.valueOf(item.getPrice());
            SpannableString spannableString = new SpannableString(priceStr + "元");
            // Shrinks only the trailing unit character to half size. For a price of 30 the text is
            // 30元, and the span covers index 2 to 3.
            spannableString.setSpan(new RelativeSizeSpan(0.5f),
                    priceStr.length(),
                    priceStr.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(spannableString);
        } else {
            ViewVisibility.hide(priceView);
        }

        if (item.getOldPrice() != null) {
            ViewVisibility.show(originPriceView);
            // Shown as 原价 followed by the value and 元; for example, an old price of 45 gives
            // 原价45元.
            originPriceView.setText("原价" + item.getOldPrice() + "元");
        } else {
            ViewVisibility.hide(originPriceView);
        }

        // Visibility depends only on the tag colour, not the tag text, so a colour with an empty
        // tag still shows the coloured box.
        if (!TextUtils.isEmpty(item.getTagColor())) {
            ViewVisibility.show(discountView);
            discountView.setText(item.getTag());
            discountView.setBackgroundColor(ColorParser.parseColor(item.getTagColor()));
        } else {
            ViewVisibility.hide(discountView);
        }
    }

}

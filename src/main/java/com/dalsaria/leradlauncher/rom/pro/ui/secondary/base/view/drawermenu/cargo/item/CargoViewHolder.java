/*
 * Builds one row of the cargo drawer list, showing an order's goods name, line total and count. In
 * s0 the row reads its item from the shared CargoMenuAdapter by source position and keeps the
 * bound UserOrder. A click hands that order back to the UserOrderCallback. Focus switches the row
 * between a highlighted look (background, white text, marquee, focused delete icon) and a plain
 * grey one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.item;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.PriceUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content.UserOrderCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.CargoMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;
import com.dalsaria.palaemon.view.DBView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class CargoViewHolder extends BaseViewHolder
        implements View.OnClickListener,
        View.OnFocusChangeListener {

    private CTextView nameTv;
    private CTextView priceTv;
    private CTextView numTv;
    private CImageView deleteIv;

    private DBView bgView;

    private CargoMenuAdapter menuAdapter;
    private UserOrderCallback listener;
    /**
     * Order from the last bind that found an item; null until then, and read by onClick.
     */
    private UserOrder order;

    /**
     * Inflates the row layout, whose root must be a ShadowLayout because the item view is cast to
     * it below; that shadow is always shown in the accent colour.
     */
    public CargoViewHolder(ViewGroup viewGroup, CargoMenuAdapter adapter, UserOrderCallback callback) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_secondary_darwermenu_cargo, viewGroup, false));
        this.menuAdapter = adapter;
        this.listener = callback;

        bgView = (DBView) itemView.findViewById(R.id.item_secondary_drawermenu_cargo_bg);
        nameTv = (CTextView) itemView.findViewById(R.id.item_secondary_drawermenu_cargo_name_tv);
        priceTv = (CTextView) itemView.findViewById(R.id.item_secondary_drawermenu_cargo_price_tv);
        numTv = (CTextView) itemView.findViewById(R.id.item_secondary_drawermenu_cargo_num_tv);
        deleteIv = (CImageView) itemView.findViewById(R.id.item_secondary_drawermenu_cargo_delete_iv);

        // Consumes every right-arrow event, down and up alike, so focus cannot leave a row to the
        // right.
        itemView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_RIGHT);
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);

        ((ShadowLayout) this.itemView).setShadowAlwaysShown(true);
        ((ShadowLayout) this.itemView).setShadowColor(ResourceUtils.getColor(this.itemView.getContext(), R.color.FF2FA0E3));

        // The background starts GONE; after any focus change it is VISIBLE or INVISIBLE, so its
        // layout space stays reserved from then on.
        ViewHelper.setGone(bgView);
    }

    /**
     * Reports the bound order with its source position; before any bind that found an item, order
     * is still null.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onOrderChanged(order, getSeizePosition().getSourcePosition());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bgView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

        ImageLoader.loadResourceImage(hasFocus ? R.drawable.icon_cargo_delete_for : R.drawable.icon_cargo_delete_nor, deleteIv);

        nameTv.setTextColor(ResourceUtils.getColor(this.itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
        if (hasFocus) {
            nameTv.startMarquee();
        } else {
            nameTv.stopMarquee();
        }
        numTv.setTextColor(ResourceUtils.getColor(this.itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
        priceTv.setTextColor(ResourceUtils.getColor(this.itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
    }

    /**
     * Binds the row: looks up the item at the source position in the shared adapter and fills the
     * name, total and count views from its UserOrder.
     */
    @Override
    public void s0(BaseViewHolder holder, SeizePosition info) {
        UserOrderItem item = menuAdapter.getItemAt(info.getSourcePosition());
        // A missing item leaves both the views and the order field as an earlier bind set them.
        if (item == null) {
            return;
        }
        order = item.getModel();
        int number = order.getNumber();

        nameTv.setText(order.getGoodsName());
        // Shows unit price times count: a price of 12.5 with number 3 gives 37.5, which PriceUtils
        // then formats; the count view shows x3.
        priceTv.setText(PriceUtils.format((float) (order.getPrice() * number)));
        numTv.setText("x" + number);
    }

}

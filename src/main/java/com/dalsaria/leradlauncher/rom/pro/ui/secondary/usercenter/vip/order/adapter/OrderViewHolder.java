/*
 * Renders one transaction order row and handles its focus and click. Binding reads the
 * OrderItemModel at the row's source position from the shared grid adapter, then fills the icon,
 * title, paid amount, creation time and status badge, and hides the optional views when their
 * value is null. Focus scales the row and selects a highlight background. A click looks up the
 * current item again and passes it to a MediaDetailDialog when the order has info.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.mediadetail.dialog.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model.OrderItemModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.view.ColorBgTextView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

public class OrderViewHolder extends com.wangjie.seizerecyclerview.i.b implements View.OnFocusChangeListener, View.OnClickListener {
    private final XImageView iconView;
    private final XFocusedBgView focusedBgView;
    private final XTextView titleView;
    private final XTextView subTitleView;
    private final XTextView timeView;
    private final ColorBgTextView stateView;

    private final BaseGridAdapter<OrderItemModel> adapter;

    public OrderViewHolder(ViewGroup parent, BaseGridAdapter<OrderItemModel> adapter) {
        // Inflated without attaching to the parent, which the RecyclerView does itself. The root
        // is cast to ShadowLayout below, so the layout's root must be one.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_order, parent, false));
        this.adapter = adapter;
        iconView = itemView.findViewById(R.id.item_transaction_order_iv);
        titleView = itemView.findViewById(R.id.item_transaction_order_title_tv);
        subTitleView = itemView.findViewById(R.id.item_transaction_order_sub_title_tv);
        timeView = itemView.findViewById(R.id.item_transaction_order_time_tv);
        focusedBgView = itemView.findViewById(R.id.item_transaction_order_focused_bg_view);
        stateView = itemView.findViewById(R.id.item_transaction_state_ctv);

        ((ShadowLayout)itemView).setShadowEnabled(true);

        // The listeners read the position at event time, so they stay correct after the holder is
        // rebound to another row.
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time instead of being stored at bind time. A null position
        // or a missing item ends the click.
        SeizePosition positionInfo = getSeizePosition();
        if (positionInfo == null) { return; }

        OrderItemModel orderItem = adapter.getItemAt(positionInfo.getSourcePosition());
        if (orderItem == null) {
            return;
        }

        TransactionOrderItem transactionOrderItem = orderItem.getModel();
        // Orders without info open nothing.
        if (transactionOrderItem.getInfo() == null) { return; }

        MediaDetailDialog.create(itemView.getContext()).bindOrderItem(transactionOrderItem);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // A preset builder is fetched on every focus change, given a scale of 1.1 (ten percent
        // larger), and started with the current focus state.
        ScaleAnimatorBuilder b = ScalePresets.REPEAT_ONCE_ALT.get();
        b.setScale(1.1f);
        b.start(itemView, hasFocus);

        // The background view's selected state follows focus.
        focusedBgView.setSelected(hasFocus);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder c, SeizePosition info) {
        // Returns early when no item exists at the source position, so the views keep their
        // previous content.
        OrderItemModel model = adapter.getItemAt(info.getSourcePosition());
        if (model == null) { return; }

        TransactionOrderItem orderItem = model.getModel();
        ImageLoader.loadImage(orderItem.getPic(), iconView);

        titleView.setText(orderItem.getTitle());

        if (orderItem.getPayPrice() != null) {
            ViewVisibility.show(subTitleView);
            // A price of, for example, 30 shows as "支付金额：30元" (payment amount: 30 yuan); a null
            // price hides the line instead.
            subTitleView.setText("支付金额：" + orderItem.getPayPrice() + "元");
        } else {
            ViewVisibility.hide(subTitleView);
        }

        if (orderItem.getCreateTime() != null) {
            ViewVisibility.show(timeView);
            timeView.setText(orderItem.getCreateTime());
        } else {
            ViewVisibility.hide(timeView);
        }

        // Status 0 shows a "支付失败" (payment failed) badge on the FF999999 color, and status 1 hides
        // the badge. Other values leave the badge as the last bind set it.
        switch (orderItem.getStatus()) {
            case 0:
                stateView.setText("支付失败");
                stateView.setBgColor(ResourceUtils.getColor(R.color.FF999999));
                stateView.setVisibility(View.VISIBLE);
                break;
            case 1:
                stateView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder c, SeizePosition info) {

    }
}

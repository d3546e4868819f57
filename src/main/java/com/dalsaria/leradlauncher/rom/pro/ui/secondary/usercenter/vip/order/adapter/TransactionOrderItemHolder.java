/*
 * Binds one transaction order row. It fetches a TransactionOrderItemVM from the shared
 * FocusAwareListAdapter and fills the image, title, paid amount, creation time and a status badge
 * from its TransactionOrderItem model. A missing amount or time hides that view. The holder is its
 * own focus and click listener: focus scales the row and toggles its focused background, while a
 * click reads the item again and opens the order detail screen only when the item carries info.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.view.ColorBgTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;
import com.dalsaria.leradlauncher.rom.router.entry.order.detail.launch.OrderDetailLauncher;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c;

public class TransactionOrderItemHolder extends com.wangjie.seizerecyclerview.k.b implements View.OnFocusChangeListener, View.OnClickListener {
    private final XImageView picView;
    private final XTextView titleView;
    private final XTextView subTitleView;
    private final XTextView timeView;
    private final XFocusedBgView focusedBgView;
    private final ColorBgTextView stateView;
    private final FocusAwareListAdapter<TransactionOrderItemVM> itemProvider;


    public TransactionOrderItemHolder(ViewGroup parent, FocusAwareListAdapter<TransactionOrderItemVM> itemProvider) {
        // With attachToRoot false, inflate returns the row's own root view and uses parent only
        // for layout params; passing true would return the parent instead.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_order, parent, false));
        this.itemProvider = itemProvider;
        picView = itemView.findViewById(R.id.item_transaction_order_iv);
        titleView = itemView.findViewById(R.id.item_transaction_order_title_tv);
        subTitleView = itemView.findViewById(R.id.item_transaction_order_sub_title_tv);
        timeView = itemView.findViewById(R.id.item_transaction_order_time_tv);
        focusedBgView = itemView.findViewById(R.id.item_transaction_order_focused_bg_view);
        stateView = itemView.findViewById(R.id.item_transaction_state_ctv);
        ((ShadowLayout) itemView).setShadowEnabled(true);
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);

    }


    @Override
    public void c(c adapterProxy, SeizePosition seizePosition) {
        TransactionOrderItemVM transactionOrderItemVM = itemProvider.M(seizePosition.e());
        // With no view model, every view keeps whatever text, image and visibility an earlier bind
        // left on it.
        if(transactionOrderItemVM==null){
            return;
        }
        TransactionOrderItem transactionOrderItem = transactionOrderItemVM.getModel();
        ImageLoader.loadImage(transactionOrderItem.getPic(), picView);
        titleView.setText(transactionOrderItem.getTitle());
        // A null price hides the line rather than printing "null"; a price of 29.9 shows as
        // "支付金额：29.9元".
        if (transactionOrderItem.getPayPrice()!=null) {
            ViewVisibility.show(subTitleView);
            subTitleView.setText("支付金额：" +transactionOrderItem.getPayPrice()+"元");
        }else{
            ViewVisibility.hide(subTitleView);
        }
        if(transactionOrderItem.getCreateTime()!=null){
            ViewVisibility.show(timeView);
            timeView.setText(transactionOrderItem.getCreateTime());
        }else{
            ViewVisibility.hide(timeView);
        }

        // Status 0 shows a grey "支付失败" badge and 1 hides the badge; any other value matches no
        // case, so the badge keeps its state from the previous bind.
        int status=transactionOrderItem.getStatus();
        switch (status){
            case 0:
                stateView.setText("支付失败");
                stateView.setBgColor(itemView.getResources().getColor(R.color.FF999999));
                stateView.setVisibility(View.VISIBLE);
                break;

            case 1:
                stateView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void d(c adapterProxy, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View v) {
        if(c()==null){
            return;
        }
        // The view model is fetched again at click time instead of being kept from binding, so the
        // click acts on what the adapter holds now.
        TransactionOrderItemVM transactionOrderItemVM = itemProvider.getItemAt(c().e());
        if(transactionOrderItemVM==null){
            return;
        }
        TransactionOrderItem transactionOrderItem = transactionOrderItemVM.getModel();
        if(transactionOrderItem.getInfo()==null){
            //没有数据传递
            return;
        }
        // The whole TransactionOrderItem is handed to the launcher, not only its info.
        OrderDetailLauncher.with(itemView.getContext()).launch(transactionOrderItem);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The same builder call runs on both focus gain and loss, with hasFocus passed through to
        // start.
        new ScaleAnimatorBuilder().setScale(1.1f).start(itemView, hasFocus);
        // The focused background follows focus through its selected state.
        focusedBgView.setSelected(hasFocus);
    }
}

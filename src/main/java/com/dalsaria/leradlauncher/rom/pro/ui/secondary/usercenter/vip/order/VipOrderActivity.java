/*
 * Shows a list of transaction orders for the id from UserUtil.getUserId2, with a placeholder image
 * when there are none. On creation the activity inflates its layout, gets its presenter through
 * injection, binds to it, builds the list adapters and asks the presenter to load orders. The
 * presenter later calls showOrders, which replaces the list contents and toggles the empty-state
 * image.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.adapter.OrderAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model.OrderItemModel;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VipOrderActivity extends BaseNetworkActivity implements VipOrderView {
    /**
     * Package-private so VipOrderActivityMembersInjector can assign it; it stays null until the
     * injection step in onCreate runs.
     */
    VipOrderPresenter presenter;

    private BaseGridAdapter<OrderItemModel> adapter;

    private XVerticalRecyclerView recyclerView;
    private XImageView emptyView;

    /**
     * Opens this screen from any Context; no extras are put on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VipOrderActivity.class);
        context.startActivity(intent);
    }

    private void initData() {
        presenter.loadOrders();
    }

    private void initView() {
        recyclerView = findViewById(R.id.activity_vip_order_vrc);
        emptyView = findViewById(R.id.activity_vip_order_no_order_iv);

        adapter = new BaseGridAdapter<>();
        // Every order item uses the same view type.
        adapter.setItemTypeGetter(indexableLayoutInfo -> -214340);
        // This key must equal the value the type getter returns, so that every row is created by
        // OrderAdapter.
        adapter.addSubAdapter(-214340, new OrderAdapter(this, adapter));

        // The wrapper, not the grid adapter, is set on the RecyclerView, while showOrders still
        // feeds and notifies the inner grid adapter.
        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(adapter);
        scrollAdapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAdapter);
        recyclerView.setClipToPadding(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, whose findViewById calls need this layout.
        setContentView(R.layout.actiivty_vip_order);
        // Injection must come first because bind and initData both use the presenter field.
        createPresenter().inject(this);
        presenter.bind(this);
        initView();
        // Runs last so that adapter and emptyView are set before showOrders can be called.
        initData();
    }

    @Override
    public void showOrders(List<OrderItemModel> orders) {
        adapter.setList(orders);
        adapter.notifyDataSetChanged();

        // An empty result shows and loads the placeholder image, while a non-empty one hides it;
        // the list is set on the adapter either way.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(orders)) {
            ViewVisibility.show(emptyView);
            ImageLoader.loadResourceImage(R.drawable.bg_vip_tansaction_no_order, emptyView);
        } else {
            ViewVisibility.hide(emptyView);
        }
    }
}

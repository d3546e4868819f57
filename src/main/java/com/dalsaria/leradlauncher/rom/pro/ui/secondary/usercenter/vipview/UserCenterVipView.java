/*
 * Shows the VIP member-center page as a vertical list whose rows are VipLineModel objects, each
 * drawn by a sub-adapter chosen from the row's item type code. The constructor wires the adapter
 * after the base layout's initView has created the recycler view. showList later feeds rows in,
 * either replacing or appending them. A right-aligned title text sits above the rows as a header
 * view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner.BannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.viprow.VipRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row.RowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * @desc : VIP 会员
 */
public class UserCenterVipView extends UserCenterBaseLayout<VipLineModel> {

  /**
   * Holds the VIP rows. It is assigned in initView, and initAdapter needs it.
   */
  private XVerticalRecyclerView recyclerView;
  protected BaseGridAdapter<VipLineModel> adapter;
  /**
   * Records the view type from the most recent showList call.
   */
  protected UserCenterViewDelegate.UcViewType viewType;
  /**
   * Handed to the VIP info, banner and film row sub-adapters, which receive it when initAdapter
   * builds them.
   */
  private BackKeyListener clickHandler;

  public UserCenterVipView(Context context, BackKeyListener clickHandler) {
    super(context);
    // Assigned before initAdapter runs, because the sub-adapters read it when they are
    // constructed.
    this.clickHandler = clickHandler;
    // Depends on recyclerView already being set by initView, because the adapter attaches to it
    // here.
    initAdapter();
  }

  private View buildTitleView() {
    XTextView titleTv = new XTextView(getContext());
    titleTv.setText("会员中心");
    titleTv.setGonTextSize(80);
    titleTv.setTextColor(ResourceUtils.getAttrColor(getContext(), R.attr.theme_user_center_title));
    titleTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    int left = 0;
    // Insets pass through ScreenAdapter's horizontal and vertical scaling, so the right inset of
    // 100 and the top and bottom insets of 80 and 40 scale with the screen while the end-aligned
    // text keeps clear of the right edge.
    int right = ScreenAdapter.getInstance().scaleX(100);
    int top = ScreenAdapter.getInstance().scaleY(80);
    int bottom = ScreenAdapter.getInstance().scaleY(40);
    titleTv.setPadding(left, top, right, bottom);
    titleTv.setGravity(Gravity.END);
    return titleTv;
  }

  private void initAdapter() {
    // Each row's type comes from its model's getType with the UNKNOWN code as the argument. That
    // value selects among the title, VIP info, banner and film line sub-adapters registered under
    // their UserCenterItemType codes.
    adapter = new BaseGridAdapter<>();
    //绑定类型
    adapter.setItemTypeGetter(value -> value.getModel().getType(UserCenterItemType.UNKNOWN.getCode()));
    //标题组件
    adapter.addSubAdapter(UserCenterItemType.TITLE.getCode(), new TitleAdapter(getContext(), adapter));
    //会员信息组件
    adapter.addSubAdapter(UserCenterItemType.VIP_INFO.getCode(), new RowAdapter(getContext(), adapter, clickHandler));
    //横幅组件
    adapter.addSubAdapter(UserCenterItemType.ONE_BANNER.getCode(), new BannerAdapter(getContext(), adapter, clickHandler));
    //影视组件
    adapter.addSubAdapter(UserCenterItemType.FiLM_LINE.getCode(), new VipRowAdapter(getContext(), adapter, clickHandler));
    ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
    // The base adapter keeps a reference to the list, while the list itself receives the
    // scroll-aware wrapper around that adapter.
    adapter.attachRecyclerView(recyclerView);
    recyclerView.setAdapter(scrollAwareAdapter);
    adapter.addHeaderView(buildTitleView());
  }


  @Override
  protected void initView() {
    RelativeLayout.inflate(getContext(), R.layout.view_user_center_vip, this);
    recyclerView = findViewById(R.id.view_user_center_vip_rv);
    recyclerView.setItemAlignmentOffset(ResourceUtils.scalePx(70));
  }

  @Override
  public void showList(List<VipLineModel> dataList, UserCenterViewDelegate.UcViewType viewType, int type, int what) {
    super.showList(dataList, viewType, type, what);
    this.viewType = viewType;
    if (!CollectionUtils.isEmpty(dataList)) {
      // Type 1 replaces the current rows; any other value appends them. An empty list changes
      // nothing and triggers no refresh.
      if (type == 1) {
        adapter.setList(dataList);
      } else {
        adapter.addList(dataList);
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}

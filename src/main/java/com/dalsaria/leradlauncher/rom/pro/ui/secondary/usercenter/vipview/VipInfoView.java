/*
 * Shows a VIP info block made of a head image, a title and state text, and a bottom image, with a
 * shadowed title area that is the click and focus target. Focus turns the title white and
 * selected; losing focus restores the color from the last bindData. Clicks go to the registered
 * VipInfoClickListener. Because bindData clears both images, loadImages must follow it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

/**
 * 会员信息展示视图
 */
public class VipInfoView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {
  private XImageView headIcon;
  private XTextView titleText;
  private XImageView bottomIcon;
  private XTextView  stateText;
  private ShadowLayout titleShadow;
  private VipInfoClickListener clickListener;
  private String titleColor;

  public VipInfoView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    RelativeLayout.inflate(getContext(), R.layout.view_vip_info, this);
    ViewHelper.setGone((XView) findViewById(R.id.view_vip_info_bg_view));

    headIcon = findViewById(R.id.view_vip_head_iv);
    titleText = findViewById(R.id.view_vip_info_title_tv);
    bottomIcon = findViewById(R.id.view_vip_info_bottom_iv);
    stateText = findViewById(R.id.view_vip_info_state_tv);
    titleShadow = findViewById(R.id.view_vip_info_title_shadow_view);
    titleShadow.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
    titleShadow.setShadowEnabled(true);
    titleShadow.setAutoShadow(true);

    // Listeners go on the shadow layout rather than on the whole view, so only that area reacts to
    // clicks and focus.
    titleShadow.setOnClickListener(this);
    titleShadow.setOnFocusChangeListener(this);
  }

  /**
   * Does nothing until setClickListener has supplied a listener.
   */
  @Override public void onClick(View v) {
    if (clickListener != null) {
      clickListener.onClick2();
    }
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    titleText.setSelected(hasFocus);
    titleText.setTextColor(hasFocus ? ResourceUtils.getColor(R.color.FFFFFFFF) : ColorParser.parse(titleColor));
  }


  public void loadImages(String headImage, String bottomImage) {
    ImageLoader.loadImage(headImage, headIcon);
    ImageLoader.loadImage(bottomImage, bottomIcon);
  }

  public void setClickListener(VipInfoClickListener listener) {
    this.clickListener = listener;
  }

  public void bindData(String title, String titleState, String color) {
    titleText.setText(title);
    stateText.setText(titleState);
    // Checks current focus so that rebinding a focused item keeps its white title instead of
    // resetting it to the bound color.
    if (titleShadow.isFocused()) {
      titleText.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
    } else {
      titleText.setTextColor(ColorParser.parse(color));
    }
    // Both images are cleared and their drawables dropped, so an earlier item's pictures are
    // removed. Images for this item come only from a later loadImages call.
    ImageLoader.clearImage(headIcon);
    ImageLoader.clearImage(bottomIcon);
    headIcon.setImageDrawable(null);
    bottomIcon.setImageDrawable(null);
    this.titleColor = color;
  }

  public interface VipInfoClickListener {
    void onClick2();
  }
}

/*
 * Exposes typed references to the home layout's views as public final fields, so activity code can
 * read and update them directly after inflation. A subclass locates and casts the views, then
 * hands them to the single protected constructor, which copies them into the fields. The views
 * form repeated groups: five entries each with an ImageView, a ShadowView and a label view;
 * weather blocks for today and tomorrow; and two HorizontalGridView rows, each paired with a title
 * TextView.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView;
import com.dalsaria.palaemon.leanback.HorizontalGridView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final TextView bootTipTv;

  /**
   * This is the bottom grid row, paired with bottomRowTitleTv. The top row follows the same
   * pattern with topRecyclerView and topRowTitleTv.
   */
  public final HorizontalGridView bottomRecyclerView;

  public final TextView bottomRowTitleTv;

  /**
   * Typed as ConstraintLayout. The subclass clears this view's binding tag after construction, so
   * other code must not rely on that tag.
   */
  public final ConstraintLayout rootLayout;

  public final TextView dateTv;

  public final ImageView fileManagerIv;

  public final ShadowView fileManagerShadowView;

  public final TextView fileManagerTv;

  public final ImageView messageIv;

  public final ShadowView messageShadowView;

  /**
   * Declared as GonMarqueeTextView rather than TextView, unlike the labels of the other four
   * entries, so code using this field depends on that type.
   */
  public final GonMarqueeTextView messageTv;

  public final View networkStatusView;

  public final ImageView searchIv;

  public final ShadowView searchShadowView;

  public final TextView searchTv;

  public final ImageView settingIv;

  public final ShadowView settingShadowView;

  public final TextView settingTv;

  public final ImageView signalSourceIv;

  public final ShadowView signalSourceShadowView;

  public final TextView signalSourceTv;

  public final TextView timeTv;

  public final TextView todayAirTv;

  public final TextView todayCityTv;

  public final TextView todayTemperatureTv;

  public final TextView todayWeatherTv;

  /**
   * Plain View type, so callers get only View methods here. Today's temperature, weather, city and
   * air text are held in separate TextView fields.
   */
  public final View todayWeatherView;

  public final TextView tomorrowTemperatureTv;

  public final TextView tomorrowWeatherTv;

  public final View tomorrowWeatherView;

  public final HorizontalGridView topRecyclerView;

  public final TextView topRowTitleTv;

  /**
   * This is the last constructor argument. The subclass passes slot 0 of its bound-view array here
   * and clears that view's tag.
   */
  public final ImageView logoIv;

  /**
   * All arguments are positional, and many share the TextView or ImageView type. A swapped pair in
   * the subclass call would still compile but silently bind the wrong view, so keep the order in
   * step with the field assignments below.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bootTipTv, HorizontalGridView bottomRecyclerView, TextView bottomRowTitleTv,
      ConstraintLayout rootLayout, TextView dateTv, View dividerLineView, ImageView fileManagerIv,
      ShadowView fileManagerShadowView, TextView fileManagerTv, ImageView messageIv,
      ShadowView messageShadowView, GonMarqueeTextView messageTv, View networkStatusView,
      ImageView searchIv, ShadowView searchShadowView, TextView searchTv, ImageView settingIv,
      ShadowView settingShadowView, TextView settingTv, ImageView signalSourceIv,
      ShadowView signalSourceShadowView, TextView signalSourceTv, TextView timeTv,
      TextView todayAirTv, TextView todayCityTv, TextView todayTemperatureTv,
      TextView todayWeatherTv, View todayWeatherView, TextView tomorrowTemperatureTv,
      TextView tomorrowWeatherTv, View tomorrowWeatherView, HorizontalGridView topRecyclerView,
      TextView topRowTitleTv, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootTipTv = bootTipTv;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomRowTitleTv = bottomRowTitleTv;
    this.rootLayout = rootLayout;
    this.dateTv = dateTv;
    this.fileManagerIv = fileManagerIv;
    this.fileManagerShadowView = fileManagerShadowView;
    this.fileManagerTv = fileManagerTv;
    this.messageIv = messageIv;
    this.messageShadowView = messageShadowView;
    this.messageTv = messageTv;
    this.networkStatusView = networkStatusView;
    this.searchIv = searchIv;
    this.searchShadowView = searchShadowView;
    this.searchTv = searchTv;
    this.settingIv = settingIv;
    this.settingShadowView = settingShadowView;
    this.settingTv = settingTv;
    this.signalSourceIv = signalSourceIv;
    this.signalSourceShadowView = signalSourceShadowView;
    this.signalSourceTv = signalSourceTv;
    this.timeTv = timeTv;
    this.todayAirTv = todayAirTv;
    this.todayCityTv = todayCityTv;
    this.todayTemperatureTv = todayTemperatureTv;
    this.todayWeatherTv = todayWeatherTv;
    this.todayWeatherView = todayWeatherView;
    this.tomorrowTemperatureTv = tomorrowTemperatureTv;
    this.tomorrowWeatherTv = tomorrowWeatherTv;
    this.tomorrowWeatherView = tomorrowWeatherView;
    this.topRecyclerView = topRecyclerView;
    this.topRowTitleTv = topRowTitleTv;
    this.logoIv = logoIv;
  }
}

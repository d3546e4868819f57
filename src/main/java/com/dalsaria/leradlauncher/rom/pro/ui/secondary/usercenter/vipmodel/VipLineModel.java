/*
 * Wraps one VIP row's data and exposes its items either as plain casts or as converted view
 * models. Each list is built lazily on first request and cached separately. It also carries a film
 * line count and a flag recording whether that count was set, which callers write and read back.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 行信息
 */
public class VipLineModel extends ValueHolder<VipLineData> {
  private static final String TAG = VipLineModel.class.getSimpleName();

  private List itemList;
  public List itemVMList;
  /**
   * Stays -100 until setFilmLines is called; the isSetLines flag is separate and is not changed by
   * that setter.
   */
  private int filmLines = -100;
  private boolean isSetLines = false;

  public VipLineModel(VipLineData model) {
    super(model);
  }

  public int getFilmLines() {
    return filmLines;
  }

  /**
   * Items that fail the cast to classType are skipped. The first call's result is cached, so later
   * calls ignore their classType.
   */
  public <T> List<T> getItems(Class<T> classType) {
    if (itemList == null) {
      List<UserVipItem> items = this.getModel().getUserVipItems();
      itemList = new ArrayList<>();
      if (items != null) {
        for (UserVipItem item : items) {
          try {
            itemList.add(classType.cast(item));
          } catch (Throwable throwable) {
          }
        }
      }
    }
    return itemList;
  }

  public <T, V> List<V> getItemViewModels(Class<T> classType, Function<T, V> function) {
    if (itemVMList == null) {
      List<UserVipItem> items = this.getModel().getUserVipItems();
      itemVMList = new ArrayList<V>();
      if (items != null) {
        for (UserVipItem item : items) {
          try {
            itemVMList.add(function.apply(classType.cast(item)));
          } catch (Throwable throwable) {
          }
        }
      }
    }
    return itemVMList;
  }

  public boolean isSetLines() {
    return isSetLines;
  }

  public void setFilmLines(int lines) {
    filmLines = lines;
  }

  public void setSetLines(boolean setLines) {
    isSetLines = setLines;
  }
}

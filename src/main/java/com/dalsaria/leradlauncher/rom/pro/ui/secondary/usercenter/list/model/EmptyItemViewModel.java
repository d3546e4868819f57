/*
 * Wraps one UserCenterEmptyItem in a ValueHolder and attaches a UcViewType chosen by the caller,
 * since the constructor takes only the model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;

/**
 * Des: 空页面可能也有支持多种类型
 */

public class EmptyItemViewModel extends ValueHolder<UserCenterEmptyItem> {

  /**
   * Null until setType is called; nothing here derives it from the model.
   */
  private UcViewType type;

  public EmptyItemViewModel(UserCenterEmptyItem model) {
    super(model);
  }

  public UcViewType getType() {
    return type;
  }

  public void setType(UcViewType type) {
    this.type = type;
  }
}

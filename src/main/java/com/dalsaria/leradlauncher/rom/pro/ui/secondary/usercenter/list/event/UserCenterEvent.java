/*
 * Immutable message holding one UcViewType set in the constructor; OperationDialog posts it on the
 * EventBus after a successful clear, using the acted-on item's type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;

import java.io.Serializable;

/**
 * Des: 某页面更新了数据 需要通知对应页面更新数据
 */
public class UserCenterEvent implements Serializable {

  private UcViewType ucViewType;

  public UserCenterEvent(UcViewType type) {
    this.ucViewType = type;
  }

  public UcViewType getUcViewType() {
    return ucViewType;
  }
}

package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import mvp.framework.base.contract.view.BaseView;

public interface VipStoreView extends BaseView {
}

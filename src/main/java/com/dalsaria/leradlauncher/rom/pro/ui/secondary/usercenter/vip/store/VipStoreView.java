/*
 * Marker view contract for the VIP store screen; adds nothing to BaseView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface VipStoreView extends BaseView {
}

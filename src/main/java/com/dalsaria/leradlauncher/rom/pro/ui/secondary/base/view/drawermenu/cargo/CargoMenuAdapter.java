/*
 * Typed list adapter for the cargo drawer's UserOrderItem rows; everything it does comes from
 * RefocusAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.adapter.RefocusAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.model.UserOrderItem;

public class CargoMenuAdapter extends RefocusAdapter<UserOrderItem> {

}

/*
 * View contract: onRootLoaded delivers the list with its current row set, and onItemSelected
 * reports a saved choice.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface SelectionView extends BaseView {


  void onItemSelected(Integer cid, int position);


  void onRootLoaded(SelectionRoot root);

}

/*
 * Screen shell for the VIP store: onCreate sets its layout, fills the presenter field through the
 * injector that createPresenter returns, then attaches itself as the presenter's view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.yangqi.rom.launcher.free.R;

public class VipStoreActivty extends BaseNetworkActivity
        implements VipStoreView {

    VipStorePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_vip_store);

        // Injection has to come first, because attachView on the next line would otherwise run on
        // a null field.
        createPresenter().inject(this);
        presenter.attachView(this);
    }
}

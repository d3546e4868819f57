/*
 * Settings list for picture proportion, built from TEXT_ONE_SELECTION items that
 * ProportionPresenter loads and showProportions binds. Choosing an option makes it the only
 * selected row. It also stores the option's cid on the player manager's ad model and posts a
 * ProportionChangedEvent carrying that cid on the event bus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.event.ProportionChangedEvent;

import javax.inject.Inject;

public class ProportionFragment extends SettingsListFragment implements ProportionView {

    @Inject
    ProportionPresenter presenter;

    @Override
    public <T extends TextOneSelection> void onSelected(T item, int index) {
        super.onSelected(item, index);

        // The cast assumes each feed item is a TextOneSelection, which matches the single type
        // from getFunctionTypes. Clearing every flag first leaves only the chosen option set.
        for (FunctionFeed feed : feedAdapter.getList()) {
            ((TextOneSelection) feed.getItem()).setSelected(false);
            feedAdapter.notifyDataSetChanged();
        }
        item.setSelected(true);
        // Redraws the chosen row with its new flag.
        feedAdapter.notifyItemChanged(index);

        // Example: picking index 2 whose cid is 3 sets the ad model count to 3 and posts an event
        // whose rationId is 3.
        Integer cid = item.getCid();
        GalaPlayerManager.getInstance().getAdModel().count = cid;
        // ProportionChangedEvent takes an int, so a null cid would throw on unboxing.
        EventBus
                .getInstance()
                .post(new ProportionChangedEvent(cid));
    }

    @Override
    public void showProportions(FunctionRoot functionRoot) {
        bindRoot(functionRoot);
    }

    @Override
    public void initData() {
        createInjector().inject(this);
        presenter.attachView(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE_SELECTION};
    }

    @Override
    public void onContentReady(View contentView, Bundle savedInstanceState) {
        presenter.loadProportions();
    }

}

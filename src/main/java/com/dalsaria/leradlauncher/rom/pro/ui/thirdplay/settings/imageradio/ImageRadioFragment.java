/*
 * Settings list screen for image radio items. initData injects the presenter and attaches the
 * fragment as its view, onContentReady asks it to load the function tree, and showFunctions binds
 * the result through bindRoot. Toggling radio id 3 sends the new checked state to the presenter,
 * which passes it back through showChecked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchItemView;

import javax.inject.Inject;

public class ImageRadioFragment extends SettingsListFragment implements ImageRadioView {

    @Inject
    ImageRadioPresenter presenter;

    @Override
    public <T extends ImageOneRadio> void onRadioChanged(T data, SwitchItemView itemView) {
        super.onRadioChanged(data, itemView);

        int radioId = data.getRadioId();

        boolean checked = data.getChecked();

        // Only radio id 3 is forwarded. For example, radio 3 switched on calls updateChecked(3,
        // true), while other ids stop after the base handling.
        if (radioId == 3) presenter.updateChecked(radioId, checked);
    }

    @Override
    public void initData() {
        // Injection has to run before attachView, because the presenter field stays null until
        // then.
        createInjector().inject(this);
        presenter.attachView(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.IMAGE_ONE_RADIO};
    }

    @Override
    public void onContentReady(View contentView, Bundle savedInstanceState) {
        presenter.loadFunctions();
    }

    @Override
    public void showFunctions(FunctionRoot functionRoot) {
        bindRoot(functionRoot);
    }

    @Override
    public void showChecked(Boolean isChecked) {

    }

}

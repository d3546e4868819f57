/*
 * Shows a settings list of text rows and text-with-radio rows, filled by a presenter that it gets
 * through injection. initData must run first: it injects the presenter field and attaches this
 * fragment as the presenter's view. Only after that can onContentReady ask the presenter to load.
 * The loaded root comes back through onFunctionsLoaded and goes to the base list binding. Turning
 * the radio with id 11 on or off writes a user preference and posts an event on the shared bus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.SkipTailOption;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchTextItemView;

public class FunctionFragment extends SettingsListFragment implements FunctionView {

    /**
     * Set by FunctionFragmentInjector during initData and null before that, so onContentReady
     * depends on initData having run first.
     */
    FunctionPresenter presenter;

    @Override
    public FunctionType[] getFunctionTypes() {
        // Tells the base list which row kinds this screen uses.
        return new FunctionType[]{
                FunctionType.TEXT_ONE,
                FunctionType.TEXT_ONE_RADIO,
        };
    }

    @Override
    public void onContentReady(View view, Bundle savedInstanceState) {
        presenter.loadFunctions();
    }

    @Override
    public void initData() {
        createInjector().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onFunctionsLoaded(FunctionRoot functionRoot) {
        bindRoot(functionRoot);
    }

    @Override
    public <T extends TextOneRadio> void onTextRadioChanged(T t, SwitchTextItemView view) {
        // Radio 11 is the skip-tail switch: store it and broadcast the new state
        if (t.getRadioId() == 11) {
            // The preference is stored as the string "1" or "0". A failed write is only printed.
            UserPreferenceDao userPreferenceDao = BllApplication.INSTANCE.userScopeDataAccessComponent.getUserPreferenceDao();
            try {
                userPreferenceDao.setPreference("is_skip_tail", t.getOpened() ? "1" : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted after the write attempt whether or not it succeeded, and it carries the same
            // opened flag that was stored.
            EventBus.getInstance().post(new SkipTailOption(t.getOpened()));
        }
    }
}

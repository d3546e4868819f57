/*
 * Settings list for the skip-tail option, built from TEXT_ONE and TEXT_ONE_RADIO items that
 * SkipTailPresenter loads and showFunctions binds. When the radio with id 11 changes, its opened
 * state is saved as the user preference is_skip_tail and announced as a SkipTailOption on the
 * event bus. Other radio ids store and post nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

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

import javax.inject.Inject;

public class SkipTailFragment extends SettingsListFragment implements SkipTailView {

    @Inject
    SkipTailPresenter presenter;

    @Override
    public <T extends TextOneRadio> void onTextRadioChanged(T data, SwitchTextItemView itemView) {
        // Radio 11 is the skip-tail switch
        if (data.getRadioId() == 11) {
            // The DAO comes from the user-scoped data access component on the application
            // singleton, so that component must exist when a radio changes.
            UserPreferenceDao userPreferenceDao = BllApplication.INSTANCE.userScopeDataAccessComponent.getUserPreferenceDao();
            try {
                // Example: switching it on stores "1" and switching it off stores "0". A failing
                // write is only printed, and the event below is still posted.
                userPreferenceDao.setPreference("is_skip_tail", data.getOpened() ? "1" : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus
                    .getInstance()
                    .post(new SkipTailOption(data.getOpened()));
        } else {
            data.getRadioId().intValue();
        }
    }

    @Override
    public void initData() {
        createInjector().inject(this);
        presenter.attachView(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE, FunctionType.TEXT_ONE_RADIO};
    }

    @Override
    public void onContentReady(View contentView, Bundle savedInstanceState) {
        // Loading waits until the content view exists, and by then initData must already have
        // injected the presenter.
        presenter.loadFunctions();
    }

    @Override
    public void showFunctions(FunctionRoot functionRoot) {
        functionRoot.toString();
        bindRoot(functionRoot);
    }
}

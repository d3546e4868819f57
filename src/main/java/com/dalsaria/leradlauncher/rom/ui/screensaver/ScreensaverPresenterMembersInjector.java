/*
 * Sets the presenter's repository through the static injectRepository; injectMembers does nothing,
 * so the repository is set only when injectRepository is called directly.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;

import dagger.MembersInjector;

public final class ScreensaverPresenterMembersInjector implements MembersInjector<ScreensaverPresenter> {

    /**
     * 填充Repository
     *
     * @param instance Presenter
     * @param dataRepository Repository 实现
     */
    public static void injectRepository(ScreensaverPresenter instance, ScreensaverStore dataRepository) {
        instance.dataRepository = dataRepository;
    }

    @Override
    public void injectMembers(ScreensaverPresenter screensaverPresenter) {

    }
}

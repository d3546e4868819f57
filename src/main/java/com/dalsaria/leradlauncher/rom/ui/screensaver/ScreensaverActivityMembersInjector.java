/*
 * Assigns the activity's presenter field, building the presenter through
 * ScreensaverPresenterFactory with the activity itself as the view.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import dagger.MembersInjector;

public final class ScreensaverActivityMembersInjector implements MembersInjector<ScreensaverActivity> {

    @Override
    public void injectMembers(ScreensaverActivity instance) {
        injectPresenter(instance, ScreensaverPresenterFactory.newInstance(instance));
    }

    public static void injectPresenter(ScreensaverActivity instance, ScreensaverPresenter presenter) {
        instance.presenter = presenter;
    }
}

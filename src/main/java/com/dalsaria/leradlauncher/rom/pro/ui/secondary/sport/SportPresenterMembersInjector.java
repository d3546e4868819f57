/*
 * Assigns the two package-private repository fields of an existing SportPresenter. The presenter's
 * load and follow methods dereference these fields, so both setters must run before those methods
 * are called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;

public final class SportPresenterMembersInjector {

    public static void setSportRepository(
            SportPresenter instance, SportApi sportRepository) {
        instance.sportRepository = sportRepository;
    }

    public static void setFollowRepository(
            SportPresenter instance, MediaPlayRecordApi followRepository) {
        instance.followRepository = followRepository;
    }
}

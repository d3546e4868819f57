package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;

import io.reactivex.g_2;

public interface FootballApi {
    /**
     * Event ID is an int here but a long in SportApi.getSportLiveUrl.
     */
    g_2<FootballPlayerRoot> getFootballPlayer(int eventId);
}

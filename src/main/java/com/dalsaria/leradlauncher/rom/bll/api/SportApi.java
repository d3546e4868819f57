package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMoreParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;

import io.reactivex.g_2;

public interface SportApi {

    g_2<SportLeagueRoot> getLeagueList();

    /**
     * Team list for one league; getTeamMore takes a parameter object instead.
     */
    g_2<SportTeamRoot> getTeamList(int leagueId);

    g_2<SportTeamRoot> getTeamMore(SportTeamMoreParam teamMoreParam);

    g_2<SportRoot> getSportList(int sportId, int leagueId);

    /**
     * The live URL depends on the event, bit type, orientation and system IDs together.
     */
    g_2<String> getSportLiveUrl(long eventId, int bitType, int orientationId, int sysId);

    /**
     * Category is a long here, unlike the int league IDs.
     */
    g_2<SportLeftMenuRoot> getLeftMenu(long cat);
}

/*
 * Declares Observable queries for sports data: the league list, teams for a league id, more teams
 * from a SportTeamMoreParam, sport lists by sport and league id, a live URL string for an event,
 * and a left menu by category; getTeamList and getSportList take the same kind of league id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMoreParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;

import io.reactivex.Observable;

public interface SportApi {

    Observable<SportLeagueRoot> getLeagueList();

    Observable<SportTeamRoot> getTeamList(int leagueId);

    Observable<SportTeamRoot> getTeamMore(SportTeamMoreParam teamMoreParam);

    Observable<SportRoot> getSportList(int sportId, int leagueId);

    Observable<String> getSportLiveUrl(long eventId, int bitType, int orientationId, int sysId);

    Observable<SportLeftMenuRoot> getLeftMenu(long cat);
}

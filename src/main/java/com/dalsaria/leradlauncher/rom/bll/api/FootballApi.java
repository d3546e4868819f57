/*
 * Declares one Observable query that returns a FootballPlayerRoot for an integer event id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;

import io.reactivex.Observable;

public interface FootballApi {
    Observable<FootballPlayerRoot> getFootballPlayer(int eventId);
}

/*
 * Declares one Observable query returning a list of PlaybackItemComb for a single integer
 * argument.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import java.util.List;

import io.reactivex.Observable;

public interface PlaybackApi {

    Observable<List<PlaybackItemComb>> getPlaybackItems(int intExtra);
}

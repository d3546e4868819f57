package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;

/**
 * One playback source of a film with the download state of the app that plays it.
 */
public class PlaybackItemComb {
    private PlaybackItem playbackItem;
    private AppDownloadComb appDownloadComb;

    public PlaybackItemComb(PlaybackItem playbackItem, AppDownloadComb appDownloadComb) {
        this.playbackItem = playbackItem;
        this.appDownloadComb = appDownloadComb;
    }

    public PlaybackItem getPlaybackItem() {
        return playbackItem;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }
}

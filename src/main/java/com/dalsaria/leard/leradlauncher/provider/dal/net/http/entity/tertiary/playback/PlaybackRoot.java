package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

import java.util.List;

public class PlaybackRoot {

    private List<PlaybackItem> playbackItems;

    public List<PlaybackItem> getPlaybackItems() {
        return playbackItems;
    }
}

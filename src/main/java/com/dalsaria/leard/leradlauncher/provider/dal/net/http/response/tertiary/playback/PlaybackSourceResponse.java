/*
 * Holds the parsed body of a playback source reply: Gson fills playbackRoot from the JSON key
 * data, alongside whatever BaseHttpResponse itself maps.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.playback;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class PlaybackSourceResponse extends BaseHttpResponse {

    /**
     * The Java field name differs from the wire name, so this annotation is what binds the
     * payload; renaming the field is harmless, but changing the string breaks parsing.
     */
    @SerializedName("data")
    private PlaybackRoot playbackRoot;

    /**
     * Returns null when the reply had no data key or it was JSON null.
     */
    public PlaybackRoot getPlaybackRoot() {
        return playbackRoot;
    }

    public void setPlaybackRoot(PlaybackRoot playbackRoot) {
        this.playbackRoot = playbackRoot;
    }
}

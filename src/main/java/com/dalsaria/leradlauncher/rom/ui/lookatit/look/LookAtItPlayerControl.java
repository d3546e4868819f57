/*
 * Playback commands for a feed item, including stop-and-report variants and a state query.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import com.dalsaria.hqplayer.constant.HqPlayerState;

public interface LookAtItPlayerControl {
    void resumeOrPlay();

    void pause();

    void stopAndReport();

    void pauseAndReport();

    HqPlayerState getPlayerState();
}

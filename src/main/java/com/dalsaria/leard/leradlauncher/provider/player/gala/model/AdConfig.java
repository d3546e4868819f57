package com.dalsaria.leard.leradlauncher.provider.player.gala.model;

/**
 * State of the programme that the Gala player plays, shared through GalaPlayerManager.
 */
public class AdConfig {
    /**
     * Playback state: 0 idle, 1 playing, 2 paused, 3 finished, 4 preview of a paid programme.
     */
    public int positionX;
    /**
     * Layer mode of the player: 1 windowed, 2 full screen.
     */
    public int positionY;
    /**
     * Where the closing credits start, in milliseconds; 0 when unknown.
     */
    public int type;
    /**
     * Whether the closing credits are skipped.
     */
    public boolean skippable;
    /**
     * The programme on the player; null while none.
     */
    public Object content;
    /**
     * Picture ratio: 1 original, 3 for 16:9, 2 for 4:3.
     */
    public int count = 1;
    public int defaultBitStreamId;
    public int selectedBitStreamId;

    public void start() {
        positionX = 1;
    }

    public void stop() {
        positionX = 0;
        content = null;
    }

}

package com.dalsaria.leard.leradlauncher.provider.player.gala;

import com.dalsaria.leard.leradlauncher.provider.player.gala.listener.PlayerEventListener;
import com.dalsaria.leard.leradlauncher.provider.player.gala.model.AdConfig;
import com.norlelor.sdk.player.BitStreamType;
import com.norlelor.sdk.player.VideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the one Gala SDK player of the app, the bit streams of its programme and the shared
 * AdConfig that the player views and the play settings read and write.
 */
public class GalaPlayerManager {
    /**
     * Length of a programme on the SDK stand-in, which fetches no media (ms).
     */
    private static final int PROGRAMME_LENGTH = 45 * 60 * 1000;
    private static final GalaPlayerManager instance = new GalaPlayerManager();

    private final AdConfig adModel = new AdConfig();
    private final Map<Integer, BitStreamType> streams = new LinkedHashMap<>();
    private final List<PlayerEventListener> listeners = new ArrayList<>();
    private VideoPlayer player;

    public static GalaPlayerManager getInstance() {
        return instance;
    }

    public AdConfig getAdModel() {
        return adModel;
    }

    public AdConfig getConfig() {
        return adModel;
    }

    /**
     * The streams of the programme by id (1 SD, 2 HD, 4 720p, 5 1080p, 10 4K); empty while no
     * player exists.
     */
    public Map<Integer, BitStreamType> getStreams() {
        return streams;
    }

    /**
     * Whether the SDK is ready to create players.
     */
    public boolean isAdPlaying() {
        return true;
    }

    /**
     * A new player replaces the one before; HD plays unless a stream was chosen. The SDK's stream
     * access: 0 VIP, 1 logged in, 2 everyone.
     */
    public VideoPlayer createPlayer() {
        release();
        player = new VideoPlayer(PROGRAMME_LENGTH);
        streams.put(1, new BitStreamType(2));
        streams.put(2, new BitStreamType(2));
        streams.put(4, new BitStreamType(1));
        streams.put(5, new BitStreamType(0));
        adModel.defaultBitStreamId = 2;
        adModel.content = player;
        return player;
    }

    public void registerListener(PlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(PlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Resumes the paused player, e.g. after the user changed.
     */
    public void play() {
        if (player != null && player.isPaused()) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.pause();
            player = null;
        }
        streams.clear();
        adModel.stop();
    }
}

/*
 * Holds playback settings (loop count, candidate player types, render and scale type, mute flag
 * and frame-drop value) in an object that can only be made through the nested builder. Callers
 * create a PlayerConfigBuilder, chain its setters, then call build(), which copies each builder
 * field into a new PlayerConfig. The config has getters only and no setters.
 */
package com.dalsaria.hqplayer.config;

import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.constant.HqScaleType;

public class PlayerConfig {
    private int loopCount;
    private HqPlayerType[] playerTypes;
    private HqRenderType renderType;
    private HqScaleType scaleType;
    private boolean muted;
    private int frameDrop;

    public int getFrameDrop() {
        return frameDrop;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public HqPlayerType[] getPlayerTypes() {
        return playerTypes;
    }

    public HqRenderType getRenderType() {
        return renderType;
    }

    public HqScaleType getScaleType() {
        return scaleType;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Copies the builder's values, so changing the builder after build() leaves a built config
     * unchanged, except through the playerTypes array, which both share.
     */
    private PlayerConfig(PlayerConfigBuilder builder) {
        this.loopCount = builder.loopCount;
        this.renderType = builder.renderType;
        this.muted = builder.muted;
        this.frameDrop = builder.frameDrop;
        this.scaleType = builder.scaleType;
        this.playerTypes = builder.playerTypes;
    }


    public static class PlayerConfigBuilder {
        private boolean muted = false;
        private int loopCount = 1;
        private HqRenderType renderType = HqRenderType.TEXTURE_VIEW;
        /**
         * The default -2 lies outside the -1 to 120 range that IjkHqPlayer accepts for its
         * framedrop option.
         */
        private int frameDrop = -2;
        private HqScaleType scaleType = HqScaleType.CENTER;
        /**
         * Defaults to a single EXO_PLAYER entry. setPlayerTypes replaces the whole array, and
         * calling it with no arguments stores an empty array.
         */
        private HqPlayerType[] playerTypes = new HqPlayerType[]{HqPlayerType.EXO_PLAYER};

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        public PlayerConfigBuilder setLoopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public PlayerConfigBuilder setPlayerTypes(HqPlayerType... playerTypes) {
            this.playerTypes = playerTypes;
            return this;
        }

        public PlayerConfigBuilder setRenderType(HqRenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        public PlayerConfigBuilder setScaleType(HqScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public PlayerConfigBuilder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }
    }
}

package com.dalsaria.hqplayer.constant;

/**
 * 播放内核
 */
public enum HqPlayerType {
    EXO_PLAYER,
    IJK_PLAYER_SOFT,
    IJK_PLAYER_HARD,
    SYSTEM_PLAYER,
    UNKNOWN_PLAYER
}

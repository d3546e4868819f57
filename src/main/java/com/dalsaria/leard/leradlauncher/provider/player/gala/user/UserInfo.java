package com.dalsaria.leard.leradlauncher.provider.player.gala.user;

/**
 * Posted on the event bus when the player's user changes; isVip tells whether VIP programmes may
 * play.
 */
public class UserInfo {
    public boolean isVip;

}

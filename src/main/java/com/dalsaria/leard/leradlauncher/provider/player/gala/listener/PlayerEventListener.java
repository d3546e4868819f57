package com.dalsaria.leard.leradlauncher.provider.player.gala.listener;

/**
 * A view that follows the events of the Gala player; GalaPlayerManager keeps it while it plays.
 */
public interface PlayerEventListener {
}

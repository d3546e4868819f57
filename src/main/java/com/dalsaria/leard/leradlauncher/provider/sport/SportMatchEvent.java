package com.dalsaria.leard.leradlauncher.provider.sport;

/**
 * Posted on the event bus about one match or team: action 1 when its home menu entry was updated,
 * action 2 when the user asked to follow or unfollow it.
 */
public class SportMatchEvent {
    private final int matchId;
    private final int action;

    public SportMatchEvent(int matchId, int action) {
        this.matchId = matchId;
        this.action = action;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public int getAction() {
        return action;
    }
}

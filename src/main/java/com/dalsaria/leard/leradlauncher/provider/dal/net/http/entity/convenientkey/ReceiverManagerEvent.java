package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

public class ReceiverManagerEvent {

    private int type;
    private int state;
    private String action;

    public ReceiverManagerEvent() {
    }

    public ReceiverManagerEvent(int state, String action, int type) {
        this.state = state;
        this.action = action;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}

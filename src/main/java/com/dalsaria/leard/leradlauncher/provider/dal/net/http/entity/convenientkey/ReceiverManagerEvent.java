package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

public class ReceiverManagerEvent {

    private int type;
    private int state;

    public ReceiverManagerEvent() {
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}

package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwoRadio extends TextTwo {

    private boolean opened;

    public boolean getOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}

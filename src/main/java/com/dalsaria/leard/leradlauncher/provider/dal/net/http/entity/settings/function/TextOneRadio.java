package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOneRadio extends TextOne {

    private Integer radioId;
    private Boolean opened;

    public Integer getRadioId() {
        return radioId;
    }

    public Boolean getOpened() {
        return opened;
    }

    public void setRadioId(Integer radioId) {
        this.radioId = radioId;
    }

    public void setOpened(Boolean opened) {
        this.opened = opened;
    }
}

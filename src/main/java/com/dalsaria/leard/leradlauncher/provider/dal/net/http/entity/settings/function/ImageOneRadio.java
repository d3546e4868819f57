package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOneRadio extends ImageOne {

    private Integer radioId;
    private boolean checked;

    public Integer getRadioId() {
        return radioId;
    }

    public void setRadioId(Integer radioId) {
        this.radioId = radioId;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

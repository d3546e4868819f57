package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOneCheck extends ImageOne {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOneRadio extends ImageOne {

    private int iconRes;
    private String subTitle;
    private int radioId;
    private boolean checked;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setRadioId(int radioId) {
        this.radioId = radioId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

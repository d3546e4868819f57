package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOneRadio extends ImageOne {

    private Integer iconRes;
    private String subTitle;
    private Integer radioId;
    private boolean checked;

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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

package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwoSelection extends TextTwo {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

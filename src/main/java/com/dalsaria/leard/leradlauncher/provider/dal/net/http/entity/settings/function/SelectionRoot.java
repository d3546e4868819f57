package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class SelectionRoot extends FunctionRoot {

    private int currentSelectionPosition;

    public int getCurrentSelectionPosition() {
        return currentSelectionPosition;
    }

    public void setCurrentSelectionPosition(int currentSelectionPosition) {
        this.currentSelectionPosition = currentSelectionPosition;
    }
}

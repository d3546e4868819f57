package com.dalsaria.leradlauncher.rom.bean.event;

public class UpdataChangeDataEvent {

    public int addNum;

    public UpdataChangeDataEvent() {
    }

    public UpdataChangeDataEvent(int addNum) {
        this.addNum = addNum;
    }
}

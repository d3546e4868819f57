/*
 * Serializable bus event carrying one info string, which ChildInfoObserver writes onto the parent
 * settings info tile.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event;

import java.io.Serializable;

/**
 * @des 修改个人信息事件
 */
public class ChildInfoState implements Serializable {

    private String info;

    public ChildInfoState(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}

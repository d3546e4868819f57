/*
 * Callbacks around a height change: start, each applied height, end.
 */
package com.dalsaria.leradlauncher.rom.heightanim;

/**
 * 自动改变高度时通知
 */
public interface AutoHeightListener {

    void onStart();

    void onHeightChanged(int height);

    void onEnd();
}

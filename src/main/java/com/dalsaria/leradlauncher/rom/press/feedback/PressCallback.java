/*
 * Hook that PressFeedback calls with the host view when a press is released.
 */
package com.dalsaria.leradlauncher.rom.press.feedback;

import android.view.View;

/**
 * 按压结束的时候的回调
 */

public interface PressCallback {
    void onPress(View view);
}

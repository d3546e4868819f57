/*
 * Event object carrying the jump config of a chosen episode, posted on the event bus when an
 * episode with an IQiyiJumpParam is clicked. It is Serializable and exposes the config plus a
 * paused flag, which reads false for instances made by this constructor.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.jump;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;

import java.io.Serializable;

public class PlayJumpState implements Serializable {

    private JumpConfig jumpConfig;
    private boolean paused;

    /**
     * jumpConfig must be non-null, because getParam is called on it right away.
     */
    public PlayJumpState(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
        JumpParam param = jumpConfig.getParam();
        if (param instanceof IQiyiJumpParam) {
            String message = "((IQiyiJumpParam) param)findPosition:" + param;

        }
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public boolean isPaused() {
        return paused;
    }
}

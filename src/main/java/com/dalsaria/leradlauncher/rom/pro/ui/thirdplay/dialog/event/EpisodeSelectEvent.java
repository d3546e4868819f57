/*
 * A serializable event that carries the jump config of the episode being switched to. It also
 * carries a paused flag, so receivers know whether playback was paused at the time of the switch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.event;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;

import java.io.Serializable;

/**
 * description:切换剧集事件
 */
public class EpisodeSelectEvent implements Serializable {

    private JumpConfig jumpConfig;
    private boolean paused;

    public EpisodeSelectEvent(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
        // jumpConfig must not be null, because its param is read immediately during construction.
        JumpParam param = jumpConfig.getParam();
        if (param instanceof IQiyiJumpParam) {
            String message = "((IQiyiJumpParam) param)findPosition:" + param;
        }
    }

    /**
     * With the one-argument constructor, paused stays false. This overload delegates first and
     * then sets the flag, so the given value always wins.
     */
    public EpisodeSelectEvent(JumpConfig jumpConfig, boolean isPaused) {
        this(jumpConfig);
        this.paused = isPaused;
    }

    /**
     * The flag stays mutable after construction, so a receiver can update it on the same event
     * object.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}

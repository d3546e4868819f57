/*
 * Carries one click from the home first-screen settings as one of three payloads: an action
 * string, a JumpType with an optional extra object, or a JumpConfig. Each constructor sets only
 * its own fields and leaves the rest null, so a receiver must check which getter returns a value.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.event;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFirstScreenClickEvent
{
    public HomeFirstScreenClickEvent(String action)
    {
        this.action = action;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getAction() {
        return action;
    }

    private String action;
    public enum JumpType
    {
        ADD_APP_SHORTCUT,
        APP_SHORTCUT
    }
    private JumpType jumpType;

    public JumpType getJumpType() { return jumpType; }

    public Object getExtra()
    {
        return this.extra;
    }

    private Object extra;

    public HomeFirstScreenClickEvent(JumpType jumpType)
    {
        this.jumpType = jumpType;
    }

    public HomeFirstScreenClickEvent(JumpType jumpType, Object extra) {
        this.jumpType = jumpType;
        this.extra = extra;
    }

    public HomeFirstScreenClickEvent(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    private JumpConfig jumpConfig;

}

/*
 * Serializable carrier for a password event's type, launcher tag and password;
 * ChildFinishQuitActivity receives it over the event bus and acts on its type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model;

import java.io.Serializable;

/**
 * 数据的传输的bean
 *
 */

public class PasswordConfig implements Serializable {
    /**
     * ChildFinishQuitActivity compares this against 2 to decide whether to finish.
     */
    private int type;
    private String launcherTag;
    private String passWord;
    
    public PasswordConfig() {
        
    }
    
    public String getLauncherTag() {
        return launcherTag;
    }
    
    public int getType() {
        return type;
    }
    
    public void setLauncherTag(String launcherTag) {
        this.launcherTag = launcherTag;
    }
    
    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}

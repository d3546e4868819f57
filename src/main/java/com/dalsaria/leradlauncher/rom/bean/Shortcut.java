/*
 * Holds a launcher shortcut: its ShortcutType, display name, package name, optional icon URL and
 * jump link, plus a selection flag changed through setSelected.
 */
package com.dalsaria.leradlauncher.rom.bean;

public class Shortcut {


    /**
     * ShortcutType : 快捷方式类型，普通应用，系统应用，视频猫
     * name : 快捷键图标名字
     * packageName : 包名
     * iconUrl : 图标链接
     * jumpLink : 跳转链接
     */

    private ShortcutType type;
    private String name;
    private String packageName;
    private String iconUrl;
    private String jumpLink;
    /**
     * No constructor sets this, so every new Shortcut starts unselected (false) until setSelected
     * is called.
     */
    private boolean isSelected;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public ShortcutType getType() {
        return type;
    }

    public void setType(ShortcutType type) {
        this.type = type;
    }

    /**
     * Leaves every reference field null and isSelected false; the setters fill them in afterwards.
     */
    public Shortcut() {
    }

    /**
     * Delegates to the five-argument constructor with iconUrl and jumpLink null, so callers of
     * getIconUrl or getJumpLink must handle null.
     */
    public Shortcut(ShortcutType type, String name, String packageName) {
        this(type, name, packageName, null, null);
    }

    public Shortcut(ShortcutType type, String name, String packageName, String iconUrl, String jumpLink) {
        this.type = type;
        this.name = name;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.jumpLink = jumpLink;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public enum ShortcutType {
        THIRD_APP,          //普通应用
        SYSTEM_APP,         //系统应用
        VIDEO_CAT           //视频猫
    }
}

/*
 * Describes one video menu entry that Gson reads from JSON. It holds a title, id, icon, an extra
 * string, a JumpConfig, two integer type codes, start and end colour strings and a display value,
 * each with a getter and setter.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoMenu implements Serializable{

    private String title;
    /**
     * The JSON key ctype lands in cType, which is read through getcType.
     */
    @SerializedName("ctype")
    private Integer cType;
    /**
     * The JSON key rtype lands in type, so getType returns the rtype value and not ctype; the two
     * are easy to confuse.
     */
    @SerializedName("rtype")
    private Integer type;
    private String extra;
    private JumpConfig jumpConfig;
    private String id;
    private String icon;

    /**
     * The colours are held as raw strings; nothing here parses them into colour values.
     */
    @SerializedName("color_start")
    private String colorStart;

    @SerializedName("color_end")
    private String colorEnd;

    /**
     * This is boxed like the type codes, so it is null when the JSON omits it, and unboxing a null
     * throws.
     */
    private Integer display;

    public String getColorEnd() {
        return colorEnd;
    }

    public String getColorStart() {
        return colorStart;
    }

    public Integer getDisplay() {
        return display;
    }

    public String getExtra() {
        return extra;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Integer getcType() {
        return cType;
    }

    public void setColorEnd(String colorEnd) {
        this.colorEnd = colorEnd;
    }

    public void setColorStart(String colorStart) {
        this.colorStart = colorStart;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setcType(Integer cType) {
        this.cType = cType;
    }
}

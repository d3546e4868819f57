package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

/**
 * A message from the message list (/v1/message/getnewlist) or a push, kept in the message table
 * with its read state. The jump target is stored as JSON in jumpConfigJson.
 */
public class Message implements Serializable, Comparable<Message> {
    @Column
    Integer id;
    @Column
    String title;
    @Column
    String subTitle;
    @Column
    String img;
    @Column
    Integer innerType;
    @Column
    Integer isForce;
    @Column
    Integer status;
    @Column
    String jumpConfigJson;
    @Column
    Long date;
    JumpConfig jumpConfig;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImg() {
        return img;
    }

    public Integer getInnerType() {
        return innerType;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    /** UNREAD while no status has been stored. */
    public Integer getStatus() {
        return status == null ? MessageStatus.UNREAD.ordinal() : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getJumpConfigJson() {
        return jumpConfigJson;
    }

    public void setJumpConfigJson(String jumpConfigJson) {
        this.jumpConfigJson = jumpConfigJson;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    /** The date the message was sent, or defaultValue when it has none. */
    public long getDate(long defaultValue) {
        return date == null ? defaultValue : date;
    }

    public Long getCreateTime() {
        return date;
    }

    /** Newest first. */
    @Override
    public int compareTo(Message other) {
        return Long.compare(other.getDate(0), getDate(0));
    }
}

package com.dalsaria.alps.tools.database.entity;

/**
 * 统计事件，Event_RORM 把它存进 Event 表。status 1 为未上传，3 为已上传。
 */
public class Event {
    Integer id;
    Integer status;
    Long insertTime;
    String className;
    String content;
    String action;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "Event{id=" + id + ", status=" + status + ", insertTime=" + insertTime + ", className=" + className
                + ", content=" + content + ", action=" + action + "}";
    }
}

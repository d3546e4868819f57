/*
 * Holds whether messages are active, together with a list of PushEvent read from the JSON key
 * msgList. getStatus turns a missing status into 0, and getActiveStatus is true only for status 1.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.dalsaria.ralrerix.entity.push.PushEvent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageActive implements Serializable {

    /**
     * status : 1 表示开放
     */
    private Integer status;
    @SerializedName("msgList")
    private List<PushEvent> pushEvents;

    public boolean getActiveStatus() {
        // Goes through getStatus, which turns null into 0, so unboxing a missing status cannot
        // throw and counts as inactive.
        return getStatus() == 1;
    }

    public List<PushEvent> getPushEvents() {
        return pushEvents;
    }

    /**
     * Returns 0 instead of null when status was never set.
     */
    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public void setPushEvents(List<PushEvent> pushEvents) {
        this.pushEvents = pushEvents;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "MessageActiveResponse{" +
                "pushEvents=" + pushEvents +
                ", status=" + status +
                '}';
    }

}

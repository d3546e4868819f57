/*
 * Push message payload that extends SignalEvent with a show flag, end date, signal code, fixed
 * time and current time. toString prints the flag, code and time along with the inherited id, type
 * and items.
 */
package com.dalsaria.ralrerix.entity.push;

import com.dalsaria.ralrerix.signal.SignalEvent;

import java.io.Serializable;

public class PushEvent extends SignalEvent implements Serializable {
    private Boolean isShow = false;
    private Long endDate;
    private Integer signalCode;
    private Long fixedTime;

    private long currentTime;

    public boolean isShow() {
        // A null flag reads as false.
        return isShow == null ? false : isShow;
    }

    @Override
    public String toString() {
        return "PushEvent{" +
                "isShow=" + isShow +
                ", signalCode=" + signalCode +
                ", currentTime=" + currentTime +
                ", id=" + id +
                ", type=" + type +
                ", items=" + items +
                '}';
    }
}

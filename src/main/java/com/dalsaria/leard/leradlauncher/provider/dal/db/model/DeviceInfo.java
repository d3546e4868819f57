/*
 * Holds a device's identifier, activation code and activation state as a persisted row, and
 * exposes a shared mutable instance in mDeviceInfo whose state starts at DEVICE_ACTIVE_STATE_FAIL.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public static final int DEVICE_ACTIVE_STATE_FAIL = 0;
    public static final int DEVICE_ACTIVE_STATE_SUCCESS = 1;
    /**
     * Public, static and not final, so any caller may replace or change the shared instance; the
     * static block sets its state to 0.
     */
    public static DeviceInfo mDeviceInfo = new DeviceInfo();

    @Column
    String deviceActiveCode;

    @Column
    String deviceId;

    @Column
    Integer deviceState;

    public DeviceInfo() {
    }

    public DeviceInfo(Integer deviceState, String deviceId, String deviceActiveCode) {
        this.deviceState = deviceState;
        this.deviceId = deviceId;
        this.deviceActiveCode = deviceActiveCode;
    }

    public String getDeviceActiveCode() {
        return this.deviceActiveCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Integer getDeviceState() {
        // A null state reads as 0, the same value as DEVICE_ACTIVE_STATE_FAIL, so an unset device
        // counts as not activated.
        return this.deviceState == null ? 0 : deviceState;
    }

    public void setDeviceActiveCode(String deviceActiveCode) {
        this.deviceActiveCode = deviceActiveCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public String toString() {
        return "DeviceInfo{deviceState=" + deviceState + ", deviceId='" + deviceId + '\'' + ", deviceActiveCode='" + deviceActiveCode + '\'' + '}';
    }

    static {
        mDeviceInfo.setDeviceState(0);
    }
}

/*
 * Holds one snapshot of device status: CPU temperature, cache total, used and percent, and device
 * storage total, used and percent. Every value is kept as a string and only set and read back
 * through accessors, with nothing parsed or computed here, and toString joins all seven into one
 * line.
 */
package com.dalsaria.alps.tools.http.entity;

public class DeviceInfo {

    private String cpuTemperature;

    private String cacheTotal;

    private String cacheUsed;

    /**
     * Stored as given next to the cache total and used values; nothing here derives it from them
     * or checks that they agree.
     */
    private String cacheUsedPercent;

    private String deviceSpaceTotal;

    private String deviceSpaceUsed;

    /**
     * Like the cache percent, this is not computed from the storage total and used values.
     */
    private String spaceUsedPercent;

    public String getCacheTotal() {

        return cacheTotal;
    }

    public String getCacheUsed() {

        return cacheUsed;
    }

    public String getCacheUsedPercent() {

        return cacheUsedPercent;
    }

    public String getCpuTemperature() {

        return cpuTemperature;
    }

    public String getDeviceSpaceTotal() {

        return deviceSpaceTotal;
    }

    public String getDeviceSpaceUsed() {

        return deviceSpaceUsed;
    }

    public String getSpaceUsedPercent() {

        return spaceUsedPercent;
    }

    public void setCacheTotal(String cacheTotal) {

        this.cacheTotal = cacheTotal;
    }

    public void setCacheUsed(String cacheUsed) {

        this.cacheUsed = cacheUsed;
    }

    public void setCacheUsedPercent(String cacheUsedPercent) {

        this.cacheUsedPercent = cacheUsedPercent;
    }

    public void setCpuTemperature(String cpuTemperature) {

        this.cpuTemperature = cpuTemperature;
    }

    public void setDeviceSpaceTotal(String deviceSpaceTotal) {

        this.deviceSpaceTotal = deviceSpaceTotal;
    }

    public void setDeviceSpaceUsed(String deviceSpaceUsed) {

        this.deviceSpaceUsed = deviceSpaceUsed;
    }

    public void setSpaceUsedPercent(String spaceUsedPercent) {

        this.spaceUsedPercent = spaceUsedPercent;
    }


    @Override
    public String toString() {

        // A field that was never set prints as null inside the quotes, e.g. cpuTemperature='null'.
        return "DeviceInfo{"
                       + "cpuTemperature='" + cpuTemperature + '\''
                       + ", cacheTotal='" + cacheTotal + '\''
                       + ", cacheUsed='" + cacheUsed + '\''
                       + ", cacheUsedPercent='" + cacheUsedPercent + '\''
                       + ", deviceSpaceTotal='" + deviceSpaceTotal + '\''
                       + ", deviceSpaceUsed='" + deviceSpaceUsed + '\''
                       + ", spaceUsedPercent='" + spaceUsedPercent + '\'' + '}';
    }
}

/*
 * Serializable bean describing one custom event: a type, an id, a key and value, a map, and a
 * separate logic map and URL. Only eventType, eventDotId, logicMap and logicalUrl have setters.
 * eventDotKey and eventDotValue have getters only, and eventDotMap is read only by toString.
 */
package com.dalsaria.ralrerix.hades.event;

import java.io.Serializable;
import java.util.Map;

public class CustomEventRoot implements Serializable {

    private Integer eventType;
    private String eventDotId;
    private String eventDotKey;
    private String eventDotValue;
    private Map<String, String> eventDotMap;

    private Map<String,String> logicMap;
    private String logicalUrl;

    public String getEventDotId() {
        return eventDotId;
    }

    public String getEventDotKey() {
        return eventDotKey;
    }

    public String getEventDotValue() {
        return eventDotValue;
    }


    public Integer getEventType() {
        return eventType;
    }

    public Map<String, String> getLogicMap() {
        return logicMap;
    }

    public String getLogicalUrl() {
        return logicalUrl;
    }

    public void setEventDotId(String eventDotId) {
        this.eventDotId = eventDotId;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setLogicMap(Map<String, String> logicMap) {
        this.logicMap = logicMap;
    }

    public void setLogicalUrl(String logicalUrl) {
        this.logicalUrl = logicalUrl;
    }

    /**
     * Strings are wrapped in single quotes and maps use their own toString. A null string
     * therefore prints as 'null' in quotes, while a null map or type prints as bare null.
     */
    @Override
    public String toString() {
        return "CustomEventRoot{" +
                "eventType=" + eventType +
                ", eventDotId='" + eventDotId + '\'' +
                ", eventDotKey='" + eventDotKey + '\'' +
                ", eventDotValue='" + eventDotValue + '\'' +
                ", eventDotMap=" + eventDotMap +
                ", logicMap=" + logicMap +
                ", logicalUrl='" + logicalUrl + '\'' +
                '}';
    }
}

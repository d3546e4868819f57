/*
 * Records, per app id, an impression id with its impression and participation counts and the app's
 * index, as a persisted row.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class ImpressionApp implements Serializable {

    @Column
    Integer appid;

    @Column
    Integer impressionCount;

    @Column
    Integer impressionId;

    @Column
    Integer index;

    @Column
    Long participationCount;

    public ImpressionApp() {
    }

    public Integer getAppid() {
        return this.appid;
    }

    public int getImpressionCount() {
        // Null counts and ids unbox to 0 here and in the next two getters, while getAppid and
        // getIndex return null as stored.
        return this.impressionCount == null ? 0 : impressionCount;
    }

    public int getImpressionId() {
        return this.impressionId == null ? 0 : impressionId;
    }

    public Integer getIndex() {
        return this.index;
    }

    public long getParticipationCount() {
        return this.participationCount == null ? 0L : participationCount;
    }

    public void setAppid(Integer appid) {
        this.appid = appid;
    }

    public void setImpressionCount(Integer impressionCount) {
        this.impressionCount = impressionCount;
    }

    public void setImpressionId(Integer impressionId) {
        this.impressionId = impressionId;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setParticipationCount(Long participationCount) {
        this.participationCount = participationCount;
    }

    /**
     * Sets every column except index, which stays null until setIndex is called; boxed arguments
     * are stored as given, so nulls later read as 0 through the primitive getters.
     */
    public ImpressionApp(Integer appid, Integer impressionId, Integer impressionCount, Long participationCount) {
        this.appid = appid;
        this.impressionId = impressionId;
        this.impressionCount = impressionCount;
        this.participationCount = participationCount;
    }
}

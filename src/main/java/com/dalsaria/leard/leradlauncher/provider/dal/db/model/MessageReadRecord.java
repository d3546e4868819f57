/*
 * Persists the read state of one message, keyed by its id, with its type, a force flag and a
 * status whose named values are STATUS_READ and STATUS_DEL.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

public class MessageReadRecord implements Serializable {
    public static final int STATUS_DEL = 2;
    public static final int STATUS_READ = 1;

    @Column
    Integer id;

    @Column
    Integer isForce;

    @Column
    Integer status;

    @Column
    Integer type;

    public MessageReadRecord() {
    }

    public Integer getId() {
        // All four getters return the boxed value as stored, so a record built with the
        // no-argument constructor yields null for each field.
        return this.id;
    }

    public Integer getIsForce() {
        return this.isForce;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getType() {
        return this.type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String toString() {
        return "MessageReadRecord{id='" + this.id + '\'' + ", type=" + this.type + ", isForce=" + this.isForce + ", status=" + this.status + '}';
    }

    /**
     * Takes primitives and boxes each one, so a record built here holds no null field until a
     * setter passes null.
     */
    public MessageReadRecord(int id, int type, int isForce, int status) {
        this.id = Integer.valueOf(id);
        this.type = Integer.valueOf(type);
        this.isForce = Integer.valueOf(isForce);
        this.status = Integer.valueOf(status);
    }
}

/*
 * Payment result with an id, a gcid and an order number. The JSON keys gcid and orderno map to
 * camelCase fields. objectFromData parses a JSON string into an instance.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayResult implements Serializable {

    private Integer id;
    /**
     * The accessors for this field are named getgCid and setgCid.
     */
    @SerializedName("gcid")
    private String gCid;
    @SerializedName("orderno")
    private String orderNo;

    /**
     * Builds a new Gson for each call. Gson returns null for a null string, and malformed JSON
     * throws a JsonSyntaxException.
     */
    public static PayResult objectFromData(String str) {
        return new Gson().fromJson(str, PayResult.class);
    }

    public Integer getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getgCid() {
        return gCid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setgCid(String gCid) {
        this.gCid = gCid;
    }
}

/*
 * Carries a custom-event reporting config that Gson deserializes: a switch flag and a list of
 * key/value params, which formatParams flattens into a string map.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 自定义事件上报实体类
 */
public class StatisticParamsInfo implements Serializable {

    /**
     * The JSON key is switch, a Java reserved word, so the field needs another name and this
     * annotation maps the key to it.
     */
    @SerializedName("switch")
    private Integer switchFlag;
    @SerializedName("params")
    private List<KeyValueParam> keyValueParamList;

    /**
     * 格式化参数集合
     */
    public Map<String, String> formatParams() {
        // A fresh map is returned on every path, empty when the list is null or has no entries,
        // and never null.
        Map<String, String> paramsMap = new HashMap<>();
        if (keyValueParamList == null || keyValueParamList.size() == 0)
            return paramsMap;
        for (KeyValueParam param : keyValueParamList) {
            String key = param.getKey();
            String val = param.getVal();
            // Entries whose key or value is null or empty are dropped; for example, key "a" with
            // value "" never reaches the map.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val))
                continue;
            // A repeated key overwrites the earlier entry, so the last one in list order wins.
            paramsMap.put(key, val);
        }
        return paramsMap;
    }

    public List<KeyValueParam> getKeyValueParamList() {
        return keyValueParamList;
    }

    public Integer getSwitchFlag() {
        // This is boxed, so it is null when the JSON has no switch key.
        return switchFlag;
    }

    public void setKeyValueParamList(List<KeyValueParam> keyValueParamList) {
        this.keyValueParamList = keyValueParamList;
    }

    public void setSwitchFlag(Integer switchFlag) {
        this.switchFlag = switchFlag;
    }

    @Override
    public String toString() {
        return "StatisticParamsInfo{" +
                "switchFlag=" + switchFlag +
                ", keyValueParamList=" + keyValueParamList +
                '}';
    }
}

package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

/**
 * One statistics parameter: a key and its value.
 */
public class KeyValueParam implements Serializable {

    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}

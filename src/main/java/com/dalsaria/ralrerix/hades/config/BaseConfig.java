/*
 * Public app key and channel fields shared by the statistics configuration classes.
 */
package com.dalsaria.ralrerix.hades.config;

public class BaseConfig {
    public String appKey;
    public String channel;

}

/*
 * Configuration that carries only the inherited app key and channel, both set in its constructor.
 */
package com.dalsaria.ralrerix.hades.config;

/**
 * Custom statistics Simple配置选项
 */
public class SimpleConfig extends BaseConfig {
    public SimpleConfig(String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
    }
}

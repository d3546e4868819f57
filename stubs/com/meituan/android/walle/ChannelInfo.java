// Stand-in for the Walle channel library (not served by any registry): written from the project's ChannelReader.
package com.meituan.android.walle;

/**
 * Stand-in for the Walle channel library's channel info: the channel written into the APK.
 */
public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}

/*
 * A callback that receives a single String value once it is ready.
 */
package com.dalvino.downloader;

public interface ValueCallback {
    void onValueReady(final String sysValue);
}

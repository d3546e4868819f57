/*
 * Hands out the process-wide DownloadManager singleton instead of building a new manager.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.download;

public class PhrikeModule {
    public DownloadManager createDownloadManager() {
        return DownloadManager.getInstance();
    }
}

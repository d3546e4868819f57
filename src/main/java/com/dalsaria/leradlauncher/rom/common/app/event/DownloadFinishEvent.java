package com.dalsaria.leradlauncher.rom.common.app.event;

/**
 * Bus event: the download of a package has finished, so its progress dialog closes.
 */
public class DownloadFinishEvent {
    private final String packageName;

    public DownloadFinishEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}

/*
 * Event holding a package name, posted by PackageChangeReceiver when one of two watched packages
 * is added.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

public class AppInstallEvent {

    private String packageName;

    public AppInstallEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}

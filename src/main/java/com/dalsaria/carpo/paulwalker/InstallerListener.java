package com.dalsaria.carpo.paulwalker;

import com.dalsaria.carpo.result.EmInstallerFailedType;

/**
 * Told by the installer (CarpoCreator) how each install or uninstall task goes.
 */
public interface InstallerListener {
    void onInstallerFinished(String taskId, String packageName, String apk, boolean isInstall);

    void onInstallerFailure(String taskId, String packageName, boolean isInstall, EmInstallerFailedType errorType, String errorMessage);

    void onInstallCancel(String taskId, String packageName);

    void onInstallerStart(String taskId, String packageName, boolean isInstall);

    void onInstallerPrepare(String taskId, String packageName);

    void onUninstallCancel(String taskId, String packageName);

    void onInstallerWaiting(String taskId, String packageName, boolean isInstall);
}

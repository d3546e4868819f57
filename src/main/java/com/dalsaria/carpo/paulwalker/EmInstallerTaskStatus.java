package com.dalsaria.carpo.paulwalker;

/** State of the installer's task for a package. */
public enum EmInstallerTaskStatus {
    EM_INSTALLER_TASK_STATUS_NONE,
    EM_INSTALLER_TASK_STATUS_IDLE,
    EM_INSTALLER_TASK_STATUS_STARTING
}

package com.dalsaria.carpo.result;

/** Why an install task failed. */
public enum EmInstallerFailedType {
    INSTALL_FAILED_INVALID_APK
}

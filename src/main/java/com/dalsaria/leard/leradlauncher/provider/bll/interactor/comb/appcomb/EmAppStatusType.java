package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb;

/** Where an app stands between the store, the download and the installer. */
public enum EmAppStatusType {
    DOWNLOAD_IDEL,
    DOWNLOAD_DOWNLOADING,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_ERROR,
    DOWNLOAD_COMPLETED,
    INSTALL_WAITING,
    INSTALLING,
    INSTALL_ERROR,
    INSTALLED_RUN,
    INSTALLED_UPDATE,
    UNINSTALLING,
    DOWNLOAD_WAITING
}

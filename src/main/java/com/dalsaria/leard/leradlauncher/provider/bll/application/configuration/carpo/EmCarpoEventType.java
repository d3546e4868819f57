package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

/** What happened to a package. */
public enum EmCarpoEventType {
    INSTALL,
    UNINSTALL,
    UPDATE
}

package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

/** How far an install or uninstall came. */
public enum EmCarpoEventResultType {
    WAITING,
    START,
    SUCCESS,
    FAILURE,
    CANCEL
}

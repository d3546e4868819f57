package com.dalsaria.carpo.paulwalker;

import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;

/**
 * The screens' side of the installer: what the user answered in the system's install settings
 * and the return to a screen, after which the installs handed to the system installer have ended.
 */
public class InstallManager {
    private static final InstallManager INSTANCE = new InstallManager();

    public static InstallManager getInstance() {
        return INSTANCE;
    }

    /** Allowed: the system installer goes on with the installs; refused: none of them runs. */
    public void setSettingsResult(boolean allowed) {
        if (!allowed) {
            CarpoCreator.getInstance().refreshState();
        }
    }

    public void resumeInstall() {
        CarpoCreator.getInstance().refreshState();
    }
}

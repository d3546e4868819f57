package com.dalsaria.leradlauncher.rom.ui.statusbar;

/**
 * The status bar's view: the network icon of the current connection.
 */
public interface StatusBarContract {

    interface View2 {
        void updateNetworkState(StatusBarModel.NetworkState networkState);
    }
}

/*
 * Event object that pairs a local-app item view model with an add or remove type code. Both fields
 * are set only in the constructor and are read through getters.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.event;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;

import java.io.Serializable;

public class MainLocalAppFavoritesEvent implements Serializable {
    /**
     * Type codes for the constructor's first argument; the constructor does not check that the
     * value is one of these.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;


    private HomeLocalItemVM homeLocalAppVM;
    private int type;

    public MainLocalAppFavoritesEvent(int type, HomeLocalItemVM homeLocalAppVM) {
        this.homeLocalAppVM = homeLocalAppVM;
        this.type = type;
    }

    public HomeLocalItemVM getHomeLocalAppVM() {
        return homeLocalAppVM;
    }

    public int getType() {
        return type;
    }
}

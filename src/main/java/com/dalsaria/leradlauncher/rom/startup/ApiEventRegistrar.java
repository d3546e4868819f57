package com.dalsaria.leradlauncher.rom.startup;

/**
 * Called first at provider set-up to register the handling of events raised by the API layer.
 * No class of the tree raises an API event that the application itself has to handle, so there is
 * nothing to register yet.
 */
public class ApiEventRegistrar {

    public static void register() {
    }
}

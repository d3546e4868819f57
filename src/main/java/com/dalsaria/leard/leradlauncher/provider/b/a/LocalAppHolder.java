/*
 * Serializable wrapper around a single home-screen local app. Exposes it only through a getter.
 */
package com.dalsaria.leard.leradlauncher.provider.b.a;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

import java.io.Serializable;

/**
 * 本地应用
 */
public class LocalAppHolder implements Serializable {

    public HomeLocalApp getApp() {
        return app;
    }

    private HomeLocalApp app;
}

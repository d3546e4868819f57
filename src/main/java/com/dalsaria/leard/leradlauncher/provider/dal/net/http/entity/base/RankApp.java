package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public class RankApp {

    public enum AppStatus {

        update,
        installed,
        notInstalled,
        unknown
    }
}

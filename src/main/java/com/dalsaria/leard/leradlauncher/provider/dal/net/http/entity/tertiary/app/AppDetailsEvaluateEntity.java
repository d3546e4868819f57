package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailsEvaluateEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}

package com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity;

import com.dalsaria.leard.leradlauncher.provider.data.entity.AppEntity;

import java.io.Serializable;

public class AppEntityHolder implements Serializable {
    private AppEntity appEntity;

    public AppEntityHolder(AppEntity appEntity) {
        this.appEntity = appEntity;
    }

    public AppEntity getAppEntity() {
        return appEntity;
    }
}

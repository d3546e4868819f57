/*
 * Serializable wrapper around one DownloadAppEntity. The entity is set once in the constructor and
 * then only read through the getter, since the field has no setter.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity;

import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;

import java.io.Serializable;

public class AppEntityHolder implements Serializable {
    private DownloadAppEntity appEntity;

    public AppEntityHolder(DownloadAppEntity appEntity) {
        this.appEntity = appEntity;
    }

    public DownloadAppEntity getAppEntity() {
        return appEntity;
    }
}

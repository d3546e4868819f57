package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

/** An app with a newer version on the server, by package. */
public class AppUpdate implements Serializable {
    @Column
    String packageName;
}

package com.dalsaria.leard.leradlauncher.provider.core.db.dao;

import com.dalsaria.leard.leradlauncher.provider.data.db.manager.DatabaseManager;

/**
 * Base of the provider DAOs: a rapidorm DAO on the provider database.
 */
public class BaseDao<T> extends com.wangjie.rapidorm.c.c.BaseDaoImpl<T> implements CrudDao<T> {

    public BaseDao(Class<T> entityClass) {
        super(entityClass, DatabaseManager.getInstance());
    }
}

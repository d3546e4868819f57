package com.dalsaria.leard.leradlauncher.provider.core.db.dao;

/**
 * The row operations that every provider DAO offers: rapidorm's DAO interface.
 */
public interface CrudDao<T> extends com.wangjie.rapidorm.c.c.BaseDao<T> {
}

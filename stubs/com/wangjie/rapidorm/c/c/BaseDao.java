// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.c;

import java.util.List;

/**
 * Stand-in for RapidORM's DAO interface: the row operations and builders that
 * the project's DAOs call.
 */
public interface BaseDao<T> {
    void insert(T entity) throws Exception;

    void insertAll(List<T> entities) throws Exception;

    void update(T entity) throws Exception;

    void insertOrUpdate(T entity) throws Exception;

    void delete(T entity) throws Exception;

    void deleteAll() throws Exception;

    List<T> queryAll() throws Exception;

    com.wangjie.rapidorm.c.e.a.QueryBuilder<T> queryBuilder();

    com.wangjie.rapidorm.c.e.a.DeleteBuilder<T> deleteBuilder();

    com.wangjie.rapidorm.c.e.a.UpdateBuilder<T> updateBuilder();
}

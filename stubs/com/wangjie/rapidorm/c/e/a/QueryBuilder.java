// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RapidORM's query builder: setWhere sets the condition, setLimit the
 * greatest number of rows, query reads the rows and queryFirst the first one.
 */
public class QueryBuilder<T> {
    private final com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao;
    private Where where;
    private Integer limit;

    public QueryBuilder(com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> setWhere(Where where) {
        this.where = where;
        return this;
    }

    public QueryBuilder<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> query() throws Exception {
        return queryRows(limit);
    }

    public T queryFirst() throws Exception {
        List<T> rows = queryRows(1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> queryRows(Integer limit) {
        StringBuilder sql = new StringBuilder("SELECT * FROM `").append(dao.getTableConfig().getTableName()).append('`');
        List<Object> args = new ArrayList<>();
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit.intValue());
        }
        return dao.rawQuery(sql.toString(), args);
    }
}

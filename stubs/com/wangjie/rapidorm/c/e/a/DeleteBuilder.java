// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RapidORM's delete builder: setWhere sets the condition, delete deletes the
 * rows that meet it (all rows without one).
 */
public class DeleteBuilder<T> {
    private final com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao;
    private Where where;

    public DeleteBuilder(com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao) {
        this.dao = dao;
    }

    public DeleteBuilder<T> setWhere(Where where) {
        this.where = where;
        return this;
    }

    public void delete() throws Exception {
        String sql = "DELETE FROM `" + dao.getTableConfig().getTableName() + "`";
        List<Object> args = new ArrayList<>();
        if (where != null) {
            sql += " WHERE " + where.sql;
            args.addAll(where.args);
        }
        dao.execute(sql, args);
    }
}

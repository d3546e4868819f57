// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RapidORM's update builder: setWhere sets the condition, setValue a column
 * and its new value, update writes them to the rows that meet the condition.
 */
public class UpdateBuilder<T> {
    private final com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao;
    private final List<String> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Where where;

    public UpdateBuilder(com.wangjie.rapidorm.c.c.BaseDaoImpl<T> dao) {
        this.dao = dao;
    }

    public UpdateBuilder<T> setWhere(Where where) {
        this.where = where;
        return this;
    }

    public UpdateBuilder<T> setValue(String column, Object value) {
        columns.add(column);
        values.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
        return this;
    }

    public void update() throws Exception {
        StringBuilder sql = new StringBuilder("UPDATE `").append(dao.getTableConfig().getTableName()).append("` SET ");
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i == 0 ? "`" : ", `").append(columns.get(i)).append("`=?");
        }
        List<Object> args = new ArrayList<>(values);
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        dao.execute(sql.toString(), args);
    }
}

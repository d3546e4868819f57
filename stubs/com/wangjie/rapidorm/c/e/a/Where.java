// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RapidORM's where condition: a piece of a WHERE clause
 * with its values kept apart, bound as parameters.
 */
public class Where {
    final String sql;
    final List<Object> args;

    private Where(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    private static Where compare(String column, String operator, Object value) {
        List<Object> args = new ArrayList<>();
        args.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
        return new Where("`" + column + "` " + operator + " ?", args);
    }

    /** column = value; IS NULL for a null value. */
    public static Where eq(String column, Object value) {
        if (value == null) {
            return new Where("`" + column + "` IS NULL", new ArrayList<>());
        }
        return compare(column, "=", value);
    }

    /** column greater than value. */
    public static Where gt(String column, Object value) {
        return compare(column, ">", value);
    }

    /** column not equal to value. */
    public static Where ne(String column, Object value) {
        return compare(column, "<>", value);
    }

    /** column IS NOT NULL. */
    public static Where isNotNull(String column) {
        return new Where("`" + column + "` IS NOT NULL", new ArrayList<>());
    }

    /** All the given conditions. */
    public static Where and(Where... wheres) {
        StringBuilder sql = new StringBuilder("(");
        List<Object> args = new ArrayList<>();
        for (Where where : wheres) {
            if (sql.length() > 1) {
                sql.append(" AND ");
            }
            sql.append(where.sql);
            args.addAll(where.args);
        }
        return new Where(sql.append(')').toString(), args);
    }
}

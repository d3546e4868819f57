// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RapidORM's where condition (shrunk name c.e.a.e_2): a piece of a WHERE clause
 * with its values kept apart, bound as parameters.
 */
public class e_2 {
    final String sql;
    final List<Object> args;

    private e_2(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    private static e_2 compare(String column, String operator, Object value) {
        List<Object> args = new ArrayList<>();
        args.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
        return new e_2("`" + column + "` " + operator + " ?", args);
    }

    /** column = value; IS NULL for a null value. */
    public static e_2 d(String column, Object value) {
        if (value == null) {
            return new e_2("`" + column + "` IS NULL", new ArrayList<>());
        }
        return compare(column, "=", value);
    }

    /** column greater than value. */
    public static e_2 g(String column, Object value) {
        return compare(column, ">", value);
    }

    /** column not equal to value. */
    public static e_2 i(String column, Object value) {
        return compare(column, "<>", value);
    }

    /** column IS NOT NULL. */
    public static e_2 j(String column) {
        return new e_2("`" + column + "` IS NOT NULL", new ArrayList<>());
    }

    /** All the given conditions. */
    public static e_2 b(e_2... wheres) {
        StringBuilder sql = new StringBuilder("(");
        List<Object> args = new ArrayList<>();
        for (e_2 where : wheres) {
            if (sql.length() > 1) {
                sql.append(" AND ");
            }
            sql.append(where.sql);
            args.addAll(where.args);
        }
        return new e_2(sql.append(')').toString(), args);
    }
}

// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.b;

import android.database.SQLException;

import java.util.Map;

/**
 * Stand-in for RapidORM's database processor (shrunk name c.b.a): the open helper hands it the
 * database being opened, and b creates the tables of every registered table class.
 */
public class a {
    private final Map<Class, com.wangjie.rapidorm.c.a.b> tableConfigMapper;

    a(Map<Class, com.wangjie.rapidorm.c.a.b> tableConfigMapper) {
        this.tableConfigMapper = tableConfigMapper;
    }

    /**
     * Takes the database being opened. Nothing is to be prepared on it: the DAOs reach the database
     * through the connection.
     */
    public void g(com.wangjie.rapidorm.c.d.a.b db) {
    }

    /** Creates the table of each registered table class, skipping existing ones when ifNotExists. */
    public void b(com.wangjie.rapidorm.c.d.a.b db, boolean ifNotExists) {
        for (com.wangjie.rapidorm.c.a.b config : tableConfigMapper.values()) {
            try {
                config.createTable(db, ifNotExists);
            } catch (SQLException e) {
                throw e;
            } catch (Exception e) {
                throw new SQLException("Cannot create table " + config.getTableName(), e);
            }
        }
    }
}

// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.b;

import android.database.SQLException;

import java.util.Map;

/**
 * Stand-in for RapidORM's database processor: the open helper hands it the
 * database being opened, and createAllTables creates the tables of every registered table class.
 */
public class DatabaseProcessor {
    private final Map<Class, com.wangjie.rapidorm.c.a.TableConfig> tableConfigMapper;

    DatabaseProcessor(Map<Class, com.wangjie.rapidorm.c.a.TableConfig> tableConfigMapper) {
        this.tableConfigMapper = tableConfigMapper;
    }

    /**
     * Takes the database being opened. Nothing is to be prepared on it: the DAOs reach the database
     * through the connection.
     */
    public void setDatabase(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db) {
    }

    /** Creates the table of each registered table class, skipping existing ones when ifNotExists. */
    public void createAllTables(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) {
        for (com.wangjie.rapidorm.c.a.TableConfig config : tableConfigMapper.values()) {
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

// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.b;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for RapidORM's database connection: the project's factory names the
 * table classes and the open helper; this holds them and opens the database for the DAOs.
 */
public abstract class RapidORMConnection<H extends com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate> {
    private final ConcurrentHashMap<Class, com.wangjie.rapidorm.c.a.TableConfig> tableConfigMapper = new ConcurrentHashMap<>();
    private final DatabaseProcessor databaseProcessor = new DatabaseProcessor(tableConfigMapper);
    private H openHelper;

    public RapidORMConnection(String symbol) {
        RapidORMManager.getInstance().register(symbol, this);
    }

    protected abstract void registerTableConfigMapper(ConcurrentHashMap<Class, com.wangjie.rapidorm.c.a.TableConfig> mapper);

    protected abstract H getRapidORMDatabaseOpenHelper(String databaseName);

    public abstract boolean resetDatabaseIfCrash();

    /**
     * Closes the database in use, if any, and switches to the one of the given name; its tables are
     * created when it is first opened.
     */
    public synchronized boolean resetDatabase(String databaseName) {
        if (openHelper != null) {
            openHelper.close();
        }
        tableConfigMapper.clear();
        registerTableConfigMapper(tableConfigMapper);
        openHelper = getRapidORMDatabaseOpenHelper(databaseName);
        return true;
    }

    public DatabaseProcessor getDatabaseProcessor() {
        return databaseProcessor;
    }

    public synchronized com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate getDatabase() {
        if (openHelper == null) {
            throw new IllegalStateException("No database: resetDatabase was not called");
        }
        return openHelper.getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public <T> com.wangjie.rapidorm.c.a.TableConfig<T> getTableConfig(Class<T> clazz) {
        com.wangjie.rapidorm.c.a.TableConfig<T> config = tableConfigMapper.get(clazz);
        if (config == null) {
            throw new IllegalArgumentException("No table registered for " + clazz.getName());
        }
        return config;
    }
}

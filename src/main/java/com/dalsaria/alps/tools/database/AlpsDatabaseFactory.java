/*
 * Provides one lazily created RapidORM connection keyed by the manager's database symbol. It
 * registers the Event table mapping and builds the SQLite open helper for a given database name.
 */
package com.dalsaria.alps.tools.database;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.tools.database.entity.Event_RORM;
import com.wangjie.rapidorm.c.b.RapidORMConnection;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 工厂类继承自com.wangjie.rapidorm.c.b.RapidORMConnection
 * 只需要实现完成初始化工作
 * 具体到各功能可以通过AlpsBaseDaoImpl去调用
 */
public class AlpsDatabaseFactory extends RapidORMConnection<com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate> {
    private static AlpsDatabaseFactory instance;

    private AlpsDatabaseFactory(String symbol) {
        super(symbol);
    }

    /**
     * Synchronized so that concurrent first callers create only one instance. The database symbol
     * is read only on that first call.
     */
    public synchronized static AlpsDatabaseFactory getInstance() {
        if (instance == null) {
            instance = new AlpsDatabaseFactory(AlpsManager.getInstance().getDatabaseSymbol());
        }
        return instance;
    }

    /**
     * Event is the only registered entity, so each entity class used through this connection needs
     * its TableConfig put into this map.
     */
    @Override
    protected void registerTableConfigMapper(ConcurrentHashMap<Class, com.wangjie.rapidorm.c.a.TableConfig> mapper) {
        //把所有的配置信息注入
        mapper.put(Event.class, new Event_RORM());
    }

    @Override
    public boolean resetDatabase(String newDatabaseName) {
        return super.resetDatabase(newDatabaseName);
    }

    /**
     * If sth unexpected happened in runtime, users can invoke this method to reset database.
     */
    @Override
    public boolean resetDatabaseIfCrash() {
        // Switches to a fixed database name and returns what resetDatabase reports.
        return resetDatabase("hello_rapid_orm.db");
    }

    /**
     * The version is fixed at 1, so SQLiteOpenHelper calls AlpsDatabaseOpenHelper.onUpgrade only
     * if this number is raised above the stored version.
     */
    @Override
    protected com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate getRapidORMDatabaseOpenHelper(String databaseName) {
        return new com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate(new AlpsDatabaseOpenHelper(AlpsManager.getInstance().getConfig().getApplicationContext(), databaseName, 1, this));
    }

}

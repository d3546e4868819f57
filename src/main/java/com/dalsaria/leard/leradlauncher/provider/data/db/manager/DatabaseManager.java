package com.dalsaria.leard.leradlauncher.provider.data.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdateTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfoTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfoTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionAppTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecordTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineAppTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPackTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrderTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreferenceTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageTable;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo_RORM;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.Screensaver_RORM;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo_RORM;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.Screensaver_RORM;
import com.wangjie.rapidorm.c.b.RapidORMConnection;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The provider database: the rapidorm connection that every provider DAO (core.db.dao.BaseDao)
 * finds under SYMBOL, with the tables of the entities that have a table config.
 */
public class DatabaseManager extends RapidORMConnection<com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate> {
    public static final String SYMBOL = "provider";
    public static final String DATABASE_NAME = "provider.db";
    private static DatabaseManager instance;
    private String databaseName;

    private DatabaseManager() {
        super(SYMBOL);
    }

    public synchronized static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public UserDaoImpl getUserDao() {
        return new UserDaoImpl();
    }

    @Override
    protected void registerTableConfigMapper(ConcurrentHashMap<Class, com.wangjie.rapidorm.c.a.TableConfig> mapper) {
        mapper.put(ImpressionApp.class, new ImpressionAppTable());
        mapper.put(LocalPlayRecord.class, new LocalPlayRecordTable());
        mapper.put(MineApp.class, new MineAppTable());
        mapper.put(SystemPack.class, new SystemPackTable());
        mapper.put(User.class, new UserTable());
        mapper.put(UserPreference.class, new UserPreferenceTable());
        mapper.put(ChildInfo.class, new ChildInfoTable());
        mapper.put(AppUpdate.class, new AppUpdateTable());
        mapper.put(DeviceInfo.class, new DeviceInfoTable());
        mapper.put(UserOrder.class, new UserOrderTable());
        mapper.put(Message.class, new MessageTable());
        mapper.put(Screensaver.class, new Screensaver_RORM());
        mapper.put(FastUploadFileInfo.class, new FastUploadFileInfo_RORM());
        mapper.put(FastUploadFileInfo.class, new FastUploadFileInfo_RORM());
        mapper.put(Screensaver.class, new Screensaver_RORM());
    }

    @Override
    public synchronized boolean resetDatabase(String newDatabaseName) {
        databaseName = newDatabaseName;
        return super.resetDatabase(newDatabaseName);
    }

    @Override
    public boolean resetDatabaseIfCrash() {
        return resetDatabase(DATABASE_NAME);
    }

    @Override
    protected com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate getRapidORMDatabaseOpenHelper(String name) {
        Context context = ProviderApplication.INSTANCE.getContext();
        return new com.wangjie.rapidorm.c.d.b.RapidORMDatabaseOpenHelperDelegate(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                getDatabaseProcessor().createAllTables(new com.wangjie.rapidorm.c.d.a.AndroidSQLiteDatabaseDelegate(db), true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}

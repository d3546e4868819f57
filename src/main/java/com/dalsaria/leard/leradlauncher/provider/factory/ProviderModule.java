/*
 * Chooses the concrete data-access implementation behind each interface, with one method per
 * interface, and each method returns a newly constructed object on every call, with no caching or
 * shared state. The Provide*Factory classes reach these methods through their static proxyProvide
 * and reject a null result, so this class is the single place that decides which implementation
 * backs an interface.
 */
package com.dalsaria.leard.leradlauncher.provider.factory;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.SystemPackDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.AppUpdateDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.ChildInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.ImpressionAppDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.LocalPlayRecordDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.MineAppDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.SystemPackDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserOrderDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserPreferenceDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.misc.DeviceInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.misc.MessageDaoImpl;

/**
 * Has no fields, so one instance can serve every factory; because the class is not final, a
 * subclass can override a method to swap an implementation, and the factories still demand a
 * non-null return.
 */
public class ProviderModule {

    public AppUpdateDao provideAppUpdateDao() {
        return new AppUpdateDaoImpl();
    }

    public ChildInfoDao provideChildInfoDao() {
        return new ChildInfoDaoImpl();
    }

    /**
     * DeviceInfoDaoImpl here and MessageDaoImpl below are the only two implementations taken from
     * the impl.misc package rather than impl.
     */
    public DeviceInfoDao provideDeviceInfoDao() {
        return new DeviceInfoDaoImpl();
    }

    public ImpressionAppDao provideImpressionAppDao() {
        return new ImpressionAppDaoImpl();
    }

    public LocalPlayRecordDao provideLocalPlayRecordDao() {
        return new LocalPlayRecordDaoImpl();
    }

    public MessageDao provideMessageDao() {
        return new MessageDaoImpl();
    }

    /**
     * The AppStore interface is backed by MineAppDaoImpl, so each request for an AppStore receives
     * a new MineAppDaoImpl.
     */
    public AppStore provideAppStore() {
        return new MineAppDaoImpl();
    }

    public SystemPackDao provideSystemPackDao() {
        return new SystemPackDaoImpl();
    }

    public UserDao provideUserDao() {
        return new UserDaoImpl();
    }

    /**
     * LocalPrefs is backed by UserOrderDaoImpl, so every read or write made through a LocalPrefs
     * reference is handled by that implementation.
     */
    public LocalPrefs provideLocalPrefs() {
        return new UserOrderDaoImpl();
    }

    public UserPreferenceDao provideUserPreferenceDao() {
        return new UserPreferenceDaoImpl();
    }
}

package com.dalsaria.leard.leradlauncher.provider.bll.application;

import com.dalsaria.leard.leradlauncher.provider.domain.interactor.user.ProviderUserInteractorComponent;
import android.app.Application;
import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.application.core.AppConfig2;
import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;
import com.dalsaria.leard.leradlauncher.provider.data.db.manager.DatabaseManager;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.ralrerix.hades.dispatch.report.Reporter;
import com.dalsaria.ralrerix.hades.plugin.CallbackHandler;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;

/**
 * The provider layer's application: holds the configuration the launcher starts it with, opens the
 * provider database and keeps the current user (its id in the global prefs, the row in the
 * database, the object in memory).
 */
public enum ProviderApplication {
    INSTANCE;

    public static final String PREFS_GLOBAL = "provider_global";
    public static final String PREFS_GLOBAL_USER_ID = "PREFS_GLOBAL_USER_ID";

    private static boolean domainReplaceEnabled;
    private static boolean alternateSourceDomain;
    private static volatile boolean networkConnected = true;

    /** Usage statistics (hades); created in start(). */
    public static StatisticsTracker statisticsTracker;

    /** The interactors over the user's database. */
    public final ProviderUserInteractorComponent providerUserInteractorComponent = new ProviderUserInteractorComponent();

    private AppConfig2 config;
    private final UserCache userCache = new UserCache();

    public void init(AppConfig2 config) {
        this.config = config;
    }

    /** Opens the provider database and starts the statistics; runs after init. */
    public void start() {
        DatabaseManager.getInstance().resetDatabase(DatabaseManager.DATABASE_NAME);
        HadesManager.getInstance().setReporter(new Reporter()).addHandler(new CallbackHandler()).init(getApplication(), false, isDebug());
        statisticsTracker = new StatisticsTracker();
    }

    public Application getApplication() {
        return config.getApplication();
    }

    public Context getContext() {
        return config.getApplication().getApplicationContext();
    }

    public AppConfig2 getVersionInfo() {
        return config;
    }

    public String getDeviceIdExtra() {
        return "";
    }

    /** What the comment service is set up with. */
    public Context getCommentClient() {
        return getContext();
    }

    public boolean isDebug() {
        return config.isBuildConfigDebug();
    }

    public SpWrapper getGlobalPrefs() {
        return new SpWrapper(PREFS_GLOBAL, Context.MODE_PRIVATE);
    }

    /** Makes the user the current one: saved in the database, its id in the global prefs. */
    public void setUser(User user) {
        saveUser(user);
        getGlobalPrefs().putLong(PREFS_GLOBAL_USER_ID, user.getUserId()).commit();
        userCache.clear();
    }

    public void saveUser(User user) {
        try {
            DatabaseManager.getInstance().getUserDao().insertOrUpdate(user);
        } catch (Exception e) {
            throw new IllegalStateException("user not saved", e);
        }
        userCache.clear();
    }

    public void updateUser(User user) {
        saveUser(user);
    }

    /** Reads the current user again from the database on its next use. */
    public void refreshUser() {
        userCache.clear();
    }

    /** The key of the user's own stores: the guest's when no user id is saved. */
    public String getUserKey(long userId) {
        return "user_" + userId;
    }

    public void clearUser() {
        getGlobalPrefs().remove(PREFS_GLOBAL_USER_ID).commit();
        userCache.clear();
    }

    public UserCache getUserCache() {
        return userCache;
    }

    public void clearCache() {
        userCache.clear();
    }

    /** Release hosts unless the build is a debug one. */
    public static boolean isReleaseEnv() {
        return INSTANCE.config == null || !INSTANCE.config.isBuildConfigDebug();
    }

    public static boolean isDomainReplaceEnabled() {
        return domainReplaceEnabled;
    }

    public static boolean useAlternateSourceDomain() {
        return alternateSourceDomain;
    }

    public static void setNetworkConnected(boolean connected) {
        networkConnected = connected;
    }
}

/*
 * This is the application entry point. In the main process only, it starts the launcher's
 * subsystems in a fixed order: the provider layer and router, broadcast receivers, the player and
 * downloads, dependency components, user scope, crash handling, RxJava error routing, and finally
 * the stats SDK. initLauncherCore reads romComponent through the static instance, so romComponent
 * must be built before getInstance or onUserLogin rebuild dependencyGraph. Memory callbacks clear
 * or trim Glide's caches.
 */
package com.dalsaria.leradlauncher.rom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.config.AlpsConfigBuilder;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.hqplayer.HqPlayerManager;
import com.dalsaria.hqplayer.config.PlayerConfig.PlayerConfigBuilder;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.constant.HqRenderType;
import com.dalsaria.hqplayer.constant.HqScaleType;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.AppConfig2;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.common.component.download.DownloadListener;
import com.dalsaria.leradlauncher.rom.installer.PackageInstallListener;
import com.dalsaria.leradlauncher.rom.receiver2.NetworkChangeReceiver;
import com.dalsaria.leradlauncher.rom.receiver2.PackageChangeReceiver;
import com.dalsaria.leradlauncher.rom.receiver2.ReceiverRegistry;
import com.dalsaria.leradlauncher.rom.startup.ApiEventRegistrar;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponentDependencies;
import com.dalsaria.leradlauncher.rom.di.component.RomComponent;
import com.dalsaria.leradlauncher.rom.di.component.RomComponentDependencies;
import com.dalsaria.leradlauncher.rom.di.provider.ProviderModule;
import com.dalsaria.leradlauncher.rom.di.provider.ServiceModule;
import com.dalsaria.leradlauncher.rom.state.AppState;
import com.dalsaria.leradlauncher.rom.route.RouteConfig;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;

public class RalrerixApplication extends androidx.multidex.MultiDexApplication {

    /**
     * Assigned first thing in onCreate and null until then. It is set in every process, but other
     * members are set only in the main process.
     */
    public static RalrerixApplication instance;
    public RomComponent romComponent;
    /**
     * Rebuilt by initLauncherCore each time the user state changes.
     */
    public RomComponentDependencies dependencyGraph;

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        HqPlayerManager playerManager = HqPlayerManager.getInstance();
        PlayerConfigBuilder playerConfigBuilder = new PlayerConfigBuilder();
        // Player kernels are tried in the listed order, with the soft IJK kernel both first and
        // last.
        playerConfigBuilder.setPlayerTypes(HqPlayerType.IJK_PLAYER_SOFT, HqPlayerType.SYSTEM_PLAYER, HqPlayerType.IJK_PLAYER_SOFT);//内核播放顺序
        playerConfigBuilder.setMuted(false);//是否静音
        playerConfigBuilder.setRenderType(HqRenderType.TEXTURE_VIEW);//渲染方式
        playerConfigBuilder.setScaleType(HqScaleType.CENTER);//填充方式
        playerConfigBuilder.setLoopCount(1);//播放次数
        playerManager.setConfig(playerConfigBuilder.build());
        // isDebug returns false in this class, so EventBus debugging stays off unless a subclass
        // overrides it.
        EventBus.setDebug(isDebug());
        DownloadManager.getInstance().init(getApplicationContext(), new DownloadListener());
        CarpoCreator.getInstance().registerCallback(new PackageInstallListener());
    }

    /**
     * 程序上报配置
     */
    private void initAlps() {
        // A test channel uses the test domain for both primary and standby upload. Any other
        // channel uses the main domain with the backup domain as standby.
        boolean isTestChanle = ChannelUtils.isTestChannel();
        // The application's visible label is sent as the app name with each report.
        String channelName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        AlpsConfigBuilder builder = new AlpsConfigBuilder();
        builder.buildApplicationContext(this);//和系统Application一样
        builder.buildDebug(false);//是否开启调试
        builder.buildAppName(channelName);//应用名称，上报时会带上
        builder.buildUploadDomain(isTestChanle ? "stats-test.example" : "stats.example");
        builder.buildUploadStandByDomain(!isTestChanle ? "stats-backup.example" : "stats-test.example");
        builder.buildPackageName(getPackageName());
        builder.buildUploadInstant(true);//数据实时上报到服务器
        AlpsConfig config = builder.build();
        AlpsManager alpsManager = AlpsManager.getInstance();
        alpsManager.setRequestParamsInterceptor(new CommonParamsInterceptor());//请求拦截器 用于对请求参数，请求Header做添加操作，调用init方法前赋值
        alpsManager.init(config);//初始化
    }

    /**
     * 初始化路由
     */
    private void initRouter() {
        com.wangjie.rapidrouter.a.RapidRouter.init(new RouteConfig());
    }

    /**
     * 提供类需要初始化
     */
    private void initProvider() {
        // The chained assignment sets the ORM debug flag and keeps the same value for the provider
        // config below.
        boolean isDebug = com.wangjie.rapidorm.c.b.RapidORMManager.debug = isDebug();
        // API events are registered and the router is set up before the provider application is
        // initialised and started.
        ApiEventRegistrar.register();
        initRouter();//初始化路由
        ProviderApplication application = ProviderApplication.INSTANCE;
        AppConfig2 appConfig = new AppConfig2();
        appConfig.setApplication(this);
        appConfig.setVersionCode(getVersionCode());
        appConfig.setVersionName(getVersionName());
        appConfig.setBuildConfigDebug(isDebug);
        application.init(appConfig);//初始化
        application.start();
    }

    /**
     * Requires onCreate to have set instance and built romComponent first; otherwise the builder
     * receives a null component.
     */
    protected void initLauncherCore() {
        DaggerRomComponentDependencies.Builder builder = DaggerRomComponentDependencies.builder();
        builder.setComponent(instance.romComponent);//添加componnaet的组建
        builder.setServiceModule(new ServiceModule());
        dependencyGraph = builder.build();
        // After the graph is rebuilt, the user scope is initialised again so it reflects the
        // current user state.
        BllApplication.INSTANCE.initUserScope();
    }

    /**
     * Clears the provider's stored user and rebuilds the core for the logged-out state. onCreate
     * calls this once at startup.
     */
    public void getInstance(){
        ProviderApplication.INSTANCE.clearUser();
        initLauncherCore();
    }


    /**
     * The user is stored before the rebuild so the new dependency graph is created with that user
     * in place.
     */
    public void onUserLogin(User user) {
        ProviderApplication.INSTANCE.setUser(user);//保存用户信息
        initLauncherCore();
    }

    /**
     * Both receivers are added to the registry first; registerAll then registers everything held
     * there against the given context.
     */
    protected void initRomSdk(Context context) {
        ReceiverRegistry receiverRegistry = ReceiverRegistry.getInstance();
        receiverRegistry.register(new NetworkChangeReceiver());
        receiverRegistry.register(new PackageChangeReceiver());
        receiverRegistry.registerAll(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Processes other than the main one skip all of this setup.
        if (ContextHelper.isMainProcess(this)) {//如果是主进程
            ScreenAdapter.getInstance().init(getResources().getDisplayMetrics());
            //提供类需要初始化
            initProvider();
            initRomSdk(this);
            initPlayer();//播放器配置
            // Built after the provider layer and before getInstance, which needs it through
            // initLauncherCore.
            DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
            builder.setProviderModule(new ProviderModule());//provider相关配置
            romComponent = builder.build();
            BllApplication application = BllApplication.INSTANCE;
            AppConfig2 appConfig = new AppConfig2();
            appConfig.setApplication(this);
            appConfig.setBuildConfigDebug(isDebug());
            // These literals equal what getVersionCode and getVersionName return, but they are not
            // read through those methods, so overriding the methods does not change this config.
            appConfig.setVersionCode(39);
            appConfig.setVersionName("1.2.0.4");
            application.init(appConfig);//初始化
            getInstance();
            // Installed only after core setup, so a crash in any earlier step reaches only the
            // platform's handler.
            CrashHandler.INSTANCE.installHandler();//处理crash的闪退问题

            // Routes RxJava errors that have no subscriber to receive them. An
            // UndeliverableException is unwrapped to its cause first. IO and interruption errors
            // are dropped; null-pointer, illegal-argument and illegal-state errors go to the
            // current thread's uncaught handler; anything else is logged.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
                if (throwable instanceof UndeliverableException) {
                    throwable = throwable.getCause();
                }
                if (throwable instanceof IOException || throwable instanceof InterruptedException) {
                    //不处理
                }
                else if(throwable instanceof NullPointerException|| throwable instanceof IllegalArgumentException ||throwable instanceof IllegalStateException) {
                    // A thread with no handler of its own passes the error through its thread
                    // group to the default handler installed just above.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }else{
                    Log.e("xyz", "未处理的异常...", throwable);
                }
            });

            // One-shot listener: the first activity creation enables AppState, and then the
            // listener unregisters itself, so later activities have no effect.
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    AppState.enabled = true;
                    unregisterActivityLifecycleCallbacks(this);
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
            // The stats SDK is started last, after the interceptor it needs has been set inside
            // initAlps.
            initAlps();
        }
    }

    protected int getVersionCode() {
        return 39;
    }

    protected String getVersionName() {
        return "1.2.0.4";
    }

    /**
     * Runs in every process and drops Glide's whole memory cache.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the main process trims. When the UI is hidden the memory cache is cleared outright,
        // and Glide also trims for the given level at every level.
        if (ContextHelper.isMainProcess(this)) {
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                Glide.get(this).clearMemory();
            }
            Glide.get(this).trimMemory(level);
        }
    }

    /**
     * Returns false in this class. The result feeds the EventBus, ORM, provider and business-layer
     * debug flags.
     */
    public boolean isDebug()
    {
        return false;
    }
}

/*
 * Sets up the app's data-access wiring as an enum singleton. init keeps the configuration, builds
 * the app-scope component from a DataAccessModule and configures the shared XHttpManager request
 * and response pipeline. initUserScope then builds the user-scope component on top of the
 * app-scope one. The three public fields hold these results for other code to read, and init has
 * to run before initUserScope.
 */
package com.dalsaria.leradlauncher.rom.bll.application;

import com.dalsaria.leard.leradlauncher.provider.bll.application.core.AppConfig2;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leradlauncher.rom.bll.component.AppComponent;
import com.dalsaria.leradlauncher.rom.bll.component.DataAccessComponent;
import com.dalsaria.leradlauncher.rom.bll.component.ProviderComponent;
import com.dalsaria.leradlauncher.rom.bll.component.ProviderComponentImpl;
import com.dalsaria.leradlauncher.rom.bll.module.DataAccessModule;
import com.dalsaria.leradlauncher.rom.bll.module.DataAccessModuleHelper;
import com.dalsaria.leradlauncher.rom.bll.interceptor.request.ParamEncryptInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.request.PublicParamsInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.request.UrlHeaderInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.PoliceNotAllowedInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.ResponseBytesLogInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.RetryInterceptor;
import com.wangjiegulu.dal.request.XHttpManager;
import com.wangjiegulu.dal.request.gson.DefaultGsonResponseConverter;

public enum BllApplication {
    INSTANCE;

    public AppConfig2 applicationConfiguration;

    /**
     * Null until init runs.
     */
    public ProviderComponent appScopeDataAccessComponent;

    /**
     * Null until initUserScope runs; built with appScopeDataAccessComponent as its dependency.
     */
    public DataAccessComponent userScopeDataAccessComponent;

    public void init(AppConfig2 applicationConfiguration) {
        this.applicationConfiguration = applicationConfiguration;

        // AppScopeDataAccessComponent
        ProviderComponentImpl.Builder builder = ProviderComponentImpl.builder();
        builder.setModule(new DataAccessModule());
        appScopeDataAccessComponent = builder.build();

        // The interceptors are registered on the process-wide XHttpManager instance, responses are
        // turned into objects with a Gson built by JsonHelper, and debug mode follows the
        // configuration's build debug flag.
        XHttpManager.getInstance()
                .addRequestHeadInterceptor(new UrlHeaderInterceptor())
                .addRequestParamsInterceptor(new PublicParamsInterceptor())
                .setRequestSubmitParamsInterceptor(new ParamEncryptInterceptor())
                .setOriginResponseInterceptor(new ResponseBytesLogInterceptor())
                .setResponseRetryInterceptor(new RetryInterceptor())
                .addResponseInterceptor(new PoliceNotAllowedInterceptor())
                .setResponseConverter(DefaultGsonResponseConverter.create(JsonHelper.createGson()))
                .setDebug(applicationConfiguration.isBuildConfigDebug());
    }

    /**
     * 初始化一些User范围的对象
     */
    public void initUserScope() {
        AppComponent.Builder builder = AppComponent.builder();
        // If init has not run yet, this passes null as the dependency.
        builder.dependencies(appScopeDataAccessComponent);
        builder.deprecatedModule(new DataAccessModuleHelper());
        userScopeDataAccessComponent = builder.build();
    }
}

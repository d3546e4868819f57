/*
 * Sets up the HTTP layer for the process: init stores the configuration, builds the app-level
 * component with an AppModule, and registers header, parameter, submit, origin-response, retry and
 * response interceptors plus a Gson response converter on the shared XHttpManager.
 * initDataComponent then builds a data component on top of appComponent, so it must run after
 * init; before that, appComponent is null and the builder receives null.
 */
package com.dalsaria.leradlauncher.rom.bll.core;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.dimen.ApplicationConfiguration;
import com.dalsaria.ralrerix.hades.json.GsonHolder;
import com.dalsaria.leradlauncher.rom.bll.inject.component.AppComponent;
import com.dalsaria.leradlauncher.rom.bll.inject.component.DaggerAppComponent;
import com.dalsaria.leradlauncher.rom.bll.inject.component.DataComponent;
import com.dalsaria.leradlauncher.rom.bll.inject.component.RomComponent;
import com.dalsaria.leradlauncher.rom.bll.inject.module.AppModule;
import com.dalsaria.leradlauncher.rom.bll.inject.module.DataModule;
import com.dalsaria.leradlauncher.rom.bll.interceptor.request.RequestHeaderInterceptor;
import com.dalsaria.alps.tools.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.request.RequestSubmitParamsInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.OriginResponseInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.ResponseInterceptor;
import com.dalsaria.leradlauncher.rom.bll.interceptor.response.ResponseRetryInterceptor;
import com.wangjiegulu.dal.request.XHttpManager;
import com.wangjiegulu.dal.request.gson.DefaultGsonResponseConverter;

/**
 * 主管Http
 *
 */

public class HttpManager {
    public AppComponent appComponent;
    public ApplicationConfiguration configuration;

    public static HttpManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder{
        private static HttpManager INSTANCE = new HttpManager();
    }

    public void init(ApplicationConfiguration configuration){
        this.configuration = configuration;
        //初始化本地component
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule())
                .build();

        {
            // The client's debug mode follows configuration.isDebug(), so a null configuration
            // fails here, after configuration and appComponent have already been set.
            XHttpManager
                    .getInstance()
                    .addRequestHeadInterceptor(new RequestHeaderInterceptor())
                    .addRequestParamsInterceptor(new RequestParamsInterceptor())
                    .setRequestSubmitParamsInterceptor(new RequestSubmitParamsInterceptor())
                    .setOriginResponseInterceptor(new OriginResponseInterceptor())
                    .setResponseRetryInterceptor(new ResponseRetryInterceptor())
                    .addResponseInterceptor(new ResponseInterceptor())
                    .setResponseConverter(
                            DefaultGsonResponseConverter.create(GsonHolder.getGson())
                    )
                    .setDebug(configuration.isDebug());

        }
    }

    /**
     * The private constructor leaves every field null; only the holder creates the instance, on
     * the first getInstance call.
     */
    private  HttpManager() {
    }
    //初始化data component
    public void initDataComponent(){
        dataComponent = RomComponent.builder()
                .appComponent(appComponent)
                .dataModule(new DataModule()).build();
    }


    /**
     * Null until initDataComponent runs, and replaced with a new component on each call.
     */
    public DataComponent dataComponent ;
}

/*
 * Creates a new ApiServiceImpl on each call, leaving caching to the component's provider.
 */
package com.dalsaria.ralrerix.hades.di.module.api;

import com.dalsaria.ralrerix.hades.api.ApiService;
import com.dalsaria.ralrerix.hades.api.impl.ApiServiceImpl;

public class ApiModule {
    public ApiService provideApiService(){
        return new ApiServiceImpl();
    }
}

/*
 * Base class that gives subclasses a response-checking transformer and access to the app-wide
 * request injector.
 */
package com.dalsaria.ralrerix.hades.rx;

import com.dalsaria.ralrerix.hades.app.AppComponent;
import com.dalsaria.ralrerix.hades.di.component.RequestInjector;
import com.dalsaria.ralrerix.hades.response.BaseHttpResponse2;

import io.reactivex.ObservableTransformer;

public class ResponseTransformer {
    /** 响应数据检查 */
    public static <T extends BaseHttpResponse2> ObservableTransformer<T, T> transformer() {
        // Each item goes through ResponseCheckFunction. A failing item becomes onError with its
        // ErrorInfo, which ends the stream.
        return upstream -> upstream.map(response -> (T) ResponseCheckFunction.INSTANCE.apply(response));
    }

    public RequestInjector getInjector(){
       return AppComponent.component().apiServiceInjector;
    }


}

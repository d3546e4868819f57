package com.dalsaria.ralrerix.hades.observer;

import com.dalsaria.ralrerix.hades.api.ApiService;
import com.dalsaria.ralrerix.hades.di.component.app.HadesComponent;
import com.dalsaria.ralrerix.hades.dispatch.ResultCallback;
import com.dalsaria.ralrerix.hades.response.BaseHttpResponse2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * One report: posts the parameters through the injected ApiService and passes the outcome to the
 * callback, if any.
 */
public class BaseObserver implements Observer<BaseHttpResponse2> {

    ApiService apiService;

    private final ResultCallback callback;

    public BaseObserver(ResultCallback callback) {
        this.callback = callback;
        HadesComponent.getInstance().requestInjector.injectObserver(this);
    }

    public void report(Map<String, String> params, String url) {
        apiService.request(params, url).subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseHttpResponse2 response) {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Response interceptor that watches parsed responses for business code 110 and then shows a short
 * toast with a localized message. Each hit disposes the subscription kept in the disposable field
 * before subscribing again, so a toast still pending from an earlier hit is cancelled. That field
 * is shared by every request that passes through this interceptor instance.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.response;

import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.R;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.CompletableCallback;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.wangjiegulu.dal.request.core.interceptor.IResponseInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

public class PoliceNotAllowedInterceptor implements IResponseInterceptor {

    /**
     * Holds the subscription of the most recent toast and is replaced on each code-110 response.
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    public void onResponseIntercept(XRequest request, Object responseData) throws Throwable {
        // Responses that are not a BaseHttpResponse, including null, are passed over.
        if (!(responseData instanceof BaseHttpResponse)) {
            return;
        }
        Integer code = ((BaseHttpResponse) responseData).getCode();
        // The null check must come first because code is a boxed Integer and 110 != code unboxes
        // it.
        if (code == null || 110 != code) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        final String message = ProviderApplication.INSTANCE.getApplication().getResources().getString(R.string.ralrerix_provider_police_not_allowed);
        // Wrapping the message in an Observable shows the toast on the scheduler chosen by
        // observeOnImmediate, not directly in the intercept call.
        Observable
                .just(message)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new CompletableCallback<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Stored so the next code-110 response can cancel this toast.
                        disposable = d;
                    }

                    @Override
                    public void doComplete() {
                        Toast.makeText(ProviderApplication.INSTANCE.getApplication(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

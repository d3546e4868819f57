/*
 * Sends an activation code to ActivePayRepository and reports the outcome to the activity, which
 * it holds through a weak reference. activate first checks the network; when offline it shows a
 * toast and returns without a request. Otherwise it subscribes with results delivered through
 * RxSchedulers.mainThread() and registers the subscription with the base presenter. On success it
 * shows the server message and finishes the activity only when the response code is 0.
 * activeService must be set by the members injector before activate is called.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.ralrerix.hades.rx.util.RxSchedulers;
import com.dalsaria.ralrerix.hades.rx.util.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;

import io.reactivex.disposables.Disposable;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class ActCodeDisplayPresenter extends BasePresenter implements FilmDetailPresenterContract {

    ActivePayRepository activeService;
    private WeakReference<ActCodeDisplayActivity> activityRef;

    public ActCodeDisplayPresenter(BaseView view) {
        // The view must be an ActCodeDisplayActivity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((ActCodeDisplayActivity)view);
    }

    public void activate(String code) {
        if (!NetworkUtil.isNetworkConnected(activityRef.get().getBaseContext())) {
            activityRef.get().showToast("无网络连接..");
            return;
        }
        activeService.requestBaseResponse(code)
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseHttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the subscription to addDisposable lets the base presenter keep
                        // track of the request.
                        ActCodeDisplayPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResponse response) {
                        Log.i("devlog", "response:" + response.toString());
                        activityRef.get().showToast(response.getMessage());
                        // Code 0 becomes true and closes the screen with RESULT_OK. Any other code
                        // only leaves the toast showing.
                        activityRef.get().finishWithResult(response.getCode()==0);
                    }
                });

    }
}

/*
 * Loads the app list for the signal selector and saves the user's choice. loadMineApps asks the
 * injected MineAppApi for the root item, passing a set that holds this application's package name
 * and an empty set, and forwards the result to the view's showApps. selectSignalApp writes the
 * chosen package name to the shared preferences, opens it when it is not empty, and then asks the
 * view to close. Both subscriptions register their Disposable with the base presenter through
 * addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class SignalSelectorPresenter extends com.dalsaria.mvparchitecture.presenter.BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
    MineAppApi  mineAppInteractor;
    /**
     * Held weakly so the presenter does not keep the activity alive; each callback reads it again
     * through get().
     */
    private WeakReference<SignalView> view;

    SignalSelectorPresenter(com.dalsaria.mvparchitecture.viewer.BaseView v) {
        view = new WeakReference<>((SignalView) v);
    }

    public void loadMineApps(Context context) {
        Set<String> frozenSet = new HashSet<>();
        frozenSet.add(ProviderApplication.INSTANCE.getApplication().getPackageName());
        // mineAppInteractor is filled by member injection, so this must not be called before
        // injection.
        mineAppInteractor.getMineAppRootComb(frozenSet, new HashSet<String>())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<MineAppRootComb>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        SignalSelectorPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(MineAppRootComb mineAppRootComb) {
                        view.get().showApps(mineAppRootComb);
                    }
                });
    }

    public void selectSignalApp(MineApp app){
        String packageName = app != null && app.getPackageName() != null ? app.getPackageName() : "";
        // The compose before doOnNext sets where the preference write and the open run. The later
        // compose sets where doNext, and therefore close, runs.
        io.reactivex.Observable.just(packageName)
                .compose(SchedulerTransformers.observeOnMain())
                .doOnNext(app1 -> {
                    SpWrapper spWrapper = BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs();
                    // A null app is stored as an empty string. commit() follows the put so that the
                    // value is persisted.
                    spWrapper.putString("PREFS_DEVICE_SIGNAL_PREFS",app1);
                    spWrapper.commit();
                    if (!StringUtil.isEmpty(app1)){
                        // Skipped for an empty name, so choosing no app only stores an empty value
                        // and closes.
                        CarpoCreator.getInstance().open(view.get().context(),app1);
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<String>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        SignalSelectorPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(String name) {
                        // Runs only after doOnNext has finished, so the view closes once the value
                        // is committed and the open has been requested.
                        view.get().close();
                    }
                });
    }
}

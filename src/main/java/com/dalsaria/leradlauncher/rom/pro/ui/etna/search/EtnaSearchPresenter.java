/*
 * Fetches a search export by id from SearchEtnaRepository and hands it to the TEtnaSearchActivity
 * on the main thread. The activity is held only through a weak reference, so a result that arrives
 * after the activity is gone is dropped. The subscription is passed to the base class through
 * addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class EtnaSearchPresenter extends ItemBaseHolder implements EtnaSearchContract.Presenter2 {

    @Inject
    EtnaSearchPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        super();
        // The view must be a TEtnaSearchActivity, or this cast throws ClassCastException.
        activityRef = new WeakReference<>((TEtnaSearchActivity) view);
    }

    private WeakReference<TEtnaSearchActivity> activityRef;
    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    SearchEtnaRepository repository;

    @Override
    public void loadResult(int id) {
        repository.fetchSearchEtnaExport(id)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new SimpleObserver<TSearchEtnaExportRoot>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(TSearchEtnaExportRoot value) {
                        // Null once the activity has been garbage collected, and the value is then
                        // discarded.
                        TEtnaSearchActivity activity = activityRef.get();
                        if (activity != null) {
                            activity.showResult(value);
                        }
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                    }
                })
        ;
    }
}
